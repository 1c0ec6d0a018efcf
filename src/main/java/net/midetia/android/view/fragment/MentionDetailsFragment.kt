/*
 * Shows a mention's details under a toolbar, with a source-bar bottom sheet, passing favorite,
 * archive and share taps to the presenter and opening the sentiment and more dialogs itself.
 * onViewCreated must run first: it inflates the menu, asks the presenter for state, and builds the
 * sheet behavior that onClickSourceBar and the overlay click read through mBottomSheet. The
 * presenter answers through the callback methods, which look views up again on every call.
 */
package net.midetia.android.view.fragment

import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import net.midetia.android.R
import net.midetia.android.core.utils.isPortrait
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.component.MentionToolbar
import net.midetia.android.view.fragment.dialog.MentionDetailsMoreOverflowDialog
import net.midetia.android.view.fragment.dialog.SentimentOverflowDialog
import net.midetia.android.view.fragment.dialog.createMentionDetailsMoreOverflowDialog
import net.midetia.android.view.fragment.dialog.createSentimentOverflowDialog
import net.midetia.android.view.listener.SourceBottomSheetCallback
import net.midetia.android.view.presenter.MentionDetailsPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.MentionDetailsCallback
import net.midetia.android.view.vo.MentionDetailsStateVO

/**
 * Fragment that displays mention details.
 *
 * This display consists of:
 *  - Toolbar with main actions:
 *      - Sentiment
 *      - Favorite
 *      - Archive
 *      - Share
 *      - More
 *  - Details content area
 *  - Bottom sheet with the source bar
 */
@PresenterProcessor(presenterClass = MentionDetailsPresenter::class)
class MentionDetailsFragment : AbstractFragment<MentionDetailsCallback, MentionDetailsPresenter>(), MentionDetailsCallback {

    override fun getContentView() = R.layout.fragment_mention_details

    override fun getViewCallback(): MentionDetailsCallback = this

    /**
     * Null until onViewCreated builds it from the nsvBottomSheet view; the source bar toggle and
     * the overlay click both read it.
     */
    var mBottomSheet: BottomSheetBehavior<View>? = null

    /**
     * Method called immediately after onCreateView() has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once they know their view hierarchy has been completely created.
     * The Fragment's view hierarchy is not however attached to its parent at this point.
     *
     * @param view               the View returned by  Fragment.onCreateView
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a
     * previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup toolbar
        activity?.let { currentActivity ->
            if (isPortrait(currentActivity)) {
                // The back icon is set only in portrait; in landscape this step is skipped.
                view.findViewById<MentionToolbar>(R.id.toolbar).setNavigation(R.drawable.ic_back_blue) {
                    activity?.onBackPressed()
                }
            }
        }
        view.findViewById<MentionToolbar>(R.id.toolbar).inflateMenu(R.menu.menu_mention_details)
        // Each handled item returns true to consume the click; ids not listed return false so
        // other handling can proceed.
        view.findViewById<MentionToolbar>(R.id.toolbar).setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_sentiment -> {
                    // Showing the dialog needs the fragment's manager, so the fragment must be
                    // attached here; the dialog's simple class name is the tag.
                    createSentimentOverflowDialog().show(fragmentManager!!, SentimentOverflowDialog::class.simpleName)
                    true
                }
                R.id.action_favorite -> {
                    mPresenter?.onClickFavorite()
                    true
                }
                R.id.action_archive -> {
                    mPresenter?.onClickArchive()
                    true
                }
                R.id.action_share -> {
                    mPresenter?.onClickShare()
                    true
                }
                R.id.action_more -> {
                    createMentionDetailsMoreOverflowDialog().show(fragmentManager!!, MentionDetailsMoreOverflowDialog::class.simpleName)
                    true
                }
                else -> false
            }
        }

        // Asked for after the menu is inflated, so toolbar updates that come from this request can
        // find their items through getMenuItemId.
        mPresenter?.provideMentionDetailsState()

        // A tap on the overlay only collapses an expanded sheet; other states are left as they
        // are.
        view.findViewById<FrameLayout>(R.id.interceptTouchView).setOnClickListener {
            if (mBottomSheet?.state == BottomSheetBehavior.STATE_EXPANDED) {
                mBottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        ViewCompat.setElevation(view.findViewById<FrameLayout>(R.id.interceptTouchView), 0f)
        // setOnClickListener makes a view clickable, so this reset must come after it; the overlay
        // starts flat and takes no taps.
        view.findViewById<FrameLayout>(R.id.interceptTouchView).isClickable = false

        // The elevation comes from a dimension resource so the sheet draws above the content,
        // while the overlay stays at zero.
        ViewCompat.setElevation(view.findViewById<NestedScrollView>(R.id.nsvBottomSheet), resources.getDimension(R.dimen.elevation_mention_sourcebar))
        mBottomSheet = BottomSheetBehavior.from(view.findViewById<NestedScrollView>(R.id.nsvBottomSheet))
        // The collapsed height equals the source bar height, so only the bar shows while
        // collapsed.
        mBottomSheet?.peekHeight = resources.getDimensionPixelSize(R.dimen.source_bar_height)
        mBottomSheet?.setBottomSheetCallback(SourceBottomSheetCallback(view.findViewById<FrameLayout>(R.id.interceptTouchView)))
        mBottomSheet?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Sets the bottom margin of the content so the source bar does not overlap it.
     * @param margin: bottom margin to apply.
     */
    override fun setMarginBottomForSourceBar(margin: Int) {
        // Needs an attached view and content whose parent is a CoordinatorLayout, else the cast
        // fails; the margin is written into the params object the view already holds.
        val params = view!!.findViewById<RelativeLayout>(R.id.rlFrMentionDetailsContent).layoutParams as CoordinatorLayout.LayoutParams
        params.bottomMargin = margin
    }

