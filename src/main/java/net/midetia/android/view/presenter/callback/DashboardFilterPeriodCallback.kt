/*
 * Declares one call that receives the period entries offered as filters.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.PeriodFilterVO

interface DashboardFilterPeriodCallback {
    fun initializePeriods(vos: List<PeriodFilterVO>)
}
