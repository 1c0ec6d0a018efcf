/*
 * Shows the details of a Facebook post mention: the post card, an optional video and the comments
 * below it. The presenter is bound into the layout and drives the screen through the callback: it
 * reports loading with displayLoader and delivers the post and the comments, or it calls
 * displayFacebookError. A video plays either in an ExoPlayer kept in mPlayer until the view is
 * destroyed, or in a YouTube fragment placed in its own container. The companion's binding
 * adapters turn bound values into image loads, tints and visibility.
 */
package net.midetia.android.view.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import kotlin.jvm.JvmStatic

import java.util.ArrayList

import net.midetia.android.R
import net.midetia.android.core.utils.loadBasicImage
import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.databinding.CellFacebookCommentMentionDetailsBinding
import net.midetia.android.databinding.FragmentFacebookMentionDetailsBinding
import net.midetia.android.view.presenter.FacebookMentionDetailsPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.FacebookMentionDetailsCallback
import net.midetia.android.view.vo.FacebookCommentVO
import net.midetia.android.view.vo.FacebookPostVO

@PresenterProcessor(presenterClass = FacebookMentionDetailsPresenter::class)
class FacebookMentionDetailsFragment : AbstractFragment<FacebookMentionDetailsCallback, FacebookMentionDetailsPresenter>(), FacebookMentionDetailsCallback {

    companion object {

        @BindingAdapter("app:userLikedPost")
        @JvmStatic
        fun initUserLikedPost(view: View, like: Boolean) {
            view.isSelected = like
        }

        @BindingAdapter("app:colorDrawable")
        @JvmStatic
        fun initCommentDrawableColor(comment: TextView, color: Int) {
            // Tints only the left compound drawable (index 0), so the bound TextView needs one set
            // in its layout.
            comment.compoundDrawables[0].setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }

        @BindingAdapter("app:url")
        @JvmStatic
        fun initAvatarFbComment(view: ImageView, url: String?) {
            view.loadCircleImage(url ?: "http://")
        }

        @BindingAdapter("app:url")
        @JvmStatic
        fun initAvatarFbCommentReply(view: ImageView, url: String?) {
            view.loadCircleImage(url ?: "http://")
        }

        @BindingAdapter("app:singleImageUrl")
        @JvmStatic
        fun initializeSingleImageUrl(view: ImageView, urls: List<String>?) {
            // Uses the first URL of the list; a null or empty list falls back to the same
            // placeholder string.
            view.loadBasicImage(urls?.takeIf { it.isNotEmpty() }?.get(0) ?: "http://")
        }

        @BindingAdapter("app:commentMedia")
        @JvmStatic
        fun initializeCommentImage(view: ImageView, url: String?) {
            view.loadBasicImage(url ?: "http://")
            // A null or empty URL hides the view after the load call, so a comment without media
            // takes no space.
            if (TextUtils.isEmpty(url))
                view.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes links in the post message clickable; the next line removes the press highlight
        // behind them.
        requireView().findViewById<TextView>(R.id.tvFbPostMessage).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.tvFbPostMessage).highlightColor = Color.TRANSPARENT

        requireView().findViewById<SwipeRefreshLayout>(R.id.srlFacebook).setColorSchemeResources(R.color.colorPrimary)

        requireView().findViewById<ConstraintLayout>(R.id.clMentionDetailsHeader).setPadding(resources.getDimensionPixelSize(R.dimen.padding_card_mention_details), resources.getDimensionPixelSize(R.dimen.padding_card_mention_details), resources.getDimensionPixelSize(R.dimen.padding_card_mention_details), 0)

        (mBinding as FragmentFacebookMentionDetailsBinding?)?.presenter = mPresenter
    }

