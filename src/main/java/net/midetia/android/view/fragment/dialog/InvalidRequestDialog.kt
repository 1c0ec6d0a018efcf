/*
 * Reports an invalid request with a fixed title and a message taken from the "message" argument.
 * This is the same key that ExecutionFailedDialog reads. OK only dismisses, since no positive
 * event is defined.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle

import net.midetia.android.R

class InvalidRequestDialog : MentionDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // A missing key gives an empty message body.
        val message = if (arguments?.containsKey("message") == true)
            arguments?.getString("message") ?: ""
        else ""

        initializeDialog(R.drawable.ic_error_internal, getString(R.string.error_invalid_request_title),
            message, getString(R.string.ok))

        return dialog
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }
}
