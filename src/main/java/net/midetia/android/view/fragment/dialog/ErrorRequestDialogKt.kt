/*
 * Builds an ErrorRequestDialog with its message stored under the argument key that the dialog
 * reads. JvmName keeps the Java class name ErrorRequestDialogKt, instead of the
 * ErrorRequestDialogKtKt that this file name would otherwise produce.
 */
@file:JvmName("ErrorRequestDialogKt")

package net.midetia.android.view.fragment.dialog

import android.os.Bundle

fun createErrorRequesDialog(message: String): ErrorRequestDialog {
    val dialog = ErrorRequestDialog()
    val bundle = Bundle()
    // The key must stay "param.message" to match ErrorRequestDialog.
    bundle.putString("param.message", message)
    dialog.arguments = bundle
    return dialog
}
