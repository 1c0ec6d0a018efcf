/*
 * Shows a feed of scheduled publish posts in a list, backed by a presenter and a view model. In
 * onAttach the fragment subscribes two observers to the view model. The post observer builds the
 * adapter on its first emission and afterwards only swaps in new data. onViewCreated wires the
 * list, swipe refresh, toolbar menu and empty-state buttons to presenter calls. The presenter
 * reports back through the PublishPostFeedCallback methods below to switch empty states, scroll,
 * toggle paging flags and notify the adapter. mPresenter is nullable, so every call to it goes
 * through ?. and is skipped when it is null.
 */
package net.midetia.android.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_publish_post_feed.*

import net.midetia.android.R
import net.midetia.android.core.manager.IntercomManager
import net.midetia.android.view.activity.FeatureSocialAccountConnectActivity
import net.midetia.android.view.adapter.PublishPostScheduledAdapter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.PublishPostFeedCallback
import net.midetia.android.view.presenter.PublishPostFeedPresenter
import net.midetia.android.view.viewmodel.PublishPostViewModel
import net.midetia.android.view.vo.PublishPostFeedVO

@PresenterProcessor(presenterClass = PublishPostFeedPresenter::class)
class PublishPostFeedFragment : AbstractFragment<PublishPostFeedCallback, PublishPostFeedPresenter> (), PublishPostFeedCallback {
    /**
     * Hands the fragment itself to the presenter as its callback, so presenter updates land in the
     * callback methods below.
     */
    override fun getViewCallback(): PublishPostFeedCallback
        = this

    override fun getContentView(): Int {
        return R.layout.fragment_publish_post_feed
    }

    // Adapter ------------------------------------------------------------------------------
    var mAdapter : PublishPostScheduledAdapter? = null

