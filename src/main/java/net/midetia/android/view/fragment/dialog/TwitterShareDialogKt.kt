/*
 * Builds a TwitterShareDialog whose gravity and x/y offsets are stored in its arguments under the
 * keys "gravity", "x" and "y". When no values are passed, it uses Gravity.TOP and zero offsets.
 */
@file:JvmName("TwitterShareDialogKt")

package net.midetia.android.view.fragment.dialog

import android.os.Bundle
import android.view.Gravity

fun createTwitterShareDialog(gravity: Int = Gravity.TOP, left: Int = 0, top: Int = 0): TwitterShareDialog {
    val dialog = TwitterShareDialog()
    val args = Bundle().apply {
        putInt("gravity", gravity)
        putInt("x", left)
        putInt("y", top)
    }
    dialog.arguments = args
    return dialog
}
