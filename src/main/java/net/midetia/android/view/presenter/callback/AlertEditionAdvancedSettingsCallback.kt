/*
 * Declares two operations: preparing an adapter and moving to the step whose index is given.
 */
package net.midetia.android.view.presenter.callback

interface AlertEditionAdvancedSettingsCallback {

    fun initializeAdapter()

    fun nextAdvancedSettingsStep(nextItem: Int)
}
