/*
 * Builds a SentimentOverflowDialog whose arguments hold gravity (default top-end), x and y
 * (default 0) under the keys "gravity", "x" and "y".
 */
@file:JvmName("SentimentOverflowDialogKt")

package net.midetia.android.view.fragment.dialog

import android.os.Bundle
import android.view.Gravity

fun createSentimentOverflowDialog(
        gravity: Int = Gravity.TOP or Gravity.END,
        x: Int = 0,
        y: Int = 0): SentimentOverflowDialog = SentimentOverflowDialog().apply {
    arguments = Bundle().apply {
        putInt("gravity", gravity)
        putInt("x", x)
        putInt("y", y)
    }
}
