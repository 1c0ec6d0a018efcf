/*
 * Coordinates a feed fragment and a mention details fragment inside a host fragment, with a layout
 * chosen by screen orientation. Selection events reach it through the shared RX event bus, which
 * is subscribed at construction. A user click is kept as a bundle of ids, and that bundle is saved
 * to and restored from instance state. In portrait the details fragment is stacked over the feed
 * on a named back stack entry while the bottom navigation slides away. In landscape a separate
 * details pane is updated in place. onDestroy releases the subscription and any running slide
 * animation.
 */
package net.midetia.android.view.presenter

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.disposables.Disposable
import net.midetia.android.R
import net.midetia.android.core.event.ClickFeedMentionEvent
import net.midetia.android.core.event.MentionSelectionEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.utils.isLandscape
import net.midetia.android.core.utils.isPortrait
import net.midetia.android.core.utils.ofFloat
import net.midetia.android.view.fragment.FeedFragment
import net.midetia.android.view.fragment.MentionDetailsFragment
import net.midetia.android.view.presenter.callback.FeedContainerCallback

class FeedContainerPresenter(context: Context, activity: Activity, callback: FeedContainerCallback) : AbstractPresenter<FeedContainerCallback>(activity, context, callback) {

    /**
     * Created in init and disposed only in onDestroy, so every instance needs that lifecycle call
     * to stop receiving events.
     */
    val mDisposable: Disposable

    /**
     * Holds the ids of the last user click, or null when there is none or the latest selection was
     * not a click; restore, save and needRestoreDefaultSelection all depend on whether it is null.
     */
    var mCurrentUserSelection: Bundle? = null

    /**
     * Kept in a field so onPause and onDestroy can cancel a bottom navigation slide that is still
     * running.
     */
    private var mUpdateMentionDetailAnimator: ObjectAnimator? = null

