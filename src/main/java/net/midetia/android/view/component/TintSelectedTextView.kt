/*
 * Text view whose text colour and compound drawable tint switch between two colour sets as its
 * selected state changes. The three-argument constructor reads the four colours from XML.
 * drawableStateChanged applies the set matching isSelected each time the state refreshes.
 */
package net.midetia.android.view.component

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import net.midetia.android.R

import timber.log.Timber

class TintSelectedTextView : AppCompatTextView {
    private var mTextSelectedColor: Int = 0
    private var mTextUnSelectedColor: Int = 0
    private var mDrawableSelectedColor: Int = 0
    private var mDrawableUnSelectedColor: Int = 0

    /**
     * Reads no attributes, so all four colours stay 0, which is fully transparent.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a = this.context.obtainStyledAttributes(attrs, R.styleable.TintSelectedTextView, 0, 0)
        try {
            // The indices are positions in R.styleable.TintSelectedTextView. A missing attribute
            // gives 0.
            mTextSelectedColor = a.getColor(2, 0)
            mTextUnSelectedColor = a.getColor(3, 0)
            mDrawableSelectedColor = a.getColor(0, 0)
            mDrawableUnSelectedColor = a.getColor(1, 0)
            // Applies the loaded colours now, instead of waiting for the next state change.
            refreshDrawableState()
        } finally {
            a.recycle()
        }
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Logs only when a Timber tree is planted, so the message is not built otherwise.
        if (Timber.treeCount() > 0) {
            Timber.d("Text $text -> selected $isSelected")
        }
        if (isSelected) {
            tintDrawable(mDrawableSelectedColor)
            setTextColor(mTextSelectedColor)
        } else {
            tintDrawable(mDrawableUnSelectedColor)
            setTextColor(mTextUnSelectedColor)
        }
    }

    private fun tintDrawable(color: Int) {
        val drawables = compoundDrawables
        if (drawables.isNotEmpty()) {
            for (drawable in drawables) {
                // SRC_ATOP keeps the drawable's shape and alpha and replaces its colour. Sides
                // without a drawable are null and are skipped.
                drawable?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

}
