/*
 * A cancelable confirmation for deleting the account, built on MentionDialog. It shows the
 * accounts icon, a title, the confirmation text, and OK and Cancel buttons. OK emits
 * ClickOkDeleteAccountEvent and Cancel emits ClickCancelDeleteAccountEvent.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import net.midetia.android.R
import net.midetia.android.core.event.ClickCancelDeleteAccountEvent
import net.midetia.android.core.event.ClickOkDeleteAccountEvent

class DeleteAccountDialog: MentionDialog() {

    /**
     * Both event getters create a new object on each read.
     */
    override val positiveEvent: Any get() = ClickOkDeleteAccountEvent()

    override val negativeEvent: Any get() = ClickCancelDeleteAccountEvent()

    override fun onCreateDialog(savedInstance: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstance)

        val title = getString(R.string.settings_user_profile_delete_account)
        val body = getString(R.string.settings_user_profile_delete_account_confirm)

        initializeDialog(R.drawable.ic_permission_accounts, title, body, getString(R.string.ok))

        val negativeText = getString(R.string.cancel)
        initializeNegativeButton(negativeText)

        return dialog
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }
}
