/*
 * Shows a cancelable error dialog about a missing social account, with a fixed title and a message
 * chosen by the caller as a string resource id.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle

import net.midetia.android.R

class SocialAccountRequierdDialog : MentionDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This value goes straight to getString as a resource id, so callers must store a valid
        // string resource here.
        val noSocialAccountMessage = arguments?.getInt("param_mention_details_no_social_account_message") ?: -1
        // initialize dialog content
        val dialogTitle = getString(R.string.mention_details_no_social_account_title)
        val dialogMessage = getString(noSocialAccountMessage)
        val dialogBtnText = getString(R.string.ok)
        initializeDialog(R.drawable.ic_error_internal, dialogTitle, dialogMessage, dialogBtnText)
        return dialog
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }
}
