/*
 * Declares one call that receives the report entries to list.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.ReportVO

interface ReportsSearchCallback {
    fun initializeList(vos: List<ReportVO>)
}
