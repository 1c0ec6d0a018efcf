package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.webkit.SslErrorHandler

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import net.midetia.android.R

/**
 * The defaults give the no-argument constructor that a restored fragment is built with; the handler
 * of the interrupted load is not kept then, so the buttons only close the dialog (and, for cancel,
 * the host activity).
 */
class SSLVerificationDialog(val handler: SslErrorHandler? = null, val sslErrorCode: Int = 0) : DialogFragment(), DialogInterface.OnClickListener {

    /**
     * Not cancelable, so back or an outside tap can't close it without calling proceed or cancel
     * on the handler.
     */
    init {
        this.isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(context!!, R.style.MentionDialogTheme)
                .setCancelable(false)
                .setTitle(R.string.security_ssl_verification_title)
                .setMessage(R.string.security_ssl_verification_message)
                .setPositiveButton(R.string.security_ssl_verification_continue, this)
                .setNegativeButton(R.string.security_ssl_verification_cancel, this)

        val dialog = dialogBuilder.create()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            // Cancel stops the load and also finishes the host activity.
            DialogInterface.BUTTON_NEGATIVE -> {
                handler?.cancel()
                dialog?.dismiss()
                activity?.finish()
            }
            DialogInterface.BUTTON_POSITIVE -> {
                // Continue lets the load go on despite the SSL error.
                handler?.proceed()
                dialog?.dismiss()
            }
        }
    }
}
