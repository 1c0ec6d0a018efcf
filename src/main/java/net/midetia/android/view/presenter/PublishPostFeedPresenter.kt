/*
 * Drives the publish feed screen by checking access, asking the fragment's view model to load the
 * feed, paging it up and down, and turning the view model's answers into calls on the view
 * callback. The view model is looked up lazily from the fragment reference, so every call that
 * needs it does nothing until that fragment is set. Two sources besides the user refresh the list:
 * a minute tick that updates countdowns, and bus events for posts changed elsewhere. Screens
 * opened from the feed report back through onActivityResult under the request codes below, and
 * onDestroy removes both the tick receiver and the bus subscription.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import io.reactivex.disposables.Disposable

import net.midetia.android.core.db.dao.AccountDAO
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.ws.WSPublishPostChangedEvents
import net.midetia.android.core.network.ws.WSPublishPostDeletedEvent
import net.midetia.android.view.viewmodel.PublishPostViewModel

/**
 * Publish tab: the feed of scheduled and published posts (PublishPostViewModel, scoped to the
 * fragment), paged both ways, filtered by account, with the posts' details and the post creation.
 * Without publish access, or without a social account, an empty state is shown instead.
 */
class PublishPostFeedPresenter(activity: Activity, context: Context, callback: PublishPostFeedCallback) : AbstractPresenter<PublishPostFeedCallback>(activity, context, callback) {

    companion object {
        /**
         * Request codes of the screens opened from the feed; 7 is the social account connection
         * started by the fragment.
         */
        const val REQUEST_CODE_SOCIAL_ACCOUNT_CONNECT = 7
        const val REQUEST_CODE_POST_DETAILS = 8
        const val REQUEST_CODE_ACCOUNT_FILTER = 9
        const val REQUEST_CODE_CREATE_POST = 10

        /**
         * Result code of the post details screen when the post was deleted.
         */
        const val RESULT_CODE_POST_DELETED = 4
    }

    /**
     * Cached by getViewModel and left null until a fragment reference exists.
     */
    private var mViewModel: PublishPostViewModel? = null

    /**
     * Every minute the countdown of the next posts is updated.
     */
    private val broadcastTickTime = object : BroadcastReceiver() {
        // ACTION_TIME_TICK only reaches receivers registered in code, which is why onCreate
        // registers this one.
        override fun onReceive(context: Context?, intent: Intent?) {
            getViewModel()?.updateTimeForNextPublishedPost()
        }
    }
    /**
     * Keeps the receiver from being registered twice, and from being unregistered when it never
     * was, which Android rejects with an exception.
     */
    private var mTickRegistered = false

    /**
     * Subscribed as soon as the presenter is built and disposed in onDestroy; only the two post
     * events are acted on, and everything else on the bus is ignored.
     */
    val mDisposable: Disposable = RXEventBus.getInstance().toObservable().subscribe {
        if (it is WSPublishPostChangedEvents || it is WSPublishPostDeletedEvent) {
            // A post changed elsewhere: the list is read again from the cache the socket updated.
            mActivity.get()?.runOnUiThread { getViewModel()?.providePublishScheduledPost() }
        }
    }

