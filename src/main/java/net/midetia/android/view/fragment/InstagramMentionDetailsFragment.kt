/*
 * Shows one Instagram mention: the post card with its media, likes and comments, plus a loader, an
 * error message and inline video playback. The presenter drives the screen through the callback
 * methods, each of which writes variables into the fragment's data binding and then executes
 * pending bindings so the views change at once. The companion's binding adapters turn those bound
 * values into image loads, like text, margins and card padding. Clicks on the open-post link and
 * activity results go back to the presenter.
 */
package net.midetia.android.view.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import kotlinx.android.synthetic.main.fragment_instagram_mention_details.*

import net.midetia.android.R
import net.midetia.android.core.utils.loadBasicImage
import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.databinding.CellInstagramMentionDetailsCommentBinding
import net.midetia.android.databinding.FragmentInstagramMentionDetailsBinding
import net.midetia.android.view.presenter.InstagramMentionDetailsPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.InstagramMentionDetailsCallback
import net.midetia.android.view.vo.InstagramCommentVO
import net.midetia.android.view.vo.InstagramPostVO

@PresenterProcessor(presenterClass = InstagramMentionDetailsPresenter::class) class InstagramMentionDetailsFragment : AbstractFragment<InstagramMentionDetailsCallback, InstagramMentionDetailsPresenter>(), InstagramMentionDetailsCallback {

    // Gives the video view the height of the image once the image is laid out
    val mIvInstagramLayoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener { override fun onGlobalLayout() {
       // The cast assumes the video view's parent is a FrameLayout and throws if the layout
       // changes that.
       val params = vvInstagram.layoutParams as FrameLayout.LayoutParams
        params.height = ivInstagram.height
        vvInstagram.layoutParams = params
        // Removing itself means the height is copied once per registration; each call to
        // initializeInstagramPost registers it again for the next layout pass.
        ivInstagram.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }}

    /**
     * The presenter talks to this fragment itself through the callback interface.
     */
    override fun getViewCallback(): InstagramMentionDetailsCallback
        = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The movement method makes link spans in the post text clickable, and the transparent
        // highlight hides the tapped-link highlight.
        tvInstagramPost.movementMethod = LinkMovementMethod.getInstance()
        tvInstagramPost.highlightColor = Color.TRANSPARENT
        srlInstagram.setColorSchemeResources(R.color.colorPrimary)
        (mBinding as FragmentInstagramMentionDetailsBinding).presenter = mPresenter
        mBinding?.executePendingBindings()