    // Life Cycle ------------------------------------------------------------------------------

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is scoped to this fragment, and both observers use the fragment as
        // lifecycle owner. They are registered in onAttach, before any view exists, which is why
        // the observers reach views with ?. instead of assuming they are there.
        val viewModel : PublishPostViewModel = ViewModelProviders.of(this).get(PublishPostViewModel::class.java) as PublishPostViewModel
        viewModel.observePublishPost(this, mObservePostScheduled)
        viewModel.observeEmptyStateNothingToShow(this, mObserverEmptyStateNothingToShow)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forwards creation to the presenter with the saved state and null as the second argument.
        mPresenter?.onCreate(savedInstanceState, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rvPublishPost.layoutManager = LinearLayoutManager(this@PublishPostFeedFragment.context)
        val itemAnimator = DefaultItemAnimator()
        // With change animations off and every duration set to zero, inserts, removals, moves and
        // rebinds show immediately. A changed item is rebound in place rather than cross-faded.
        itemAnimator.supportsChangeAnimations = false
        itemAnimator.addDuration = 0L
        itemAnimator.removeDuration = 0L
        itemAnimator.changeDuration = 0L
        itemAnimator.moveDuration = 0L
        rvPublishPost.itemAnimator = itemAnimator
        // mAdapter is still null here if the post observer has not emitted yet. In that case the
        // observer attaches the adapter itself once it builds one.
        rvPublishPost.adapter = mAdapter
        // The first touch stops the automatic scrolling, then the listener removes itself
        rvPublishPost.setOnTouchListener(object: View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                mPresenter?.blockTheAutoScrollUpdate()
                rvPublishPost.setOnTouchListener(null)
                // Returning false leaves the touch unconsumed, so the list still scrolls with this
                // first gesture.
                return false
            }
        })

        // Paging runs in both directions: later items and earlier items each go to their own
        // presenter call. The in-flight flag is cleared by resetEndlessListLoad and set by
        // setEndlessRecyclerViewToLoadingState.
        rvPublishPost.loadMoreItems {
            mPresenter?.loadMoreItems()
        }
        rvPublishPost.loadMorePreviousItems {
            mPresenter?.loadMorePreviousItems()
        }

        super.onViewCreated(view, savedInstanceState)

        // Swipe Refresh
        srlPublish.setColorSchemeResources(R.color.colorPrimary)
        srlPublish.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                mPresenter?.reloadPublishPosts()
            }
        })

        toolbar.title = getString(R.string.navigation_publish)
        toolbar.inflateMenu(R.menu.menu_publish)
        toolbar.setOnMenuItemClickListener(object: Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // Stays true for the three handled menu ids and becomes false for any other id,
                // which reports the click as not handled.
                var isClicked : Boolean = true
                when(item.itemId) {
                    R.id.action_back_today -> {
                        mPresenter?.clickOnScrollToToday()
                    }
                    R.id.action_filter_account -> {
                        mPresenter?.onClickAccountFilter()
                    }
                    R.id.action_create_post -> {
                        mPresenter?.onClickCreatePost()
                    }
                    else -> {
                        isClicked = false
                    }
                }
                return isClicked
            }
        })

        // Error No Social Account
        btPublishConnectSocialAccount.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                val featureSocialConnectIntent : Intent = Intent(this@PublishPostFeedFragment.context, FeatureSocialAccountConnectActivity::class.java)
                // Starts the connect screen with request code 7. The result comes back through
                // onActivityResult, which passes it on to the presenter.
                startActivityForResult(featureSocialConnectIntent, 7)
            }
        })
        // Error Show Retry
        publishEmptyStateErrorRetry.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                mPresenter?.onClickRetry()
            }
        })
        // Error No Feature
        btPublishNotAccess.setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                // Opens the Intercom message composer, prefilled with the feature access request
                // text.
                IntercomManager.displayMessageComposer(getString(R.string.request_feature_access_publish_message))
            }
        })
    }

    // PublishPostFeedCallback ------------------------------------------------------------------------------
    // Empty State
    override fun displayEmptyStateNoAccess() {
        // The no-access state hides both the toolbar and the list, so only the empty-state view
        // remains. The no-feature and no-social-account states follow the same pattern.
        publishEmptyStateNoAccess.visibility = View.VISIBLE
        includeToolbarPublish.visibility = View.GONE
        srlPublish.visibility = View.GONE
    }

    override fun hideEmptyStateNoAccess() {
        publishEmptyStateNoAccess.visibility = View.GONE
        includeToolbarPublish.visibility = View.VISIBLE
        srlPublish.visibility = View.VISIBLE
    }

    override fun displayEmptyStateNoFeature() {
        publishEmptyStateNoFeature.visibility = View.VISIBLE
        includeToolbarPublish.visibility = View.GONE
        srlPublish.visibility = View.GONE
    }

    override fun hideEmptyStateNoFeature() {
        publishEmptyStateNoFeature.visibility = View.GONE
        includeToolbarPublish.visibility = View.VISIBLE
        srlPublish.visibility = View.VISIBLE
    }

    override fun displayEmptyStateNoSocialAccount() {
        publishEmptyStateSocialAccount.visibility = View.VISIBLE
        includeToolbarPublish.visibility = View.GONE
        srlPublish.visibility = View.GONE
    }

    override fun hideEmptyStateNoSocialAccount() {
        publishEmptyStateSocialAccount.visibility = View.GONE
        includeToolbarPublish.visibility = View.VISIBLE
        srlPublish.visibility = View.VISIBLE
    }

    override fun displayEmptyStateError() {
        // Unlike the other empty states, the error state hides only the list and leaves the
        // toolbar in place.
        publishEmptyStateError.visibility = View.VISIBLE
        srlPublish.visibility = View.GONE
    }

    override fun hideEmptyStateError() {
        publishEmptyStateError.visibility = View.GONE
        srlPublish.visibility = View.VISIBLE
    }

    override fun scrollToPosition(position: Int) {
        val layoutManager = rvPublishPost.layoutManager as LinearLayoutManager
        // An offset of 0 puts the item's top at the list's top edge. For example, position 12
        // becomes the first visible row instead of just being scrolled into view.
        layoutManager.scrollToPositionWithOffset(position, 0)
    }

    override fun displayMentionsLoader(display: Boolean) {
        // Shows or hides the swipe-refresh spinner. The same spinner appears when the user pulls
        // to refresh.
        srlPublish.isRefreshing = display
    }

    override fun resetEndlessListLoad() {
        // Clearing the flag lets the list ask for another page. Setting it in the method below
        // holds off further requests while a load is in flight.
        rvPublishPost.mLoading = false
    }

    override fun setEndlessRecyclerViewToLoadingState() {
        rvPublishPost.mLoading = true
    }

    override fun notifyDataInserted(start: Int, count: Int) {
        // Announces new rows without a full rebind. For example, start 10 and count 5 means
        // positions 10 through 14 were added.
        mAdapter?.notifyItemRangeInserted(start, count)
    }

    override fun notifyDataSetChanged() {
        mAdapter?.notifyDataSetChanged()
    }

    // PRIVATE ------------------------------------------------------------------------------
    private val mObservePostScheduled: Observer<List<PublishPostFeedVO>> = object: Observer<List<PublishPostFeedVO>> {
        override fun onChanged(posts: List<PublishPostFeedVO>?) {
            if (mAdapter == null) {
                // The first emission creates the adapter from the posts, or from an empty list
                // when null. Its click lambda passes only the position to the presenter and
                // ignores the view.
                mAdapter = PublishPostScheduledAdapter(this@PublishPostFeedFragment.context, posts ?: ArrayList(), {pos, view ->
                    mPresenter?.onClickPost(pos)
                })
                // Stable ids must be enabled before the adapter is attached to the list. Calling
                // this after attaching would make RecyclerView throw.
                mAdapter?.setHasStableIds(true)
                rvPublishPost?.adapter = mAdapter
            } else {
                // Every emission after the first only replaces the adapter's data, so the adapter
                // and its scroll position are kept.
                mAdapter?.setDatas(posts ?: ArrayList())
            }
        }
    }

    private val mObserverEmptyStateNothingToShow : Observer<Boolean> = object : Observer<Boolean> {
        override fun onChanged(show: Boolean?) {
            // A null value counts as false, so the list is shown and the nothing-to-show view is
            // hidden.
            if (show == true) {
                srlPublish?.visibility = View.GONE
                publishEmptyStateNothingToShow?.visibility = View.VISIBLE
            } else {
                srlPublish?.visibility = View.VISIBLE
                publishEmptyStateNothingToShow?.visibility = View.GONE
            }
        }
    }

    // Activity ------------------------------------------------------------------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result goes to the presenter, including the one from the connect screen
        // started with code 7.
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        // Only calls through to the base class; permission results are not sent to the presenter.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
