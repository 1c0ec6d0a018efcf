/*
 * Fills the report list, exposes the adapter's mutable data, and reports insertions or removals by
 * index.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.ReportVO

interface ReportsCallback {
    fun displayLoader(display: Boolean)

    fun initializeReportsList(reports: List<ReportVO>)

    fun getAdapterDatas(): MutableList<ReportVO>

    fun notifyItemInserted(index: Int)

    fun notifyItemRemoved(index: Int)
}
