/*
 * Drives the alert-name step of alert editing. On view creation it builds an AlertEditionNameVO
 * from the alert held by AlertEditor and passes it to the callback. Each name edit is then
 * validated, written back to that shared alert, and reflected in the next-step and
 * advanced-settings controls. Advanced settings opens AlertEditionSettingsActivity with request
 * code 100, and an OK result for that code advances the editor through mAlertEditorListener.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import net.midetia.android.R
import net.midetia.android.core.manager.alert.AlertEditor
import net.midetia.android.view.activity.AlertEditionSettingsActivity
import net.midetia.android.view.presenter.callback.AlertEditionNameCallback
import net.midetia.android.view.vo.AlertEditionNameVO

class AlertEditionNamePresenter(activity: Activity, context: Context, callback: AlertEditionNameCallback) : AlertEditionStepPresenter<AlertEditionNameCallback>(activity, context, callback) {


    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        initializeView()
    }


    ///////////////////////////////////////
    // State
    ///////////////////////////////////////

    fun initializeView() {
        val type = AlertEditor.instance.alertEdited?.type

        val name = AlertEditionNameVO()
        // An unlisted type or a null edited alert gives an empty hint, and a null context also
        // falls back to an empty hint.
        name.hint = when (type) {
            "company_3" -> mContext.get()?.getString(R.string.alert_creation_mainkeyword_hint_company) ?: ""
            "competitor_3" -> mContext.get()?.getString(R.string.alert_creation_mainkeyword_hint_competitor) ?: ""
            "custom_3" -> mContext.get()?.getString(R.string.alert_creation_mainkeyword_hint_other) ?: ""
            else -> ""
        }
        name.alertName = AlertEditor.instance.alertEdited?.name ?: ""

        mCallback.get()?.initializeView(name)
    }

    fun updateAlertName(name: String) : Boolean {
        // A name is valid from 3 characters: "ab" gives false and disables both controls, while
        // "abc" gives true and enables them.
        val isValid = !TextUtils.isEmpty(name) && name.length >= 3

        mCallback.get()?.enableNextStep(isValid)
        mCallback.get()?.enableAccessToAdvancedSettings(isValid)

        // The name is stored on the edited alert whether or not it is valid.
        AlertEditor.instance.alertEdited?.name = name

        return isValid
    }


    ///////////////////////////////////////
    // User Interaction
    ///////////////////////////////////////

    fun onClickAdvancedSettings() {
        AlertEditor.instance.addAlertNameAsIncludedKeywordIfEmpty()

        val intent = Intent(mContext.get(), AlertEditionSettingsActivity::class.java)
        // Request code 100 must match the check in onActivityResult, or the returned result will
        // not advance the editor.
        mFragmentRef?.get()?.startActivityForResult(intent, 100)
    }


    ///////////////////////////////////////
    // Callback
    ///////////////////////////////////////

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code, or a result other than RESULT_OK such as a cancel, leaves the
        // user on this step.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                mAlertEditorListener?.onNext()
            }
        }
    }

}
