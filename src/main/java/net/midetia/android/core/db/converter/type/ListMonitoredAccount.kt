/*
 * Gives an ArrayList of MonitoredAccountModel its own class, so the element type sits in the
 * generic superclass and is visible at runtime; every override just calls ArrayList unchanged.
 */
package net.midetia.android.core.db.converter.type

import net.midetia.android.core.db.models.MonitoredAccountModel

class ListMonitoredAccount : ArrayList<MonitoredAccountModel>() {

    override fun contains(element: MonitoredAccountModel): Boolean = super.contains(element)

    override val size: Int get() = super.size

    override fun indexOf(element: MonitoredAccountModel): Int = super.indexOf(element)

    /**
     * Returns the index of the last equal element, or -1 when there is none.
     */
    override fun lastIndexOf(element: MonitoredAccountModel): Int = super.lastIndexOf(element)

    override fun remove(element: MonitoredAccountModel): Boolean = super.remove(element)

    override fun removeAt(index: Int): MonitoredAccountModel = super.removeAt(index)
}