    override fun displayLoader(display: Boolean) {
        // The swipe layout is enabled only while loading, so the user cannot pull to refresh
        // outside a load the presenter started.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlFacebook).isEnabled = display
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlFacebook).isRefreshing = display
    }

    override fun initializeFacebookPost(vo: FacebookPostVO) {
        // An empty post changes nothing and leaves the card with whatever visibility it already
        // had.
        if (!vo.isEmptyPost) {
            requireView().findViewById<CardView>(R.id.cvFacebook)?.visibility = View.VISIBLE

            (mBinding as FragmentFacebookMentionDetailsBinding?)?.post = vo
            mBinding?.executePendingBindings()

            // A video with no caption plays inline, and a video whose caption is exactly
            // "youtube.com" goes to the YouTube fragment. Any other type or caption gets no
            // player.
            if ("video" == vo.postType && TextUtils.isEmpty(vo.caption)) {
                initializeVideoPlayer(vo)
            } else if ("video" == vo.postType && "youtube.com" == vo.caption) {
                initializeYoutubePlayer(vo)
            }
        }
    }

    override fun displayFacebookError() {
        requireView().findViewById<TextView>(R.id.tvFbMentionDetailsError).visibility = View.VISIBLE
    }

    var mPlayer: SimpleExoPlayer? = null

    fun initializeVideoPlayer(vo: FacebookPostVO) {
        // The preview image's height is copied to the player once layout gives the image a size;
        // see mIvFacebookVideoImageLayoutListener.
        requireView().findViewById<ImageView>(R.id.ivFbImageVideo).viewTreeObserver.addOnGlobalLayoutListener(mIvFacebookVideoImageLayoutListener)

        val bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

        // Releases any player from an earlier post before creating a new one, so mPlayer holds at
        // most one instance.
        mPlayer?.release()
        mPlayer = ExoPlayerFactory.newSimpleInstance(context, trackSelector)
        requireView().findViewById<SimpleExoPlayerView>(R.id.exoplayer).player = mPlayer

        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, context?.applicationInfo?.name
                ?: ""), bandwidthMeter)
        val extractorsFactory = DefaultExtractorsFactory()
        val videoSource = ExtractorMediaSource(Uri.parse(vo.videoUrl), dataSourceFactory, extractorsFactory, null, null)

        // The player loads the source now but does not start; playback waits for the play button.
        mPlayer?.prepare(videoSource)

        // Tapping play swaps the preview image and play icon for the player view, and playback
        // starts once the player is ready.
        requireView().findViewById<ImageView>(R.id.ivPlay).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.ivPlay).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ivFbImageVideo).visibility = View.GONE
            requireView().findViewById<SimpleExoPlayerView>(R.id.exoplayer).visibility = View.VISIBLE

            mPlayer?.playWhenReady = true
        }
    }

    fun initializeYoutubePlayer(vo: FacebookPostVO) {
        // Replaces whatever is in the YouTube container with a new YouTube fragment for the post's
        // original media URL, using the manager that hosts this fragment.
        fragmentManager?.beginTransaction()?.replace(R.id.flFbYoutubeContainer, YoutubePlayerMentionFragment.newInstance(vo.originalMediaUrl))?.commit()
    }

    /**
     * Holds the root views of the inflated comment cells, where position i is the cell for comment
     * i. It only grows, so later calls reuse these cells before inflating more.
     */
    val mCommentsView: MutableList<View> = ArrayList()

    override fun initializeFacebookComments(vos: List<FacebookCommentVO>) {
        // The card is shown when there are comments; an empty list leaves its visibility
        // unchanged.
        if (vos.isNotEmpty()) {
            requireView().findViewById<CardView>(R.id.cvFacebook)?.visibility = View.VISIBLE
        }

        // Reuse already inflated comment views, inflate new ones for the rest
        vos.forEachIndexed { index, vo ->
            var binding: CellFacebookCommentMentionDetailsBinding? = null

            // For a reused cell, the existing binding is fetched from the root view and refilled
            // below.
            if (index < mCommentsView.size)
                binding = DataBindingUtil.findBinding(mCommentsView[index])
            else {
                // A new cell is inflated straight into the comment container (attachToRoot true)
                // and its root is kept in mCommentsView. Without a context no cell is created and
                // the comment is skipped.
                context?.let {
                    binding = CellFacebookCommentMentionDetailsBinding.inflate(LayoutInflater.from(context), requireView().findViewById<LinearLayout>(R.id.llFbCommentContainer), true)
                    binding?.vo = vo
                    binding?.presenter = mPresenter
                    binding?.executePendingBindings()
                    mCommentsView.add(binding!!.root)
                }
            }

            // Runs for reused and new cells alike, so every cell gets clickable links plus the
            // current comment and presenter.
            binding?.let {
                it.root.findViewById<TextView>(R.id.tvMessageFbComment).movementMethod = LinkMovementMethod.getInstance()
                it.root.findViewById<TextView>(R.id.tvMessageFbComment).highlightColor = Color.TRANSPARENT
                it.vo = vo
                it.presenter = mPresenter
                it.executePendingBindings()
            }
        }
    }

    // Gives the player the height of the video preview image once it is laid out
    val mIvFacebookVideoImageLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Example: on a first pass the image is still 0 px high, so nothing happens and the
        // listener stays. Once the image measures 540 px, the player's layout height becomes 540
        // and the listener removes itself, so it acts once for each registration.
        override fun onGlobalLayout() {
            if (requireView().findViewById<ImageView>(R.id.ivFbImageVideo) != null) {
                if (requireView().findViewById<ImageView>(R.id.ivFbImageVideo)?.height != 0) {
                    (requireView().findViewById<SimpleExoPlayerView>(R.id.exoplayer).layoutParams as ConstraintLayout.LayoutParams).height = requireView().findViewById<ImageView>(R.id.ivFbImageVideo)?.height ?: 0
                    requireView().findViewById<ImageView>(R.id.ivFbImageVideo)?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Releases the player before the view goes away and clears the field, so a later
        // initializeVideoPlayer starts from nothing.
        mPlayer?.release()
        mPlayer = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun getViewCallback(): FacebookMentionDetailsCallback {
        return this
    }

    override fun getContentView(): Int {
        return R.layout.fragment_facebook_mention_details
    }
}
