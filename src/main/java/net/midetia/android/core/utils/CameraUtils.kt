/*
 * Prepares and launches camera captures that write into an app file exposed through a
 * FileProvider, and asks the media scanner to index saved images. A caller creates the target file
 * first, then passes it to a dispatch function, which returns false when no camera app can handle
 * the intent.
 */
package net.midetia.android.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Create a temporary JPEG file for a camera picture in the app's pictures directory.
 */
@Throws(IOException::class)
fun createCameraPictureFile(activity: Activity?): File {
    // Create an image file name
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    // The timestamp keeps names apart per second, and createTempFile appends its own random part
    // before the .jpg suffix.
    val imageFileName = "JPEG_" + timeStamp + "_"
    // If this is null, createTempFile falls back to the system temporary directory.
    val storageDir = activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    return File.createTempFile(imageFileName, ".jpg", storageDir)
}

fun dispatchIntentPictureIntent(activity: Activity, imageFile: File, requestCode: Int): Boolean {

    val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    return pictureIntent.resolveActivity(activity.packageManager)?.run {
        // The authority must match a FileProvider configured for the app, or getUriForFile throws.
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "net.midetia.android.fileprovider", imageFile))
        activity.startActivityForResult(pictureIntent, requestCode)
        true
    }?: false
}

fun dispatchCameraIntentPictureIntentFromFragment(fragment: Fragment?, activity: Activity?, imageFile: File?, requestCode: Int): Boolean {
    val cameraPictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    return cameraPictureIntent.resolveActivity(activity?.packageManager)?.run {
        (activity as? Context)?.run {
            // Without a file no output extra is set, so the camera returns only a small thumbnail
            // in the result data.
            imageFile?.let { cameraPictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "net.midetia.android.fileprovider", imageFile)) }
        }
        fragment?.startActivityForResult(cameraPictureIntent, requestCode)
        true
    }?: false
}

fun broadcastGalleryForNewImage(activity: Activity?, imagePath: String) {
    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
    mediaScanIntent.data = Uri.fromFile(File(imagePath))
    activity?.sendBroadcast(mediaScanIntent)
}

// The receiver call form of the presenters; the JVM name keeps clear of the function above.
@JvmName("createCameraPictureFileFor")
fun Activity?.createCameraPictureFile(): File = createCameraPictureFile(this)
