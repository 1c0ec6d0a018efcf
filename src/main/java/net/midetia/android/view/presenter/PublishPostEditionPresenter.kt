/*
 * Runs a post create or edit screen that shows one fragment at a time in a single container. The
 * starting fragment comes from the launching intent's action, and content and schedule fragments
 * are stacked on top as the user moves on, with the toolbar title and menu set through the
 * callback at each step. Fragments share state through a PublishPostEditionViewModel scoped to the
 * hosting activity. The presenter reads that state to check the schedule and to build create or
 * update requests, uploading an attached picture first when needed. onCreate must run before any
 * other method because it assigns mViewModel.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.Locale

import net.midetia.android.R
import net.midetia.android.core.db.models.PublishPostScheduledModel
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.apolloHttpLayer
import net.midetia.android.core.network.ws.WSPublishPostChangedEvents
import net.midetia.android.core.utils.createCameraPictureFile
import net.midetia.android.core.utils.formatDate
import net.midetia.android.core.utils.clearSeconds
import net.midetia.android.core.utils.plusMinutes
import net.midetia.android.core.utils.getString
import net.midetia.android.view.fragment.PublishCreatePostContentFragment
import net.midetia.android.view.fragment.PublishCreatePostSASelectionFragment
import net.midetia.android.view.fragment.PublishCreatePostScheduleFragment
import net.midetia.android.view.viewmodel.PublishPostEditionViewModel
import net.midetia.android.view.vo.MediaVO
import net.midetia.android.view.vo.PublishSocialAccountVO

/**
 * Activity, context, callback and fragment manager are all reached through get(), so each use
 * either skips on a missing target with ?. or forces it with !!.
 */
