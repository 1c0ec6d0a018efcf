/*
 * Wraps the shared rounded-corner helper as a Picasso transformation, so Picasso can apply it to
 * each loaded bitmap with the given border colour and width.
 */
package net.midetia.android.view.component

import android.content.Context
import android.graphics.Bitmap

import com.squareup.picasso.Transformation

import net.midetia.android.core.utils.getRoundedCornerBitmapImage

class RoundedCornerBitmapTransformation(val context: Context, val borderColor: Int, val borderWidth: Int,
                                        val key: String = "RoundedCornerBitmapTransformation") : Transformation {

    /**
     * Picasso uses this string to key its cache. The default value leaves out the border settings,
     * so instances with different borders need distinct keys.
     */
    override fun key(): String {
        return key
    }

    override fun transform(source: Bitmap): Bitmap {
        return getRoundedCornerBitmapImage(context, source, borderColor, borderWidth)
    }
}
