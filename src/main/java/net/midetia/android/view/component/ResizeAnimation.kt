/*
 * An Animation that linearly interpolates a view's layout width and height between the from and to
 * values. On each frame it writes the results into the view's layout params and requests a layout.
 */
package net.midetia.android.view.component

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ResizeAnimation : Animation {

    val v: View
    val fromWidth: Float
    val fromHeight: Float
    val toWidth: Float
    val toHeight: Float

    constructor(v: View, fromWidth: Float, fromHeight: Float, toWidth: Float, toHeight: Float) {
        this.v = v
        this.toWidth = toWidth
        this.toHeight = toHeight
        this.fromWidth = fromWidth
        this.fromHeight = fromHeight
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Example: a height going from 100 to 300 at interpolatedTime 0.25 gives 150. toInt
        // truncates any fraction.
        val h = interpolatedTime * (toHeight - fromHeight) + fromHeight
        val w = interpolatedTime * (toWidth - fromWidth) + fromWidth
        val lp = v.layoutParams
        lp.height = h.toInt()
        lp.width = w.toInt()
        v.requestLayout()
    }

}
