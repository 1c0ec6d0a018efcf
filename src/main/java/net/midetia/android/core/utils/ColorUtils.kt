/*
 * Builds lists of colour ints for charts: one fades a single resource colour by lowering alpha per
 * entry, the other repeats the chart base colour count times.
 */
package net.midetia.android.core.utils

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import net.midetia.android.R

fun createColorsWithProgressiveAlpha(context: Context, count: Int, colorBase: Int): List<Int> {
    val colorValues = arrayListOf<Int>()

    // Guards the division below, since a count of 0 would otherwise divide by zero.
    if (count == 0) {
        return colorValues
    }

    var alpha = 0x00FF
    // Integer division, so for count 3 the step is 85 and the alphas run 255, 170, 85; a negative
    // count gives an empty list because the loop range is empty.
    val alphaIncrement = 0x00FF / count

    for (i in 0..count - 1) {
        val color = ColorUtils.setAlphaComponent(ContextCompat.getColor(context, colorBase), alpha)
        colorValues.add(color)
        alpha -= alphaIncrement
    }

    return colorValues
}

fun createColorsTopics(context: Context, count: Int): List<Int> {
    val colorValues = arrayListOf<Int>()

    for (i in 0..count - 1) {
        colorValues.add(ContextCompat.getColor(context, R.color.chart_base_color))
    }

    return colorValues
}
