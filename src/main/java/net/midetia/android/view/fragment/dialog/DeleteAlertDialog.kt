/*
 * A cancelable confirmation for deleting one alert. createDialog stores the alert's id and name in
 * the arguments. onCreateDialog reads them back, shows the name, and keeps the id in mAlertId.
 * Confirming closes the dialog and posts ConfirmDeleteAlertEvent with that id on RXEventBus.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import net.midetia.android.R
import net.midetia.android.core.event.ConfirmDeleteAlertEvent
import net.midetia.android.core.event.RXEventBus

class DeleteAlertDialog : MentionDialog() {

    /**
     * Stays "" if the id argument is missing, and is then sent as an empty id.
     */
    var mAlertId: String = ""

    override fun onCreateDialog(savedInstance: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstance)

        // Missing arguments or a missing key both give an empty name.
        val alertName = arguments?.let { arguments ->
            if (arguments.containsKey(PARAM_ALERT_DELETE_DIALOG_ALERT_NAME)) {
                arguments.getString(PARAM_ALERT_DELETE_DIALOG_ALERT_NAME)
            } else
                ""
        } ?: ""

        arguments?.let { arguments ->
            if (arguments.containsKey(PARAM_ALERT_DELETE_DIALOG_ALERT_ID)) {
                mAlertId = arguments.getString(PARAM_ALERT_DELETE_DIALOG_ALERT_ID) ?: ""
            }
        }

        val title = getString(R.string.settings_alerts_delete_confirm)
        val message = alertName

        // The alert name takes the title slot and the confirmation string takes the message slot.
        initializeDialog(
            R.drawable.ic_error_internal, message, title, getString(R.string.yes)
        )

        val negativeText = getString(R.string.cancel)
        initializeNegativeButton(negativeText)

        return dialog
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

    /**
     * The dialog closes first, then the event carries mAlertId to its listeners.
     */
    override fun onClickPositiveButton() {
        dismiss()
        RXEventBus.getInstance().send(ConfirmDeleteAlertEvent(mAlertId))
    }


    companion object {

        private const val PARAM_ALERT_DELETE_DIALOG_ALERT_NAME =
            "param_alert_delete_dialog_alert_name"
        private const val PARAM_ALERT_DELETE_DIALOG_ALERT_ID = "param_alert_delete_dialog_alert_id"

        @JvmStatic
        fun createDialog(alertId: String, alertName: String): DeleteAlertDialog {
            val args = Bundle()
            args.putString(PARAM_ALERT_DELETE_DIALOG_ALERT_NAME, alertName)
            args.putString(PARAM_ALERT_DELETE_DIALOG_ALERT_ID, alertId)
            return DeleteAlertDialog().apply {
                arguments = args
            }
        }
    }

}
