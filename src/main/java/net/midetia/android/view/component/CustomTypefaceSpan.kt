/*
 * A span that draws and measures its range of text with a given Typeface.
 */
package net.midetia.android.view.component

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Applies a Typeface object (for example one loaded from assets) to a span of text. The family
 * name is only passed to TypefaceSpan; the typeface given here is the one drawn.
 */
class CustomTypefaceSpan(family: String, private val newType: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        // Drawing and measuring apply the same change, so the width measured for layout matches
        // the text that is drawn.
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        // Keeps the bold/italic requested by the previous typeface that the new one lacks, by
        // faking them on the paint.
        val oldStyle = paint.typeface?.style ?: 0
        // Example: an old style of BOLD_ITALIC (3) and a new style of NORMAL (0) give fake 3, so
        // both bold and italic are faked. A new BOLD typeface (1) gives 3 and not 1, which is 2,
        // so only italic is faked. With no previous typeface, nothing is faked.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            // A negative skew slants the glyphs to the right, the way italic does.
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
