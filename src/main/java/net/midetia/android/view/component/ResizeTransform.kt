/*
 * A Picasso transformation that scales each bitmap to mNewWidth through resizeBitmap and recycles
 * the source.
 */
package net.midetia.android.view.component

import android.graphics.Bitmap
import com.squareup.picasso.Transformation
import net.midetia.android.core.utils.resizeBitmap

class ResizeTransform : Transformation {

    private val mNewWidth: Int

    constructor(newWidth: Int) {
        mNewWidth = newWidth
    }

    override fun transform(source: Bitmap): Bitmap {
        val result = source.resizeBitmap(mNewWidth)
        // Picasso's Transformation contract expects the source to be recycled when a different
        // bitmap is returned.
        source.recycle()
        return result
    }

    /**
     * Including the width in the key keeps cached results for different widths apart.
     */
    override fun key(): String {
        return "resize_$mNewWidth"
    }
}
