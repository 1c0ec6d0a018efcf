/*
 * Switch that recolours its thumb and track from colour resources: a blue pair when checked and a
 * gray pair when not. Each constructor tints once for the starting state. drawableStateChanged
 * runs whenever the view's drawable state changes, such as on checking or pressing, and tints
 * again so the colours follow every toggle.
 */
package net.midetia.android.view.component

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import net.midetia.android.R

class SwitchMention : SwitchCompat {

    constructor(context: Context) : super(context) {
        applyTint(isChecked)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyTint(isChecked)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        applyTint(isChecked)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        applyTint(isChecked)
    }

    private fun applyTint(isSelected: Boolean) {
        // Tints go onto the wrapped drawables. All four colours are read from resources on every
        // call.
        val trackDrawable = DrawableCompat.wrap(this.trackDrawable)
        val thumbDrawable = DrawableCompat.wrap(this.thumbDrawable)
        if (isSelected) {
            DrawableCompat.setTint(thumbDrawable, ContextCompat.getColor(context, R.color.switch_blue_checked_thumb))
            DrawableCompat.setTint(trackDrawable, ContextCompat.getColor(context, R.color.switch_blue_checked_track))
        } else {
            DrawableCompat.setTint(thumbDrawable, ContextCompat.getColor(context, R.color.switch_gray_unchecked_thumb))
            DrawableCompat.setTint(trackDrawable, ContextCompat.getColor(context, R.color.switch_gray_unchecked_track))
        }
    }
}