        tvInstagramOpenPost.setOnClickListener(object : View.OnClickListener { override fun onClick(view: View) {
             mPresenter?.onClickOpenPost()
        }})

    }

    override fun displayLoader(display: Boolean) {
        // Both flags follow the same value, so the pull gesture is enabled only while a load is
        // shown.
        srlInstagram.isEnabled = display
        srlInstagram.isRefreshing = display
    }

    override fun initializeInstagramPost(vo: InstagramPostVO) {
        // The card is shown as soon as post data arrives, even if comments are still pending.
        cvInstagram.visibility = View.VISIBLE
        (mBinding as FragmentInstagramMentionDetailsBinding).post = vo
        mBinding?.executePendingBindings()

        // Listening after the binding update lets the video height be taken from the image's newly
        // laid-out size; the safe calls skip this when the view lookup returns null.
        ivInstagram?.viewTreeObserver?.addOnGlobalLayoutListener(mIvInstagramLayoutListener)
    }

    override fun displayPostError() {
        // Only the error text is shown; the card's visibility is left as it is.
        tvInstaMentionDetailsError?.visibility = View.VISIBLE
    }

    override fun initializeViewAllComments(text: String, display: Boolean) {
        (mBinding as FragmentInstagramMentionDetailsBinding?)?.viewAllComments = text
        (mBinding as FragmentInstagramMentionDetailsBinding?)?.displayViewAllComments = display
        mBinding?.executePendingBindings()
    }

    override fun initializeComments(vos: List<InstagramCommentVO>) {
        cvInstagram.visibility = View.VISIBLE
        (mBinding as FragmentInstagramMentionDetailsBinding).displayComments = !vos.isEmpty()
        mBinding?.executePendingBindings()

        // Nothing more is done if the container view lookup returns null.
        llCommentsContainer ?: return
        // Rows are inflated only while the container is empty. Later calls rebind the existing
        // rows by index, so the list is expected to hold at least as many items as there are rows.
        // A list of another size (a comment posted or deleted) is laid out afresh.
        if (llCommentsContainer.childCount != vos.size) llCommentsContainer.removeAllViews()
        if (llCommentsContainer.childCount == 0) {
            vos.forEach {
                // Inflating with attachToParent true appends each row directly to the container,
                // in list order.
                val binding = CellInstagramMentionDetailsCommentBinding.inflate(
                        LayoutInflater.from(context),
                        llCommentsContainer, true)

                binding.comment = it
                binding.executePendingBindings()
            }
        } else {
            (0 until llCommentsContainer.childCount).forEach {
                // The binding is the one created when the row was inflated; the safe calls skip a
                // row that has none.
                val binding = DataBindingUtil.getBinding<CellInstagramMentionDetailsCommentBinding>(llCommentsContainer.getChildAt(it))
                binding?.comment = vos[it]
                binding?.executePendingBindings()
            }
        }
    }

    override fun playVideo(url: String) {
        // An empty URL only shows a toast and leaves the thumbnail and play icon as they are.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, R.string.mention_details_video_cant_be_played, Toast.LENGTH_SHORT).show()
        } else {
            val mediaController = MediaController(context)
            mediaController.visibility = View.GONE
            mediaController.setAnchorView(vvInstagram)
            val params = vvContainer.layoutParams as FrameLayout.LayoutParams
            params.height = ivInstagram.height
            vvInstagram.setVideoURI(Uri.parse(url))
            vvInstagram.setOnPreparedListener(object : MediaPlayer.OnPreparedListener { override fun onPrepared(player: MediaPlayer) {
                // The thumbnail and play icon are hidden only once the player is prepared, so the
                // image stays visible while the video loads.
                ivPlay.visibility = View.GONE
                ivInstagram.visibility = View.GONE
                player.start()
            }})
            vvInstagram.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(player: MediaPlayer) {
                    // On completion the thumbnail and play icon come back and the player is reset,
                    // so the next tap starts playback again.
                    ivPlay.visibility = View.VISIBLE
                    ivInstagram.visibility = View.VISIBLE
                    player.reset()
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed to the presenter after the base handling.
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun getContentView(): Int
        = R.layout.fragment_instagram_mention_details

    companion object {
        @JvmStatic
        @BindingAdapter("app:avatar") fun initializeAvatar(view: ImageView, url: String?) {
            // A null URL is replaced by a fixed non-null string, so the loader always gets a
            // String.
            view.loadCircleImage(url ?: "http://")
        }

        @JvmStatic
        @BindingAdapter("app:source") fun initializeSource(view: ImageView, icon: Drawable) {
            view.setImageDrawable(icon)
        }

        @JvmStatic
        @BindingAdapter("app:mediaImage") fun initializeMediaImage(view: ImageView, url: String?) {
            view.loadBasicImage(url ?: "http://")
        }

        @JvmStatic
        @BindingAdapter("app:count", "app:userLiked") fun initializeLike(view: TextView, count: Int, userLiked: Boolean) {
            // The count is passed twice, once to pick the plural form and once as the format
            // argument, so 1 and 5 give different strings.
            view.text = view.context.resources.getQuantityString(R.plurals.mention_details_instagram_likes, count, count)
            // The selected state follows whether the user liked the post, so state-based styling
            // can differ.
            view.isSelected = userLiked
        }

        @JvmStatic
        @BindingAdapter("app:initMarginTop") fun initializeCommentsMarginTop(view: View, displayViewAllComments: Boolean) {
            // When the view-all-comments entry is shown, the comments margin is used; otherwise
            // the all-comments margin is used.
            if (displayViewAllComments) {
                val params = view.layoutParams as LinearLayout.LayoutParams
                params.topMargin = view.context.resources.getDimensionPixelSize(R.dimen.margin_top_instagram_comments)
            } else {
                val params = view.layoutParams as LinearLayout.LayoutParams
                params.topMargin = view.context.resources.getDimensionPixelSize(R.dimen.margin_top_instagram_all_comments)
            }
        }

        @JvmStatic
        @BindingAdapter("app:displayComment") fun updatePaddingBottomCard(view : CardView, displayComment: Boolean) {
            val padding = view.context.resources.getDimensionPixelSize(R.dimen.padding_card_mention_details)
            // Top padding is always applied, and bottom padding only when comments are displayed.
            if (!displayComment) {
                view.setContentPadding(0, padding, 0, 0)
            } else {
                view.setContentPadding(0, padding, 0, padding)
            }
        }
    }
}
