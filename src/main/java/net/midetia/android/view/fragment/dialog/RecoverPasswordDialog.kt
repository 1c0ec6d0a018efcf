/*
 * Shows a cancelable dialog with an accounts icon, the forgotten-password recovery text and an OK
 * button. It gives its MentionDialog base a RecoverPasswordOkEvent as the positive event.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle

import net.midetia.android.R
import net.midetia.android.core.event.RecoverPasswordOkEvent

class RecoverPasswordDialog : MentionDialog() {
    /**
     * Every read of this property builds a new event object.
     */
    override val positiveEvent: Any
        get() = RecoverPasswordOkEvent()

    override fun isCancelableDialog(): Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val title = getString(R.string.settings_forget_password_title)
        val message = getString(R.string.settings_forget_password_recover)
        val positive = getString(R.string.ok)

        // This runs only after super.onCreateDialog has built the dialog, which is then returned
        // as it is.
        initializeDialog(R.drawable.ic_permission_accounts, title, message, positive)

        return dialog
    }
}
