/*
 * The callback that receives a picked gallery image as its URI and a bitmap.
 */
package net.midetia.android.view.presenter

import android.graphics.Bitmap
import android.net.Uri

interface PublishCreatePostContentCallback {

    fun setImageSelectedInGallery(uri: Uri, imageBitmap: Bitmap)
}
