/*
 * Drives the advanced settings pages of the alert editor. When the view is created, it asks the
 * view to build its adapter. onClickNext then either moves to the next page or, on the last page,
 * finishes the screen or passes control to the alert editor listener.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import net.midetia.android.core.manager.alert.AlertEditor
import net.midetia.android.view.presenter.callback.AlertEditionAdvancedSettingsCallback

class AlertEditionAdvancedSettingsPresenter(
    activity: Activity,
    context: Context,
    callback: AlertEditionAdvancedSettingsCallback
) : AlertEditionStepPresenter<AlertEditionAdvancedSettingsCallback>(activity, context, callback) {

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        mCallback.get()?.initializeAdapter()
    }

    fun onClickNext(currentItem: Int, count: Int) {
        // With count 3, only currentItem 2 counts as the last page.
        if (currentItem == count - 1) {
            // On the last step, custom alerts and alert edition continue the flow; otherwise the screen closes
            if (AlertEditor.instance.alertType != "custom_3" && AlertEditor.instance.action != "net.midetia.android.EDIT_ALERT") {
                // The result is set before finish so the caller receives RESULT_OK.
                mActivity.get()?.setResult(Activity.RESULT_OK)
                mActivity.get()?.finish()
            } else {
                // If no listener is set, the click does nothing.
                mAlertEditorListener?.onNext()
            }
        } else {
            // For example, currentItem 0 asks the view for page 1.
            mCallback.get()?.nextAdvancedSettingsStep(currentItem + 1)
        }
    }
}
