/*
 * Builds an ExecutionFailedDialog with the message in its arguments, so the text comes back with
 * the fragment after a recreation.
 */
@file:JvmName("ExecutionFailedDialogKt")

package net.midetia.android.view.fragment.dialog

import android.os.Bundle

/**
 * Stores the text under "message", the key ExecutionFailedDialog reads.
 */
fun createExecutionFailedDialog(message: String): ExecutionFailedDialog {
    val dialog = ExecutionFailedDialog()
    val bundle = Bundle()
    bundle.putString("message", message)
    dialog.arguments = bundle
    return dialog
}
