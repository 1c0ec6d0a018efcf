/*
 * Holds RespondActivityModel elements in a concrete ArrayList subclass, so the element type is
 * kept in the generic superclass and can be read at runtime; each override only forwards to
 * ArrayList.
 */
package net.midetia.android.core.db.converter.type

import net.midetia.android.core.db.models.RespondActivityModel

class ListRespondActivities : ArrayList<RespondActivityModel>() {

    override fun contains(element: RespondActivityModel): Boolean = super.contains(element)

    override val size: Int get() = super.size

    override fun indexOf(element: RespondActivityModel): Int = super.indexOf(element)

    /**
     * Scans from the end, so with duplicates it returns the higher index, for example 2 for [a, b,
     * a].
     */
    override fun lastIndexOf(element: RespondActivityModel): Int = super.lastIndexOf(element)

    override fun remove(element: RespondActivityModel): Boolean = super.remove(element)

    override fun removeAt(index: Int): RespondActivityModel = super.removeAt(index)
}
