/*
 * Fragment showing one post and its comments, driven by LinkedinMentionDetailsPresenter through
 * the LinkedinMentionDetailsCallback methods. onViewCreated makes the message text tappable for
 * links, pads the header and hands the presenter to the data binding. After that, the presenter
 * calls displayLoader, initializeLinkedinPost and initializeLinkedinComments to fill in the state.
 * Post fields go through binding variables on the fragment layout, while comments are inflated one
 * bound cell at a time into a container layout. The companion's static binding adapters back
 * custom layout attributes, two of which choose image visibility from the post type and URL.
 */
package net.midetia.android.view.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.midetia.android.R
import net.midetia.android.core.utils.loadBasicImage
import net.midetia.android.databinding.CellLinkedinCommentBinding
import net.midetia.android.databinding.FragmentLinkedinMentionDetailsBinding
import net.midetia.android.view.presenter.LinkedinMentionDetailsPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.LinkedinMentionDetailsCallback
import net.midetia.android.view.vo.LinkedinCommentVO
import net.midetia.android.view.vo.LinkedinPostVO

@PresenterProcessor(presenterClass = LinkedinMentionDetailsPresenter::class)
class LinkedinMentionDetailsFragment: AbstractFragment<LinkedinMentionDetailsCallback, LinkedinMentionDetailsPresenter>(), LinkedinMentionDetailsCallback {

    override fun getViewCallback() = this
    override fun getContentView() = R.layout.fragment_linkedin_mention_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // LinkMovementMethod lets spans such as links in the message react to taps, and the
        // transparent highlight hides the colored flash on the tapped text.
        requireView().findViewById<TextView>(R.id.tvLinkedinPostMessage).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.tvLinkedinPostMessage).highlightColor = Color.TRANSPARENT

        // The same card padding is applied on the left, top and right, with none on the bottom.
        requireView().findViewById<ConstraintLayout>(R.id.clMentionDetailsHeader).setPadding(resources.getDimensionPixelSize(R.dimen.padding_card_mention_details), resources.getDimensionPixelSize(R.dimen.padding_card_mention_details), resources.getDimensionPixelSize(R.dimen.padding_card_mention_details), 0)

        requireView().findViewById<SwipeRefreshLayout>(R.id.srlLinkedin).setColorSchemeResources(R.color.colorPrimary)
        
        (getMBinding() as FragmentLinkedinMentionDetailsBinding?)?.presenter = getMPresenter()
        getMBinding()?.executePendingBindings()
    }

    override fun displayLoader(display: Boolean) {
        // Enabling follows the loader state as well, so the user cannot start a pull-to-refresh
        // while no load is shown.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlLinkedin).isEnabled = display
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlLinkedin).isRefreshing = display
    }

    override fun initializeLinkedinPost(vo: LinkedinPostVO, displayCommentsContainer: Boolean, displayLoadMoreComments: Boolean) {
        // An empty post leaves the card at its layout visibility and skips every binding,
        // including the two display flags.
        if (!vo.isEmptyPost) {
            requireView().findViewById<CardView>(R.id.cvLinkedin).visibility = View.VISIBLE

            (getMBinding() as FragmentLinkedinMentionDetailsBinding?)?.post = vo
            (getMBinding() as FragmentLinkedinMentionDetailsBinding?)?.displayCommentsContainer = displayCommentsContainer
            (getMBinding() as FragmentLinkedinMentionDetailsBinding?)?.displayLoadMoreComments = displayLoadMoreComments
            getMBinding()?.executePendingBindings()
        }
    }

    override fun initializeLinkedinComments(vos: List<LinkedinCommentVO>) {
        // Without a context no LayoutInflater can be made, so the call is ignored while the
        // fragment is not attached.
        if (null == context) {
            return
        }
        
        // Clearing first means each call rebuilds the cells from vos, so repeated calls do not
        // stack duplicates, and the childCount check below then holds.
        requireView().findViewById<LinearLayout>(R.id.llLinkedinCommentsContainer).removeAllViews()
        
        if (requireView().findViewById<LinearLayout>(R.id.llLinkedinCommentsContainer).childCount == 0) {
            vos.forEach {
                // With attachToRoot set to true, each cell is added to the container in list
                // order, and an empty vos leaves the container empty.
                CellLinkedinCommentBinding.inflate(LayoutInflater.from(context), requireView().findViewById(R.id.llLinkedinCommentsContainer), true).apply {
                    comment = it
                    executePendingBindings()
                }
            }
        }
    }

    companion object {

        /**
         * Maps app:initSelection onto the view's selected state, which state-based drawables can
         * react to.
         */
        @JvmStatic
        @BindingAdapter("app:initSelection")
        fun initializeHighlight(view: View, highlight: Boolean) {
            view.isSelected = highlight
        }

        @JvmStatic
        @BindingAdapter("app:imageUrl", "app:postType")
        fun initializeImageMedia(view: ImageView, url: String?, type: Int) {
            // postType 2 hides this image whatever the URL. For example, type 2 with a valid URL
            // gives GONE, and type 0 with an empty URL also gives GONE.
            if (type == 2) {
                view.visibility = View.GONE
                return
            }

            if (!TextUtils.isEmpty(url)) {
                view.visibility = View.VISIBLE
                // TextUtils.isEmpty already returned true for null, so url is non-null here and
                // the fallback only satisfies the parameter type.
                view.loadBasicImage(url ?: "http://")
            } else {
                view.visibility = View.GONE
            }
        }

        @JvmStatic
        @BindingAdapter("app:imageUrlLink", "app:postType")
        fun initializeImageMediaLink(view: ImageView, url: String?, type: Int) {
            // This mirrors initializeImageMedia, but here postType 1 hides the link image, so for
            // postType 1 or 2 at most one of the two images can show.
            if (type == 1) {
                view.visibility = View.GONE
                return
            }

            if (!TextUtils.isEmpty(url)) {
                view.visibility = View.VISIBLE
                view.loadBasicImage(url ?: "http://")
            } else {
                view.visibility = View.GONE
            }
        }
    }
}
