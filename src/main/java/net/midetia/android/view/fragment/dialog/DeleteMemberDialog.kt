/*
 * Builds a confirmation dialog for deleting a member, on top of MentionDialog's shared layout. The
 * companion factory puts the member's name and account ID into the fragment arguments. When the
 * dialog is created, the name becomes the title and the ID is kept in mAlertId. Confirming
 * dismisses the dialog and then sends a ConfirmDeleteMemberEvent carrying that ID on the RX event
 * bus.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle

import net.midetia.android.R
import net.midetia.android.core.event.ConfirmDeleteMemberEvent
import net.midetia.android.core.event.RXEventBus

class DeleteMemberDialog : MentionDialog() {

    /**
     * Holds the account ID read from the arguments; it stays empty when the key is missing, and
     * that empty ID is then still sent on confirm.
     */
    var mAlertId: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called before initializeDialog and initializeNegativeButton, because both work on
        // mBinding, which this class never sets itself.
        val dialog = super.onCreateDialog(savedInstanceState)

        // The member name is used as the dialog title, so a missing key gives an empty title
        // rather than a crash.
        val name = if (arguments?.containsKey("PARAM_ALERT_DELETE_DIALOG_MEMBER_NAME") == true)
            arguments?.getString("PARAM_ALERT_DELETE_DIALOG_MEMBER_NAME") ?: ""
        else ""

        if (arguments?.containsKey("PARAM_ALERT_DELETE_DIALOG_MEMBER_ID") == true) {
            mAlertId = arguments?.getString("PARAM_ALERT_DELETE_DIALOG_MEMBER_ID") ?: ""
        }

        initializeDialog(R.drawable.ic_error_internal, name, getString(R.string.settings_member_delete_confirm),
            getString(R.string.yes))
        // negativeEvent is not overridden here, so the inherited onClickNegativeButton only
        // dismisses and sends nothing.
        initializeNegativeButton(getString(R.string.cancel))

        return dialog
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

    /**
     * Replaces the base handler, which would send positiveEvent (null here), so that the member ID
     * reaches the listener.
     */
    override fun onClickPositiveButton() {
        dismiss()
        RXEventBus.getInstance().send(ConfirmDeleteMemberEvent(mAlertId))
    }

    companion object {
        @JvmStatic
        fun createDialog(memberAccountId: String, memberName: String): DeleteMemberDialog {
            val bundle = Bundle()
            bundle.putString("PARAM_ALERT_DELETE_DIALOG_MEMBER_NAME", memberName)
            bundle.putString("PARAM_ALERT_DELETE_DIALOG_MEMBER_ID", memberAccountId)

            val dialog = DeleteMemberDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
