/*
 * Creates a FeedOverflowDialog and stores gravity, x and y in its arguments. By default it uses
 * top-end gravity with zero offsets. JvmName keeps the Java class name FeedOverflowDialogKt rather
 * than FeedOverflowDialogKtKt.
 */
@file:JvmName("FeedOverflowDialogKt")

package net.midetia.android.view.fragment.dialog

import android.os.Bundle
import android.view.Gravity

fun createFeedOverflowDialog(gravity: Int = Gravity.TOP or Gravity.END, x: Int = 0, y: Int = 0): FeedOverflowDialog {
    val dialog = FeedOverflowDialog()
    val bundle = Bundle()
    // Gravity flags are combined with bitwise or, so the default holds both TOP and END.
    bundle.putInt("gravity", gravity)
    bundle.putInt("x", x)
    bundle.putInt("y", y)
    dialog.arguments = bundle
    return dialog
}
