/*
 * Callbacks for a chosen alert type and for moving to the next or previous step.
 */
package net.midetia.android.view.listener

interface OnAlertEditorListener {
	fun onAlertTypeSelected(type : String)

	fun onNext()

	fun onPrevious()
}
