package net.midetia.android.core.db.dal

import com.raizlabs.android.dbflow.structure.BaseModel
import net.midetia.android.core.db.dao.DAO

/**
 * Base for the data access layers: keeps the DAO given at construction, and each subclass creates
 * its own.
 */
abstract class DAL<M : BaseModel, D : DAO<M>>(dao: D) {

    val mDAO: D = dao

    /**
     * Other names under which some DALs reach mDAO. The JVM names differ from mDAO's getter.
     */
    @get:JvmName("getMDAOAlias")
    val MDAO: D get() = mDAO

    @JvmName("getMDAOFunction")
    fun getMDAO(): D = mDAO

}
