/*
 * Makes circular, rounded-corner, resized and EXIF-upright copies of bitmaps, builds an image
 * request URL from string resources, and downloads an image to local storage. The circular and
 * rounded square helpers crop the source to its centered square and paint it through a mask onto a
 * new bitmap. They also recycle the source, so callers must not use the bitmap they passed in
 * afterward. The download runs inside launch and hands its result back through toUIThread.
 */
package net.midetia.android.core.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface

import java.io.File
import java.net.URL
import java.net.URLEncoder

import net.midetia.android.R

import timber.log.Timber

/**
 * Returns a square bitmap with a circle of the center-cropped source, optionally ringed by a
 * border. borderColor and borderWidth are color and dimension resource IDs, and -1 for either
 * skips the border.
 */
fun getCircularBitmapImage(context: Context?, source: Bitmap, borderColor: Int, borderWidth: Int): Bitmap {
    // The shorter side sets the square, centered on the longer side: a 200x100 source gives
    // dimension 100, x 50 and y 0.
    val dimension = Math.min(source.width, source.height)
    val x = (source.width - dimension) / 2
    val y = (source.height - dimension) / 2
    val squaredBitmap = Bitmap.createBitmap(source, x, y, dimension, dimension)
    // The source ends up recycled either way: here when a cropped copy was made, or by the final
    // recycle of squaredBitmap when createBitmap returned the source itself.
    if (squaredBitmap != source) {
        source.recycle()
    }
    val output = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint()
    // Both bitmaps share one size, so the CLAMP shader maps the crop pixel for pixel and drawing a
    // circle with this paint fills it with the image.
    val shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    paint.shader = shader
    paint.isAntiAlias = true
    val r = dimension / 2f
    if (borderColor != -1 && borderWidth != -1) {
        // With a null context the border gets width 0 and keeps the paint's default color.
        val widthBorder = context?.resources?.getDimension(borderWidth) ?: 0f
        val paintBorder = Paint()
        paintBorder.strokeWidth = widthBorder
        paintBorder.style = Paint.Style.STROKE
        if (context != null) {
            paintBorder.color = ContextCompat.getColor(context, borderColor)
        }
        paintBorder.isAntiAlias = true
        canvas.drawCircle(r, r, r, paint)
        // The stroke is centered on radius r minus a third of its width: with r 50 and width 6 it
        // spans radius 45 to 51.
        val delta = widthBorder / 3f
        canvas.drawCircle(r, r, r - delta, paintBorder)
    } else {
        canvas.drawCircle(r, r, r, paint)
    }
    // This recycle comes only after all drawing, since the shader reads from this bitmap.
    squaredBitmap.recycle()
    return output
}

/**
 * Copies the bitmap into a same-sized transparent bitmap with corners rounded by a radius of
 * pixels px. Unlike the other helpers, it does not recycle the input.
 */
fun getRoundedCornerBitmap(bitmap: Bitmap, pixels: Int): Bitmap {
    val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val color = -0xbdbdbe
    val paint = Paint()
    val rect = Rect(0, 0, bitmap.width, bitmap.height)
    val rectF = RectF(rect)
    val roundPx = pixels.toFloat()
    paint.isAntiAlias = true
    // Clears to fully transparent so the areas outside the rounded rectangle stay empty.
    canvas.drawARGB(0, 0, 0, 0)
    paint.color = color
    canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
    // SRC_IN keeps the bitmap's pixels only where the rounded rectangle was painted, so the paint
    // color serves purely as mask coverage.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(bitmap, rect, rect, paint)
    return output
}

/**
 * Applies the same centered square crop and source recycling as the circular version, but masks
 * with a fixed corner radius and draws no border.
 */
