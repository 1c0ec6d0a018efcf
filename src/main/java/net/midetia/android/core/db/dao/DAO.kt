/*
 * Generic base for table access built on the DBFlow ORM. A subclass passes its model class, and
 * the base looks up that model's adapter and the MentionDatabase definition once, when the DAO is
 * constructed. Reads go straight through SQLite query builders. update, insert, insertList and
 * delete each run inside a transaction on that database and return the same object they were
 * given. Subclasses add table-specific queries using mClassModel with their generated _Table
 * properties.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.config.DatabaseDefinition
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.Delete
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.language.property.Property
import com.raizlabs.android.dbflow.structure.BaseModel
import com.raizlabs.android.dbflow.structure.InternalAdapter
import com.raizlabs.android.dbflow.structure.ModelAdapter
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction
import kotlin.reflect.KClass
import net.midetia.android.core.db.MentionDatabase

abstract class DAO<out M : BaseModel>(kclassModel: KClass<M>) {

    /**
     * Java class of the model, used as the target table in every query built here and in the
     * subclasses.
     */
    val mClassModel: Class<@UnsafeVariance M> = kclassModel.java
    /**
     * The adapter is needed only by insertList, which casts it for the fast-store insert builder.
     */
    val mModelAdapter:ModelAdapter<@UnsafeVariance M> = FlowManager.getModelAdapter(mClassModel)
    val mDatabaseDef:DatabaseDefinition =  FlowManager.getDatabase(MentionDatabase::class.java)

    open fun read():List<M> {
        return SQLite.select()
                .from(mClassModel)
                .queryList()
    }

    open fun update(model: @UnsafeVariance M):M {
        mDatabaseDef.executeTransaction{ dbWrapper: DatabaseWrapper ->
            model.update(dbWrapper)
        }
        return model
    }

    open fun insert(model:@UnsafeVariance M):M {
        mDatabaseDef.executeTransaction{ dbWrapper: DatabaseWrapper ->
            model.save(dbWrapper)
        }
        return model
    }

    open fun insertList(models:List<@UnsafeVariance M>):List<M> {
        // All models are stored by one FastStoreModelTransaction inside a single transaction, and
        // the input list is returned unchanged.
        mDatabaseDef.executeTransaction{ dbWrapper: DatabaseWrapper ->
            FastStoreModelTransaction.insertBuilder(mModelAdapter as InternalAdapter<M>)
                    .addAll(models)
                    .build()
                    .execute(dbWrapper)
        }
        return models
    }

    /**
     * Unlike insert, this calls save() with no explicit transaction wrapper.
     */
    open fun save(model:@UnsafeVariance M):M {
        model.save()
        return model
    }

    open fun delete(model:@UnsafeVariance M):M {
        mDatabaseDef.executeTransaction{ dbWrapper: DatabaseWrapper ->
            model.delete(dbWrapper)
        }
        return model
    }

    /**
     * Deletes the rows whose idProperty equals id; the subclass chooses which integer column
     * serves as the key.
     */
    protected open fun deleteById(idProperty: Property<Int>, id:Int) {
        SQLite.delete(mClassModel)
                .where(idProperty.eq(id))
                .execute()
    }

    fun deleteTableEntries() {
        Delete.table(mClassModel)
    }

    fun close() {}
}
