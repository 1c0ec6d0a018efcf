/*
 * Asks the user to confirm deleting a publish post, using a plain AlertDialog instead of the
 * MentionDialog layout. Only the positive button sends anything: a ConfirmPublishPostDeleteEvent
 * with no payload, so the receiver must already know which post is meant. Cancel, a back press and
 * a touch outside all just close the dialog.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import net.midetia.android.core.event.ConfirmPublishPostDeleteEvent
import net.midetia.android.core.event.RXEventBus

class DeletePublishPostDialog: DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The result of this call is discarded and the AlertDialog built below is returned
        // instead.
        super.onCreateDialog(savedInstanceState)

        // context!! throws if the fragment is not attached when the dialog is created.
        val builder = AlertDialog.Builder(context!!)
            .setTitle("Delete post")
            .setMessage("By deleting post here you won’t be able to find it anymore on the desktop version. And it will not be posted")
            .setPositiveButton("Delete post") { dialog, _ ->
                dialog.dismiss()
                // The event carries no post reference; it is sent after the dialog is dismissed.
                RXEventBus.getInstance().send(ConfirmPublishPostDeleteEvent())
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(true)

        val dialog = builder.create()
        // Both flags are set on the created dialog as well as on the builder, so that tapping
        // outside closes it.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        return dialog
    }
}
