/*
 * Tells the user about an invalid grant, using only fixed string resources for the title and
 * message, so it needs no arguments. OK only dismisses.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle

import net.midetia.android.R

class InvalidGrantDialog : MentionDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        initializeDialog(R.drawable.ic_error_internal, getString(R.string.error_invalid_grant_title),
            getString(R.string.error_invalid_grant_message), getString(R.string.ok))

        return dialog
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }
}
