/*
 * Shows a cancelable error dialog reporting a failed social network connection, with its body
 * taken from the optional "message" string argument.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle

import net.midetia.android.R

class SocialNetworkConnectErrorDialog: MentionDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The message is empty when there are no arguments, the key is absent or it maps to null.
        val message = if (arguments?.containsKey("message") == true) arguments?.getString("message") ?: ""  else ""

        // initialize dialog content
        val dialogTitle = getString(R.string.error_social_network_connect_failed)
        val dialogBtnText = getString(R.string.ok)
        initializeDialog(R.drawable.ic_error_internal, dialogTitle, message, dialogBtnText)
        return dialog
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }
}