fun getRoundedCornerBitmapImage(context: Context?, source: Bitmap, borderColor: Int, borderWidth: Int): Bitmap {
    val dimension = Math.min(source.width, source.height)
    val x = (source.width - dimension) / 2
    val y = (source.height - dimension) / 2
    Log.i("Rounded img", "size = $dimension")
    Log.i("Rounded img", "width = ${source.width}")
    Log.i("Rounded img", "height = ${source.height}")
    Log.i("Rounded img", "x = $x")
    Log.i("Rounded img", "y = $y")
    Log.i("Rounded img", "-------------")
    val squaredBitmap = Bitmap.createBitmap(source, x, y, dimension, dimension)
    if (squaredBitmap != source) {
        source.recycle()
    }
    // The output takes the crop's bitmap config instead of a fixed ARGB_8888.
    val output = Bitmap.createBitmap(dimension, dimension, squaredBitmap.config)
    Log.i("Rounded img", "Output bitmap width = ${output.width}")
    Log.i("Rounded img", "Output bitmap height = ${output.height}")
    Log.i("Rounded img", "================")
    Log.i("Rounded img", "================")
    val canvas = Canvas(output)
    val paint = Paint()
    paint.isAntiAlias = true
    val rect = Rect(0, 0, dimension, dimension)
    val rectf = RectF(rect)
    // The radius is 4dp converted with the system display density: a density of 2.0 gives 8px.
    val r = 4 * Resources.getSystem().getDisplayMetrics().density
    // The paint's default opaque color is the mask that SRC_IN keeps the image inside.
    canvas.drawRoundRect(rectf, r, r, paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(squaredBitmap, rect, rect, paint)
    squaredBitmap.recycle()
    return output
}

/**
 * Form-encodes url as UTF-8 so its own ?, & and / characters cannot split the query. With a null
 * context, the base and key become empty strings. The base is joined straight to "image", so it
 * needs its own trailing separator.
 */
fun getFavatar(context: Context?, url: String): String {
    val urlFavatar: String
    if (!TextUtils.isEmpty(url)) {
        val encodedUrl = URLEncoder.encode(url, "utf-8")
        var urlApi = context?.getString(R.string.url_favatar) ?: ""
        var apiKey = context?.getString(R.string.api_key_favatar) ?: ""
        urlFavatar = "${urlApi}image?format=image&api_key=$apiKey&url=$encodedUrl"
    } else {
        // An empty url returns this fixed string instead of a request URL.
        urlFavatar = "http://"
    }
    return urlFavatar
}

/**
 * Keeps the aspect ratio and truncates the height: a 400x300 source at width 200 becomes 200x150.
 * Filtering is off.
 */
fun resizeBitmap(source: Bitmap, newWidht: Float): Bitmap {
    return Bitmap.createScaledBitmap(source,
            newWidht.toInt(),
            (source.height / source.width.toFloat() * newWidht).toInt(),
            false)
}

fun getBitmapWithGoodOrientation(bitmap: Bitmap, imageFile: File?): Bitmap {

    var rotationAngle = 0

    try {
        val orientation = ExifInterface.BITS_PER_SAMPLE_RGB
        val exif = ExifInterface(imageFile?.absolutePath ?: "")
        // Only the three rotation tags change the angle; normal, missing and mirrored orientations
        // leave it at 0.
        when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                rotationAngle = 180
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                rotationAngle = 90
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                rotationAngle = 270
            }
        }
    } catch (e: Exception) {
        // Any failure while reading the EXIF data, such as an unreadable file, keeps the angle at
        // 0, so the bitmap comes back unrotated.
        e.printStackTrace()
    }
    val matrix = Matrix()
    matrix.postRotate(rotationAngle.toFloat())
    // The rotation matrix swaps width and height for 90 and 270 degrees, and filtering is on for
    // smoother results.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

// Downloads the image into the public Downloads directory (unless already there) and
// passes the local path to the callback on the UI thread; the path is empty on failure.
fun imageDownload(context: Context, url: String, callback: (String) -> Unit) = launch() {

    var localUrl = ""

    try {
        // The name is the URL's last path segment, or "unknown" when there is none.
        var fileName = Uri.parse(url).lastPathSegment ?: "unknown"
        val path: File = File(Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_DOWNLOADS)
        path.mkdirs()
        val imageFile = File(path, fileName)
        // Rejects any name whose resolved file does not lie strictly inside the Downloads
        // directory, such as "..".
        if (!imageFile.canonicalPath.startsWith(path.canonicalPath + File.separator)) {
            throw IllegalArgumentException("Invalid file name: $fileName")
        }
        val input = URL(url).openStream()
        // An existing file of the same name is kept as is, and its path is still returned.
        if (!imageFile.exists()) {
            imageFile.copyInputStreamToFile(input)
        }
        localUrl = "${Environment.getExternalStorageDirectory().absolutePath}/${Environment.DIRECTORY_DOWNLOADS}/$fileName"
    } catch (ex: Exception) {
        val throwable: Throwable? = null
        // Logs the message only when a Timber tree has been planted.
        if (Timber.treeCount() > 0) Timber.e(throwable, "${ex.message}")
    }
    toUIThread { callback(localUrl) }
}

// The receiver call form of ResizeTransform; the JVM name keeps clear of the function above.
@JvmName("resizeBitmapTo")
fun Bitmap.resizeBitmap(newWidth: Int): Bitmap = resizeBitmap(this, newWidth.toFloat())
