// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): Kotlin infix forms of the query builder and the oneToMany delegate.
package com.raizlabs.android.dbflow.kotlinextensions

import com.raizlabs.android.dbflow.sql.language.From
import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.OrderBy
import com.raizlabs.android.dbflow.sql.language.SQLOperator
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.language.Select
import com.raizlabs.android.dbflow.sql.language.Where
import kotlin.reflect.KClass

infix fun <T : Any> Select.from(modelClass: KClass<T>): From<T> = this.from(modelClass.java)

infix fun <T : Any> From<T>.where(sqlOperator: SQLOperator): Where<T> = this.where(*arrayOf(sqlOperator))

infix fun <T : Any> From<T>.orderBy(orderBy: OrderBy): Where<T> = this.where().orderBy(orderBy)

/** Both conditions must hold. */
infix fun SQLOperator.and(sqlOperator: SQLOperator): OperatorGroup =
    OperatorGroup.clause().and(this).and(sqlOperator)

fun <T : Any> delete(modelClass: KClass<T>): From<T> = SQLite.delete(modelClass.java)

/** A list property filled from [query]; see [OneToMany]. */
fun <T : Any> oneToMany(query: () -> Where<T>): OneToMany<T> = OneToMany(query)

/**
 * Runs the query whenever the held list is null or empty, and keeps what it returns; a list set
 * on the property is held until then. Nothing here is serialized with the owning model.
 */
class OneToMany<T : Any>(@Transient private val query: () -> Where<T>) {
    @Transient
    private var list: List<T>? = null

    operator fun getValue(thisRef: Any, property: kotlin.reflect.KProperty<*>): List<T>? {
        if (list.isNullOrEmpty()) {
            list = query().queryList()
        }
        return list
    }

    operator fun setValue(thisRef: Any, property: kotlin.reflect.KProperty<*>, value: List<T>?) {
        list = value
    }
}
