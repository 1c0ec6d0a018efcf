/*
 * Cancelable notice that the alert-creation quota is reached, shown through MentionDialog with an
 * error icon, a title, a description and an OK button, all taken from resources.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import net.midetia.android.R

class ReachQuotaOfAlertsDialog : MentionDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        initializeDialog(
            R.drawable.ic_error_internal,
            getString(R.string.dialog_reach_alert_creation_count_title),
            getString(R.string.dialog_reach_alert_creation_count_description),
            getString(R.string.ok)
        )
        return dialog
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }
}
