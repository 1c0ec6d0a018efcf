/*
 * Declares one call that receives the segment data entries to display.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.DashboardSegmentDataVO

interface DashboardDataCallback {
    fun initializeSegmentDataList(vos: List<DashboardSegmentDataVO>)
}
