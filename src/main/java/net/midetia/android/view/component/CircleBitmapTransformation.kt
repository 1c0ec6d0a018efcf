/*
 * A Picasso transformation that turns a loaded bitmap into a circle, with an optional border.
 * getCircularBitmapImage does the work, and this class only passes it the context and the resource
 * ids.
 */
package net.midetia.android.view.component

import android.content.Context
import android.graphics.Bitmap

import com.squareup.picasso.Transformation

import net.midetia.android.core.utils.getCircularBitmapImage

/**
 * borderColor and borderWidth are resource ids (color and dimen); -1 in either draws no border.
 */
class CircleBitmapTransformation(val context: Context?, val borderColor: Int, val borderWidth: Int,
                                 val key: String = "CircleBitmapTransformation") : Transformation {

    /**
     * Picasso caches transformed bitmaps by this key, so the border settings are part of it.
     */
    override fun key(): String {
        // Example: the default key with borderColor 7 and borderWidth -1 gives
        // "CircleBitmapTransformation-7--1".
        return "$key-$borderColor-$borderWidth"
    }

    override fun transform(source: Bitmap): Bitmap {
        // The returned bitmap takes the place of source in Picasso's pipeline. context may be null
        // and is passed on unchanged.
        return getCircularBitmapImage(context, source, borderColor, borderWidth)
    }
}
