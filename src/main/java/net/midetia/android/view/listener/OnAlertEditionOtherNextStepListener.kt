/*
 * One callback passing a flag that turns the next step on or off.
 */
package net.midetia.android.view.listener

interface OnAlertEditionOtherNextStepListener {
	fun onEnableNextForOtherAlert(enable : Boolean)
}
