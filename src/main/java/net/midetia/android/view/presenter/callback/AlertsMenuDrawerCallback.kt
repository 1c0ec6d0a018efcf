/*
 * Fills the drawer with alert entries and marks which position is selected.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.MenuDrawerVO

interface AlertsMenuDrawerCallback {
    fun updateAlertPositionSelection(selectedPosition: Int)

    fun initializeAlerts(vos: List<MenuDrawerVO>)
}
