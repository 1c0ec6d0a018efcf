/*
 * Reports a failed execution with a fixed title and a message read from the "message" argument,
 * using the MentionDialog layout. OK only dismisses, since no positive event is defined.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle

import net.midetia.android.R

class ExecutionFailedDialog : MentionDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reading the arguments before the super call is harmless, because they do not depend on
        // the dialog that the super call creates.
        val message = if (arguments?.containsKey("message") == true)
            arguments?.getString("message") ?: ""
        else ""

        val dialog = super.onCreateDialog(savedInstanceState)

        initializeDialog(R.drawable.ic_error_internal, getString(R.string.execution_failed),
            message, getString(R.string.ok))

        return dialog
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

}
