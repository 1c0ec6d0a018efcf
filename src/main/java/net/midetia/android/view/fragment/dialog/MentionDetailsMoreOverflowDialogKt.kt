/*
 * Creates a MentionDetailsMoreOverflowDialog with gravity, x and y stored in its arguments under
 * the same keys that the feed overflow factory uses. By default it uses top-end gravity with zero
 * offsets. JvmName sets the Java class name to MentionDetailsMoreOverflowDialogKt.
 */
@file:JvmName("MentionDetailsMoreOverflowDialogKt")

package net.midetia.android.view.fragment.dialog

import android.os.Bundle
import android.view.Gravity

fun createMentionDetailsMoreOverflowDialog(
    gravity: Int = Gravity.TOP or Gravity.END, x: Int = 0, y: Int = 0
): MentionDetailsMoreOverflowDialog {
    val dialog = MentionDetailsMoreOverflowDialog()
    val bundle = Bundle()
    bundle.putInt("gravity", gravity)
    bundle.putInt("x", x)
    bundle.putInt("y", y)

    dialog.arguments = bundle
    return dialog
}
