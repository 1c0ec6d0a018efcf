/*
 * Fills the alert list, reports a single removal or a full data change, and toggles the empty
 * state.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.AlertVO

interface SettingsManageAlertsCallback {

    fun initializeAlertsList(vos: List<AlertVO>)

    fun notifyItemRemoved(position: Int)

    fun notifyDataChanged()

    fun displayEmptyState(display: Boolean)
}
