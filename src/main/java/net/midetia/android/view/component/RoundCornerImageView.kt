/*
 * Clips an ImageView's drawing to a rounded rectangle covering the whole view, with the corner
 * radius in mRadius. The radius is read from styled attributes only in the three-argument
 * constructor, which the two-argument one delegates to. The context-only constructor leaves it at
 * 0, giving square corners.
 */
package net.midetia.android.view.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

import net.midetia.android.R

class RoundCornerImageView : ImageView {

    var mRadius: Int = 0

    /**
     * Reused on every draw, so onDraw resets it before adding the new outline.
     */
    var mPath: Path = Path()


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {

        val attr = context.obtainStyledAttributes(attrs, R.styleable.CircleSharedIconsView)

        try {
            // Reads index 0 of the CircleSharedIconsView styleable as a dimension and truncates it
            // to whole pixels, defaulting to 0.
            mRadius = attr.getDimension(0, 0F).toInt()
        } finally {
            // Recycling in finally frees the TypedArray even if reading the dimension throws.
            attr.recycle()
        }

    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    override fun onDraw(canvas: Canvas) {
        val rect = RectF(0.0f, 0.0f, this.width.toFloat(), this.height.toFloat())
        mPath.reset()
        mPath.addRoundRect(rect, mRadius.toFloat(), mRadius.toFloat(), Path.Direction.CW)
        // Clipping before super.onDraw makes the image itself be drawn inside the rounded outline.
        canvas.clipPath(mPath)
        super.onDraw(canvas)
    }
}