class PublishPostEditionPresenter(activity: Activity, currentContext: Context, callback: PublishPostEditionCallback) :
    AbstractPresenter<PublishPostEditionCallback>(activity, currentContext, callback) {

    /**
     * Taken from the provider of the hosting AppCompatActivity, so fragments that ask the same
     * activity for this ViewModel share its values; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: PublishPostEditionViewModel

    override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onCreate(savedInstanceState, arguments)
        mViewModel = ViewModelProviders.of(mActivity.get() as AppCompatActivity)
            .get(PublishPostEditionViewModel::class.java)
        // Called after mViewModel is assigned, so the added fragment can already use the shared
        // ViewModel.
        initFragment(savedInstanceState)
    }

    /**
     * For the create action, the account selection fragment is added only on a fresh start and
     * with an empty container. The two edit actions check only the container, so a fragment
     * restored after recreation is kept and not duplicated. These first adds get no back-stack
     * entry, and any other action adds nothing.
     */
    private fun initFragment(savedInstanceState: Bundle?) {
        val intent = (mActivity.get() as Activity?)?.intent
        val action = intent?.action
        val currentFragment = mFragmentManager?.get()?.findFragmentById(R.id.flPublishPostEdition)
        if (action == "net.midetia.android.PUBLISH_CREATE_POST" && savedInstanceState == null) {
            if (currentFragment == null) {
                mCallback.get()?.setTitleToolbar(getString(R.string.publish_account_select_title))
                val fragment = Fragment.instantiate(
                    mContext.get()!!,
                    PublishCreatePostSASelectionFragment::class.java.name
                )
                mFragmentManager?.get()?.beginTransaction()?.add(R.id.flPublishPostEdition, fragment)?.commit()
            }
        } else if (action == "net.midetia.android.PUBLISH_EDIT_POST_CONTENT") {
            if (currentFragment == null) {
                mCallback.get()?.setTitleToolbar(getString(R.string.publish_post_edit_content_title))
                // Both edit flows open straight on their editor, so the done menu is set here and
                // not by a later step.
                mCallback.get()?.inflateMenu(R.menu.menu_done)
                val fragment = Fragment.instantiate(
                    mContext.get()!!,
                    PublishCreatePostContentFragment::class.java.name
                )
                mFragmentManager?.get()?.beginTransaction()?.add(R.id.flPublishPostEdition, fragment)?.commit()
            }
        } else if (action == "net.midetia.android.PUBLISH_EDIT_POST_SCHEDULE") {
            if (currentFragment == null) {
                mCallback.get()?.setTitleToolbar(getString(R.string.publish_post_edit_schedule_title))
                mCallback.get()?.inflateMenu(R.menu.menu_done)
                val fragment = Fragment.instantiate(
                    mContext.get()!!,
                    PublishCreatePostScheduleFragment::class.java.name
                )
                mFragmentManager?.get()?.beginTransaction()?.add(R.id.flPublishPostEdition, fragment)?.commit()
            }
        }
    }

    /**
     * Clears the text and media chosen earlier so nothing is carried over from a previously
     * selected account. The type check stops repeated selections from stacking more copies. The
     * back-stack entry lets back return to account selection.
     */
    fun onSocialAccountSelected(socialAccount: PublishSocialAccountVO) {
        mViewModel.mSocialAccountSelected.value = socialAccount
        mViewModel.mPostContent.value = null
        mViewModel.mPostMediaContent.value = null

        val currentFragment = mFragmentManager?.get()?.findFragmentById(R.id.flPublishPostEdition)
        if (currentFragment !is PublishCreatePostContentFragment) {
            mCallback.get()?.setTitleToolbar(getString(R.string.publish_post_create_title))
            val fragment = Fragment.instantiate(mContext.get()!!, PublishCreatePostContentFragment::class.java.name)
            mCallback.get()?.inflateMenu(R.menu.menu_publish_create_post_content)
            mFragmentManager?.get()
                ?.beginTransaction()
                ?.addToBackStack(PublishCreatePostContentFragment::class.simpleName)
                ?.add(R.id.flPublishPostEdition, fragment)
                ?.commit()

        }
    }

    /**
     * The menu is cleared before the schedule menu is inflated, the same clear-then-inflate order
     * that onBackPressed uses. The back-stack entry lets back return to the content fragment.
     */
    fun schedulePublishPost() {
        val currentFragment = mFragmentManager?.get()?.findFragmentById(R.id.flPublishPostEdition)
        if (currentFragment !is PublishCreatePostScheduleFragment) {
            mCallback.get()?.setTitleToolbar(getString(R.string.publish_post_create_schedule_title))
            val fragment =
                Fragment.instantiate(mContext.get()!!, PublishCreatePostScheduleFragment::class.java.name)
            mCallback.get()?.clearMenu()
            mCallback.get()?.inflateMenu(R.menu.menu_publish_create_post_schedule)
            mFragmentManager?.get()
                ?.beginTransaction()
                ?.addToBackStack(PublishCreatePostScheduleFragment::class.simpleName)
                ?.add(R.id.flPublishPostEdition, fragment)
                ?.commit()
        }
    }

    /**
     * Because || short-circuits, mergeDateAndTime, which force-unwraps date and time, is evaluated
     * only when mPostNow is not true. A chosen time exactly equal to initTime passes, since the
     * check is >=.
     */
    fun clickTo(action: PostAction) {
        // A scheduled post must be at least five minutes ahead of now
        val initTime = Date().plusMinutes(5).clearSeconds()
        if (mViewModel.mPostNow.value == true || mergeDateAndTime() >= initTime) {
            when (action) {
                PostAction.CREATE -> clickToPublishNewPost()
                PostAction.UPDATE -> clickToUpdateExistingPost()
            }
        } else {
            Toast.makeText(mContext.get(), R.string.publish_post_schedule_time_error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Keeps only the day from mPostDate and only hours and minutes from mPostTime, then parses the
     * joined text "yyyy-MM-dd HH:mm" back into one Date with minute precision. It throws if either
     * value is null. When parsing returns null, it falls back to the current moment.
     */
    private fun mergeDateAndTime(): Date {
        val postDate = formatDate("yyyy-MM-dd", mViewModel.mPostDate.value!!.clearSeconds())
        val postTime = formatDate("HH:mm", mViewModel.mPostTime.value!!.clearSeconds())
        val postDateTime = "$postDate $postTime"
        return formatDate("yyyy-MM-dd HH:mm", postDateTime, Locale.ENGLISH) ?: Date()
    }

    /**
     * Without media the post is sent directly. With media, the image is written to a file and
     * uploaded first, and the upload result becomes the only media id of the request. Every
     * failure path hides the loader, and the activity finishes only on success.
     */
    private fun clickToPublishNewPost() {
        showLoader()
        if (mViewModel.mPostMediaContent.value == null) {
            mViewModel.sendRequestPublishPost(success = {
                hideLoader()
                mActivity.get()?.finish()
            }, failed = {
                hideLoader()
            })
        } else {
            val file = createFileFromBitmap()
            apolloHttpLayer.mediaUpload(file, {
                mViewModel.sendRequestPublishPost(mutableListOf(it), {
                    hideLoader()
                    mActivity.get()?.finish()
                }, {
                    hideLoader()
                })
            }, {
                hideLoader()
            })
        }
    }

    /**
     * A media item with a non-empty id is reused without uploading again. An empty id means a
     * locally picked image, which must be uploaded first. No media sends the update with no ids.
     */
    private fun clickToUpdateExistingPost() {
        showLoader()
        val mediaVO = mViewModel.mPostMediaContent.value as MediaVO?
        if (mediaVO == null) {
            updatePost()
        } else if (mediaVO.id.isNotEmpty()) {
            updatePost(mutableListOf(mediaVO.id))
        } else {
            val file = createFileFromBitmap()
            apolloHttpLayer.mediaUpload(file, {
                updatePost(mutableListOf(it))
            }, {
                hideLoader()
            })
        }
    }

    /**
     * mediaIds stays null when the post has no media. On success the returned model is passed on,
     * and on failure only the loader is hidden.
     */
    private fun updatePost(mediaIds: MutableList<String>? = null) {
        mViewModel.sendRequestUpdatePost(mediaIds, {
            hideLoader()
            finishActivityWithData(it)
        }, {
            hideLoader()
        })
    }

    /**
     * finish() does not stop this method, so the event is still sent afterwards; it carries the
     * updated model to subscribers of RXEventBus.
     */
    private fun finishActivityWithData(publishPostScheduledModel: PublishPostScheduledModel) {
        mActivity.get()?.finish()
        RXEventBus.getInstance().send(WSPublishPostChangedEvents(publishPostScheduledModel))
    }

    /**
     * Decodes the image at the media uri, re-encodes it as JPEG at quality 100 into memory, then
     * writes those bytes to a new file from createCameraPictureFile. The image is therefore held
     * in memory as a bitmap and again as a byte array. Both callers reach this only when
     * mPostMediaContent is not null.
     */
    private fun createFileFromBitmap(): File {
        val contentResolver = mContext.get()?.contentResolver
        val postMediaContentVO = mViewModel.mPostMediaContent.value as MediaVO?
        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, postMediaContentVO?.uri)
        val file = mActivity.get().createCameraPictureFile()
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val bitmapData = bytes.toByteArray()
        val fos = FileOutputStream(file)
        fos.write(bitmapData)
        fos.flush()
        fos.close()
        return file
    }

    /**
     * Sets the title and menu from whichever fragment is in the container when back is pressed,
     * then defers to the superclass for the result. For the content fragment, it also re-enables
     * that fragment's schedule button.
     */
    override fun onBackPressed(): Boolean {
        when (val currentFragment = mFragmentManager?.get()?.findFragmentById(R.id.flPublishPostEdition)) {
            is PublishCreatePostSASelectionFragment -> {
                mCallback.get()?.setTitleToolbar(getString(R.string.publish_account_select_title))
                mCallback.get()?.clearMenu()
            }
            is PublishCreatePostContentFragment -> {
                mCallback.get()?.setTitleToolbar(getString(R.string.publish_post_create_title))
                mCallback.get()?.clearMenu()
                mCallback.get()?.inflateMenu(R.menu.menu_publish_create_post_content)
                currentFragment.enablingScheduleButton()
            }
        }
        return super.onBackPressed()
    }
}
