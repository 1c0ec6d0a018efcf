/*
 * Edits the text and optional image of a post and keeps both in a PublishPostEditionViewModel
 * scoped to the activity, so other screens of that activity see the same draft. Typing is pushed
 * into mPostContent through an RxTextView subscription, and media changes arrive through an
 * observer. Both paths recompute whether the schedule item in the activity's toolbar is enabled.
 * Image picking and activity results go to the presenter, which reports a chosen picture back
 * through setImageSelectedInGallery. onDestroyView undoes the subscription and the observer. The
 * companion binding adapters load the avatar and media images for the data-bound layout.
 */
package net.midetia.android.view.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_publish_create_post_content.view.*
import net.midetia.android.R
import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.core.utils.loadRoundedCornerImage
import net.midetia.android.databinding.FragmentPublishCreatePostContentBinding
import net.midetia.android.view.component.MentionToolbar
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.PublishCreatePostContentCallback
import net.midetia.android.view.presenter.PublishCreatePostContentPresenter
import net.midetia.android.view.viewmodel.PublishPostEditionViewModel
import net.midetia.android.view.vo.MediaVO

/**
 * A [AbstractFragment] communicates with UI Components.
 */
@PresenterProcessor(
    presenterClass = PublishCreatePostContentPresenter::class)
class PublishCreatePostContentFragment :
    AbstractFragment<PublishCreatePostContentCallback, PublishCreatePostContentPresenter>(),
    PublishCreatePostContentCallback {

    override fun getContentView(): Int = R.layout.fragment_publish_create_post_content

    override fun getViewCallback(): PublishCreatePostContentFragment =
        this

    /**
     * Assigned in onViewCreated and disposed in onDestroyView, so it must not be touched outside
     * that span.
     */
    lateinit var mDisposablePublishContent: Disposable

    lateinit var mEditionViewModel: PublishPostEditionViewModel

    var mToolbar: MentionToolbar? = null

    var mIsInAutoCompleteMode: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looked up in the host activity by an id from io.intercom.android.sdk.R; it is null if
        // the activity has no such view.
        mToolbar = activity?.findViewById(io.intercom.android.sdk.R.id.toolbar)

        mBinding?.lifecycleOwner = this
        // Set viewmodels
        mEditionViewModel = ViewModelProviders.of(activity!!).get(
            PublishPostEditionViewModel::class.java)
        (mBinding as FragmentPublishCreatePostContentBinding?)?.viewModel = mEditionViewModel
        // The owner is the activity, not this view, so the observer would stay registered across
        // view rebuilds; that is why onDestroyView removes it explicitly.
        mEditionViewModel.observePublishPostContentMedia(activity as AppCompatActivity, mObserverContentMedia)

        // Restores the image frame when the shared view model already holds media, for example on
        // returning to this screen.
        requireView().flPublishContentImg.visibility = if (mEditionViewModel.mPostMediaContent.value == null) View.GONE else View.VISIBLE

        // Restores the text from the view model; null becomes an empty field.
        requireView().etPublishContent.text = SpannableStringBuilder(mEditionViewModel.mPostContent.value
            ?: "")

        // Listener on button image
        requireView().ivPublishContentAddImg.setOnClickListener {
            mPresenter?.pickPictureFromLibrary()
        }

        // Listener on button to delete image
        requireView().ivPublishContentDeleteImg.setOnClickListener {
            // Hides and clears the preview at once; the presenter handles the media state itself.
            requireView().flPublishContentImg.visibility = View.GONE
            requireView().ivPublishContentImg.setImageBitmap(null)
            mPresenter?.onClickDeleteImage()
        }

        // Listener on image
        requireView().ivPublishContentImg.setOnClickListener {
            mPresenter?.onClickImageContent()
        }

        // While typing on content
        mDisposablePublishContent = RxTextView.afterTextChangeEvents(
            requireView().etPublishContent)
            .subscribe { afterTextChangeEvent ->
                mEditionViewModel.mPostContent.value = afterTextChangeEvent.editable()?.toString() ?: ""
                enablingScheduleButton()
            }
    }

    val mObserverContentMedia = object : Observer<MediaVO> {

        override fun onChanged(t: MediaVO?) {
            // On a media change, the button state follows the rules for the selected account type.
            enablingScheduleButton()
        }

    }

    /**
     * Instagram accounts need text and media: with text "Hi" and no media the item is disabled,
     * while any other account enables it. Empty or null text disables it in both cases.
     */
    fun enablingScheduleButton() {

        if (mEditionViewModel.mSocialAccountSelected.value?.type == "InstagramAccount") {
            mToolbar?.menu?.findItem(R.id.action_schedule)?.isEnabled =
                (mEditionViewModel.mPostContent.value?.isNotEmpty()
                    ?: false) && mEditionViewModel.mPostMediaContent.value != null
        } else {
            mToolbar?.menu?.findItem(R.id.action_schedule)?.isEnabled =
                (mEditionViewModel.mPostContent.value?.isNotEmpty()
                    ?: false)
        }
    }

    override fun setImageSelectedInGallery(uri: Uri, bitmap: Bitmap) {
        requireView().flPublishContentImg.visibility = View.VISIBLE
        requireView().ivPublishContentImg.setImageBitmap(bitmap)
        // Setting the value notifies mObserverContentMedia, which refreshes the schedule button.
        mEditionViewModel.mPostMediaContent.value = MediaVO("", uri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // Cleanup runs before super so the subscription and observer are released while the
        // activity reference is still valid.
        mDisposablePublishContent.dispose()
        mEditionViewModel.removeObservePublishPostContentMedia(activity as AppCompatActivity)
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        @BindingAdapter("app:publishAvatarSAContent")
        fun initializeAvatarSAContent(view: ImageView, url: String?) {
            view.loadCircleImage(url ?: "http://")
        }

        @JvmStatic
        @BindingAdapter("app:publishMediaImage")
        fun initializePublishMediaImage(view: ImageView, media: MediaVO?) {
            // When media is null, media?.uri.toString() yields the text "null", which is passed to
            // the loader.
            view.loadRoundedCornerImage(media?.uri.toString(),
                R.dimen.corner_radius_publish_content_img)
        }

    }

}