    /**
     * The view model belongs to the fragment, like the one the fragment observes.
     */
    private fun getViewModel(): PublishPostViewModel? {
        if (mViewModel == null) {
            // Without a fragment nothing is cached and null is returned, so the next call tries
            // again.
            val fragment = mFragmentRef?.get() ?: return null
            mViewModel = ViewModelProviders.of(fragment).get(PublishPostViewModel::class.java)
        }
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onCreate(savedInstanceState, arguments)
        if (!mTickRegistered) {
            mContext.get()?.registerReceiver(broadcastTickTime, IntentFilter(Intent.ACTION_TIME_TICK))
            mTickRegistered = true
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // havePublishAccess can give null as well as false, and both count as no access; the early
        // return means no fetch is made.
        if (AccountDAO().havePublishAccess() != true) {
            mCallback.get()?.displayEmptyStateNoAccess()
            return
        }
        mCallback.get()?.hideEmptyStateNoAccess()

        // After a recreation the view model still holds the list; only a first display fetches.
        if (savedInstanceState == null) {
            reloadPublishPosts()

            // Opened from an "Instagram post to publish" notification: the post is shown at once.
            if (arguments?.getBoolean("PARAM_OPEN_PUBLISH_POST_FROM_PUSH", false) == true) {
                // A missing id falls back to the empty string, which the check below skips.
                val postId = arguments.getString("PARAM_PUBLISH_POST_ID_FROM_PUSH", "")
                if (postId.isNotEmpty()) {
                    openPostDetails(postId, true)
                }
            }
        }
    }

    // ----------------------------------
    // LOADING
    // ----------------------------------

    /**
     * Stored posts first, then the server's upcoming and past pages. The first successful load
     * scrolls to today's header.
     */
    fun reloadPublishPosts() {
        // The loader is shown and the endless list is put in its loading state before the fetch
        // starts; every outcome below hides the loader again.
        val viewModel = getViewModel() ?: return
        mCallback.get()?.displayMentionsLoader(true)
        mCallback.get()?.setEndlessRecyclerViewToLoadingState()
        // A missing social account shows that empty state, success clears both the no-account and
        // error states so a retry after either returns to the list, and failure shows the error
        // state. Only the no-account and failure callbacks switch to the UI thread themselves, and
        // a negative auto-scroll index leaves the position unchanged.
        viewModel.providePublishScheduledPostAndFetch(
            socialAccountEmptyCall = {
                mActivity.get()?.runOnUiThread {
                    // Unlike the success and failure outcomes, this case does not reset the
                    // endless list.
                    mCallback.get()?.displayMentionsLoader(false)
                    mCallback.get()?.displayEmptyStateNoSocialAccount()
                }
            },
            success = {
                mCallback.get()?.displayMentionsLoader(false)
                mCallback.get()?.hideEmptyStateNoSocialAccount()
                mCallback.get()?.hideEmptyStateError()
                mCallback.get()?.resetEndlessListLoad()
            },
            failed = {
                mActivity.get()?.runOnUiThread {
                    mCallback.get()?.displayMentionsLoader(false)
                    mCallback.get()?.displayEmptyStateError()
                    mCallback.get()?.resetEndlessListLoad()
                }
            },
            autoScrollToTodayFirstInit = { index ->
                if (index >= 0) mCallback.get()?.scrollToPosition(index)
            })
    }

    /**
     * Next page of upcoming posts (end of the list reached).
     */
    fun loadMoreItems() {
        val viewModel = getViewModel() ?: return
        // Both outcomes reset the endless list, so reaching the end again can ask for another
        // page; only the failure switches to the UI thread.
        viewModel.fetchMorePublishPost(success = {
            mCallback.get()?.resetEndlessListLoad()
        }, failed = {
            mActivity.get()?.runOnUiThread { mCallback.get()?.resetEndlessListLoad() }
        })
    }

    /**
     * Previous page of past posts (top of the list reached). The list keeps showing the same
     * posts: it is scrolled by the number of posts added above them.
     */
    fun loadMorePreviousItems() {
        val viewModel = getViewModel() ?: return
        viewModel.fetchMorePastPublishPost(success = { numberOfPostAdded ->
            if (numberOfPostAdded > 0) {
                // For example, with 20 posts added above, the post that was first is now at
                // position 20, and scrolling there keeps it in view. With 0 added, the list is
                // left alone.
                mCallback.get()?.scrollToPosition(numberOfPostAdded)
            }
            mCallback.get()?.resetEndlessListLoad()
        }, failed = {
            mActivity.get()?.runOnUiThread { mCallback.get()?.resetEndlessListLoad() }
        })
    }

    fun blockTheAutoScrollUpdate() {
        getViewModel()?.blockTheAutoScrollUpdate()
    }

    fun clickOnScrollToToday() {
        // The same scroll as on the first load, done on demand; a negative index does nothing.
        getViewModel()?.extractIndexToAutoScrollToday { index ->
            if (index >= 0) mCallback.get()?.scrollToPosition(index)
        }
    }

    fun onClickRetry() {
        // The error state is hidden first so that the loader shows during the new attempt.
        mCallback.get()?.hideEmptyStateError()
        reloadPublishPosts()
    }

    // ----------------------------------
    // NAVIGATION
    // ----------------------------------

    /**
     * Header rows have no post and do nothing.
     */
    fun onClickPost(position: Int) {
        // A missing view model and a position with no post both yield the empty string.
        val postId = getViewModel()?.getPostIdAtPosition(position) ?: ""
        if (postId.isNotEmpty()) {
            openPostDetails(postId, false)
        }
    }

    private fun openPostDetails(postId: String, fromPush: Boolean) {
        val intent = Intent("net.midetia.android.PUBLISH_POST_DETAILS")
        intent.putExtra("PARAM_PUBLISH_POST_ID_SELECTED", postId)
        intent.putExtra("PARAM_OPEN_PUBLISH_POST_FROM_PUSH", fromPush)
        // Started through the fragment, so the answer comes back to onActivityResult under
        // REQUEST_CODE_POST_DETAILS.
        mFragmentRef?.get()?.startActivityForResult(intent, REQUEST_CODE_POST_DETAILS)
    }

    fun onClickAccountFilter() {
        mFragmentRef?.get()?.startActivityForResult(Intent("net.midetia.android.PUBLISH_ACCOUNT_FILTER"), REQUEST_CODE_ACCOUNT_FILTER)
    }

    fun onClickCreatePost() {
        mFragmentRef?.get()?.startActivityForResult(Intent("net.midetia.android.PUBLISH_CREATE_POST"), REQUEST_CODE_CREATE_POST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_POST_DETAILS -> {
                if (resultCode == RESULT_CODE_POST_DELETED) {
                    // The deleted post is removed locally instead of refetching the feed; when its
                    // id is not in the list the index stays -1 and nothing changes.
                    val postId = data?.getStringExtra("PARAM_PUBLISH_POST_ID_DELETED_RESULT") ?: ""
                    val index = getViewModel()?.getIndexOfPostById(postId) ?: -1
                    if (index != -1) {
                        getViewModel()?.removePostAtIndex(index)
                        // A removal shifts every later position, so the whole adapter is refreshed
                        // rather than one row.
                        mCallback.get()?.notifyDataSetChanged()
                    }
                }
            }
            // The filter and the edition screens finish without a result: the accounts filtered
            // or the posts may have changed, so the feed is fetched again.
            REQUEST_CODE_ACCOUNT_FILTER -> {
                // The stored list is cleared first, so posts of accounts that are now filtered out
                // do not stay next to the new fetch.
                getViewModel()?.resetAllPublishPost()
                reloadPublishPosts()
            }
            // Reloads on any result code, a cancelled creation included.
            REQUEST_CODE_CREATE_POST -> reloadPublishPosts()
            REQUEST_CODE_SOCIAL_ACCOUNT_CONNECT -> {
                // Only a completed connection reloads; a cancelled one leaves the no-account empty
                // state in place.
                if (resultCode == Activity.RESULT_OK) {
                    mCallback.get()?.hideEmptyStateNoSocialAccount()
                    reloadPublishPosts()
                }
            }
        }
    }

    override fun onDestroy() {
        // Clearing the flag means a second onDestroy does not try to unregister again.
        if (mTickRegistered) {
            mContext.get()?.unregisterReceiver(broadcastTickTime)
            mTickRegistered = false
        }
        super.onDestroy()
        // Disposing ends the bus subscription, so no later post event reaches this presenter.
        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
    }
}
