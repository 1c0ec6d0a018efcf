/*
 * Names an ArrayList of ReportShareModel as its own type, so reflection on the generic superclass
 * gives the element type at runtime; all overrides simply delegate to ArrayList.
 */
package net.midetia.android.core.db.converter.type

import net.midetia.android.core.db.models.ReportShareModel

class ListReportShare : ArrayList<ReportShareModel>() {

    override fun contains(element: ReportShareModel): Boolean = super.contains(element)

    override val size: Int get() = super.size

    override fun indexOf(element: ReportShareModel): Int = super.indexOf(element)

    override fun lastIndexOf(element: ReportShareModel): Int = super.lastIndexOf(element)

    override fun remove(element: ReportShareModel): Boolean = super.remove(element)

    /**
     * Shifts every later element one place left and returns the removed one.
     */
    override fun removeAt(index: Int): ReportShareModel = super.removeAt(index)
}