    init {
        // Handles only MentionSelectionEvent, including its ClickFeedMentionEvent case; every
        // other event type on the bus is ignored.
        mDisposable = RXEventBus.instance.toObservable().subscribe { event ->
            if (event is MentionSelectionEvent) {
                updateMentionDetailsOnMentionSelection(event)
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // Fragments are created only on a first launch; after recreation the fragment manager
        // brings them back and restoreViewState rebuilds the details.
        if (savedInstanceState == null) {
            val activity = mActivity.get()
            // Requires the host fragment to be attached, because the cast throws when the
            // reference or its manager is null.
            val fm = mFragmentRef?.get()?.childFragmentManager as FragmentManager

            if (activity != null && activity.isPortrait()) {
                // The check stops a second feed from being added when the container already has
                // one.
                if (fm.findFragmentById(R.id.flFeedContainer) == null) {
                    val feedFragmentName = FeedFragment::class.java.name

                    val feedFragment = Fragment.instantiate(mContext.get()!!, feedFragmentName)

                    fm.beginTransaction()
                        .add(R.id.flFeedContainer, feedFragment)
                        .commit()
                }
            } else if (activity != null && activity.isLandscape()) {
                val feedFragment = fm.findFragmentById(R.id.flFeedContainer)
                val mentionDetailFragment = fm.findFragmentById(R.id.flMentionDetailsContainer)

                // Both panes are added only when neither exists yet, so a partly restored
                // landscape layout is left untouched.
                if (feedFragment == null && mentionDetailFragment == null) {
                    val feedFragmentName = FeedFragment::class.java.name
                    val mentionDetailsFragmentName = MentionDetailsFragment::class.java.name

                    val newFeedFragment = Fragment.instantiate(mContext.get()!!, feedFragmentName)
                    val newMentionDetailsFragment = Fragment.instantiate(mContext.get()!!, mentionDetailsFragmentName)

                    fm.beginTransaction()
                        .add(R.id.flFeedContainer, newFeedFragment)
                        .commit()

                    // only add the details pane when the layout provides its container
                    mActivity.get()?.findViewById<FrameLayout>(R.id.flMentionDetailsContainer)?.apply {
                        fm.beginTransaction()
                            .add(R.id.flMentionDetailsContainer, newMentionDetailsFragment)
                            .commit()
                    }
                }
            }

        } else {
            restoreViewState(savedInstanceState)
        }
    }

    private fun restoreViewState(savedInstanceState: Bundle) {
        // This key must match the one written in onSaveInstanceState.
        if (savedInstanceState.containsKey("save_feed_container_current_user_selection_bundle")) {
            mCurrentUserSelection = savedInstanceState.getBundle("save_feed_container_current_user_selection_bundle")
        }

        val activity = mActivity.get()
        // A single transaction gathers the orientation-specific changes and is committed once at
        // the end, even when nothing was added to it.
        val fragmentTransaction = mFragmentRef?.get()?.childFragmentManager?.beginTransaction() as FragmentTransaction

        if (activity != null && activity.isPortrait()) {

            if (mCurrentUserSelection != null) {
                // Keeps the bottom navigation hidden while restored details are shown, by moving
                // it down by the navigation height dimension over 300 ms, or by 0 if the context
                // is gone.
                activity.findViewById<BottomNavigationView>(R.id.btNavigation).ofFloat("translationY", 300L, null, mContext.get()?.resources?.getDimension(R.dimen.height_bottom_navigation) ?: 0f).start()
            }
            // clear any details left on the back stack
            mFragmentRef?.get()?.childFragmentManager?.popBackStackImmediate(MentionDetailsFragment::class.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            if (mCurrentUserSelection != null) {
                // reopen the details of the saved selection on top of the feed
                val fragment = Fragment.instantiate(mContext.get()!!, MentionDetailsFragment::class.java.name, mCurrentUserSelection) as MentionDetailsFragment

                fragmentTransaction.run {
                    // The back stack name must match the one used by the pops here and in
                    // onBackPressed.
                    addToBackStack(MentionDetailsFragment::class.simpleName)
                    add(R.id.flFeedContainer, fragment)
                }
            }
        } else if (activity != null && activity.isLandscape()) {
            mFragmentRef?.get()?.childFragmentManager?.popBackStackImmediate(MentionDetailsFragment::class.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            // recreate the details pane with the saved selection, which may be null
            val fragment = Fragment.instantiate(mContext.get()!!, MentionDetailsFragment::class.java.name, mCurrentUserSelection) as MentionDetailsFragment
            // Replace rather than add, so the landscape container ends up with exactly one details
            // fragment.
            fragmentTransaction.replace(R.id.flMentionDetailsContainer, fragment)
        }

        fragmentTransaction.commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written when there is no selection, so a restore leaves mCurrentUserSelection
        // null.
        mCurrentUserSelection?.let {
            outState.putBundle("save_feed_container_current_user_selection_bundle", it)
        }
    }

    /**
     * True when no user click is held, for example after back was pressed or after a selection
     * that was not a click.
     */
    fun needRestoreDefaultSelection(): Boolean {
        return mCurrentUserSelection == null
    }

    private fun updateMentionDetailsOnMentionSelection(event: MentionSelectionEvent) {
        // A null vo only clears the landscape pane and returns early, so mCurrentUserSelection
        // keeps its previous value.
        if (event.vo == null) {
            resetMentionViewDetails()
            return
        }

        val bundle = Bundle()
        // These keys form the argument contract read by MentionDetailsFragment, both when it is
        // created and in updateContent.
        bundle.putString("param_mention_details_param_mention_id_selected", event.vo?.id)
        bundle.putString("param_mention_details_param_mention_type", event.vo?.sourceType)
        bundle.putString("param_mention_details_param_mention_alert_id", event.vo?.alertId)

        // on click by user
        if (event is ClickFeedMentionEvent) {
            // Only clicks are remembered; other selections still update the details but will not
            // survive recreation.
            mCurrentUserSelection = bundle
        } else {
            // otherwise it is not a user interaction
            mCurrentUserSelection = null
        }

        val activity = mActivity.get()
        val fragmentManager = mFragmentRef?.get()?.childFragmentManager

        // click in portrait mention
        if (activity != null) {
            if (activity.isPortrait()) {
                // Slides the bottom navigation down by its current measured height; for example, a
                // 56 px bar ends at translationY 56 after 300 ms.
                mUpdateMentionDetailAnimator = activity.findViewById<BottomNavigationView>(R.id.btNavigation).ofFloat("translationY", 300L, null, activity.findViewById<BottomNavigationView>(R.id.btNavigation).height.toFloat())
                mUpdateMentionDetailAnimator?.start()

                val fragment = fragmentManager?.findFragmentById(R.id.flFeedContainer)

                // If details are already on top of the feed, their content is updated in place
                // instead of stacking another copy.
                if (fragment !is MentionDetailsFragment) {
                    val detailsFragment = Fragment.instantiate(mContext.get()!!, MentionDetailsFragment::class.java.name, bundle)
                    fragmentManager?.beginTransaction()?.addToBackStack(MentionDetailsFragment::class.simpleName)?.add(R.id.flFeedContainer, detailsFragment)?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)?.commit()
                } else {
                    fragment.updateContent(bundle)
                }
            }
            // click on landscape mention
            else if (activity.isLandscape()) {
                // Landscape only refreshes an existing pane and never creates one here.
                val fragment = fragmentManager?.findFragmentById(R.id.flMentionDetailsContainer)
                // updating data
                if (fragment is MentionDetailsFragment) {
                    fragment.updateContent(bundle)
                }
            }
        }
    }

    fun resetMentionViewDetails() {
        // Looks only in the landscape details container, so in portrait nothing is reset.
        val fragment = mFragmentRef?.get()?.childFragmentManager?.findFragmentById(R.id.flMentionDetailsContainer)
        if (fragment is MentionDetailsFragment) {
            fragment.resetContent()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mUpdateMentionDetailAnimator != null && mUpdateMentionDetailAnimator!!.isRunning) {
            mUpdateMentionDetailAnimator?.cancel()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mUpdateMentionDetailAnimator != null && mUpdateMentionDetailAnimator!!.isRunning) {
            mUpdateMentionDetailAnimator?.cancel()
        }

        // Ends the event bus subscription so events no longer reach this presenter after
        // destruction.
        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
    }

    override fun onBackPressed(): Boolean {
        val activity = mActivity.get()

        if (activity != null && activity.isPortrait()) {
            val fragment = mFragmentRef?.get()?.childFragmentManager?.findFragmentById(R.id.flFeedContainer)

            // Closes the stacked details, forgets the selection and slides the navigation back to
            // 0; otherwise the feed decides the result, and any other case falls through to the
            // base class.
            if (fragment is MentionDetailsFragment) {
                mFragmentRef?.get()?.childFragmentManager?.popBackStackImmediate(MentionDetailsFragment::class.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)

                mCurrentUserSelection = null

                // bring the bottom navigation back into view
                activity.findViewById<BottomNavigationView>(R.id.btNavigation).ofFloat("translationY", 300L, null, 0f).start()
                return false
            } else if (fragment is FeedFragment) {
                return fragment.onBackPressed()
            }
        }

        return super.onBackPressed()
    }

}