    /**
     * Both this and resetContent forward straight to the presenter and do nothing when it is null.
     */
    fun updateContent(bundle: Bundle) {
        mPresenter?.updateContent(bundle)
    }

    fun resetContent() {
        mPresenter?.resetContent()
    }

    /**
     * Toggles the bottom sheet between collapsed and expanded when the source bar is clicked.
     */
    fun onClickSourceBar() {
        when {
            // Dragging, settling or hidden states, and a sheet not yet built, match neither
            // branch; for example, a tap during STATE_SETTLING changes nothing.
            mBottomSheet != null && mBottomSheet!!.state == BottomSheetBehavior.STATE_COLLAPSED -> mBottomSheet!!.state = BottomSheetBehavior.STATE_EXPANDED
            mBottomSheet != null && mBottomSheet!!.state == BottomSheetBehavior.STATE_EXPANDED -> mBottomSheet!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Returns the MenuItem itself, or null when the view or the item is missing, so callers chain
     * with ?.
     */
    private fun getMenuItemId(@IdRes resId: Int) = view?.findViewById<MentionToolbar>(R.id.toolbar)?.menu?.findItem(resId)

    /**
     * Runs only while a context is available; without one, no icon changes.
     */
    override fun updateToolbarMentionDetails(vo: MentionDetailsStateVO) {
        context?.let { context ->
            // Sentiment values: 1 positive, 0 neutral, -1 negative
            when (vo.sentiment) {
                // Any other sentiment value leaves the current icon in place.
                1 -> getMenuItemId(R.id.action_sentiment)?.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_sentiment_happy))
                0 -> getMenuItemId(R.id.action_sentiment)?.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_sentiment_neutral))
                -1 -> getMenuItemId(R.id.action_sentiment)?.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_sentiment_sad))
            }

            when {
                vo.favorite -> getMenuItemId(R.id.action_favorite)?.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_favorite_check))
                else -> getMenuItemId(R.id.action_favorite)?.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_favorite))
            }

            // Only a bitmap icon is tinted; any other drawable type, or a missing item, ends the
            // block after the sentiment and favorite icons are set.
            val drawable = getMenuItemId(R.id.action_archive)?.icon as? BitmapDrawable ?: return@let
            when {
                // SRC_ATOP recolors the icon's visible pixels and keeps its transparency: primary
                // color when archived, gray otherwise.
                vo.archive -> drawable.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
                else -> drawable.setColorFilter(ContextCompat.getColor(context, R.color.gray_archive_icon), PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    /**
     * Toggles every item in group_action_details at once, and hideToolbarActions does the reverse;
     * both do nothing without a view.
     */
    override fun displayToolbarActions() {
        view?.findViewById<MentionToolbar>(R.id.toolbar)?.menu?.setGroupVisible(R.id.group_action_details, true)
    }

    override fun hideToolbarActions() {
        view?.findViewById<MentionToolbar>(R.id.toolbar)?.menu?.setGroupVisible(R.id.group_action_details, false)
    }
}
