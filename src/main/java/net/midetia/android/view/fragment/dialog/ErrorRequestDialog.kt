/*
 * Shows a request error with a fixed title and a caller-supplied message, read from the
 * "param.message" argument. It adds no negative button and does not override positiveEvent, so OK
 * only dismisses the dialog.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle

import net.midetia.android.R

class ErrorRequestDialog : MentionDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A missing argument gives an empty message body rather than an error.
        val message = if (arguments?.containsKey("param.message") == true)
            arguments?.getString("param.message") ?: ""
        else ""

        initializeDialog(R.drawable.ic_error_internal, getString(R.string.error_request_title),
            message, getString(R.string.ok))

        return dialog
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }
}
