/*
 * Declares one call that receives the alert entries offered as filters.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.AlertFilterVO

interface DashboardFilterAlertCallback {
    fun initializeAlerts(vos: List<AlertFilterVO>)
}
