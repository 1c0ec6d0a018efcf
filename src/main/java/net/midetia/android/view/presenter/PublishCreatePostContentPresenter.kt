/*
 * Drives the post content editing screen around a view model shared at activity scope. The view
 * model is fetched in onAttach, so onViewCreated and the click handlers rely on onAttach having
 * run first. On a fresh start with the edit-post action, the post with the id from the intent is
 * loaded. Picking from the gallery uses request code 13. The result stores the image's URI as a
 * MediaVO in the view model, decodes the bitmap and rounds its corners, then gives the URI and
 * bitmap to the callback. Deleting the image clears the stored media, and tapping it opens a
 * preview.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import java.io.IOException

import net.midetia.android.R
import net.midetia.android.core.utils.getRoundedCornerBitmap
import net.midetia.android.view.activity.ImagePreviewActivity
import net.midetia.android.view.viewmodel.PublishPostEditionViewModel
import net.midetia.android.view.vo.MediaVO

class PublishCreatePostContentPresenter(activity: Activity?, currentContext: Context?, callback: PublishCreatePostContentCallback?) : AbstractPresenter<PublishCreatePostContentCallback>(activity, currentContext, callback) {

    /**
     * Because it is scoped to the activity, every fragment of the same activity that asks for this
     * class shares this instance.
     */
    lateinit var mViewModel: PublishPostEditionViewModel

    override fun onAttach() {
        super.onAttach()
        // The host activity must be a FragmentActivity, or this cast throws.
        mViewModel = ViewModelProviders.of(mActivity.get() as FragmentActivity).get(PublishPostEditionViewModel::class.java)
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        if (savedInstanceState == null) {
            if (mActivity.get()?.intent?.action == "net.midetia.android.PUBLISH_EDIT_POST_CONTENT") {
                // If the extra is missing, an empty id is passed on.
                val postIdToEdit: String = mActivity.get()?.intent?.getStringExtra("PARAM_PUBLISH_POST_ID_SELECTED") ?: String()
                mViewModel.initializePublishPostToEdit(postIdToEdit)
            }
        }
    }

    /* ---------- View Listeners Management ---------- */
    fun pickPictureFromLibrary() {
        val pictureFromLibraryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pictureFromLibraryIntent.type = "image/*"
        // The chooser is started only when some app can handle the pick intent. Otherwise the tap
        // does nothing.
        if (pictureFromLibraryIntent.resolveActivity(mActivity.get()?.packageManager) != null) {
            // Request code 13 is the code that onActivityResult routes to
            // handlePickPictureFromGallery.
            mFragmentRef?.get()?.startActivityForResult(Intent.createChooser(pictureFromLibraryIntent, mContext.get()?.getString(R.string.settings_user_profile_select_picture)), 13)
        }
    }

    fun onClickDeleteImage() {
        // Setting the media to null is what removes the image from the post.
        mViewModel.mPostMediaContent.value = null
    }

    fun onClickImageContent() {
        val intent = Intent(mContext.get(), ImagePreviewActivity::class.java)
        intent.putExtra("PARAM_IMAGE_PREVIEW_URI", mViewModel.mPostMediaContent.value?.uri)
        // Request code 3 has no branch in onActivityResult, so the preview's result is ignored.
        mFragmentRef?.get()?.startActivityForResult(intent, 3)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            13 -> handlePickPictureFromGallery(resultCode, data)
        }
    }


    /* ---------- Activity Results Management ---------- */
    fun handlePickPictureFromGallery(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                val selectedImageUri = data?.data
                if (selectedImageUri != null) {
                    // The URI is stored before decoding, so it stays set even if getBitmap throws
                    // IOException and the callback is never reached.
                    mViewModel.mPostMediaContent.value = MediaVO("", selectedImageUri)
                    val bitmap = MediaStore.Images.Media.getBitmap(mContext.get()?.contentResolver, selectedImageUri)
                    bitmap?.let {
                        // If the context has been released, the radius falls back to 0.
                        val borderRadius = mContext.get()?.resources?.getDimensionPixelSize(R.dimen.corner_radius_publish_content_img) ?: 0
                        val bitmapWithCorner = getRoundedCornerBitmap(it, borderRadius)
                        mCallback.get()?.setImageSelectedInGallery(selectedImageUri, bitmapWithCorner)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
