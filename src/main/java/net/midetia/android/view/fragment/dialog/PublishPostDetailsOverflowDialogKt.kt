/*
 * Factory that stores gravity and x/y offsets under the argument keys OverflowDialog reads back
 * when it builds the dialog.
 */
@file:JvmName("PublishPostDetailsOverflowDialogKt")

package net.midetia.android.view.fragment.dialog

import android.os.Bundle
import android.view.Gravity

fun createPublishPostDetailsOverflowDialog(
    gravity: Int = Gravity.TOP or Gravity.END,
    x: Int = 0,
    y: Int = 0
): PublishPostDetailsOverflowDialog {
    val dialog = PublishPostDetailsOverflowDialog()
    val bundle = Bundle()
    bundle.putInt("gravity", gravity)
    bundle.putInt("x", x)
    bundle.putInt("y", y)
    dialog.arguments = bundle
    return dialog
}
