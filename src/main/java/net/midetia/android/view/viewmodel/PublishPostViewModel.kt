/*
 * Keeps the scheduled-post feed for the screen in LiveData fields. The list is always read back
 * from the local store through PublishPostScheduledDAL, after network fetches from
 * getApolloHttpLayer have updated it. fetchPublishPost works out which social account ids to query
 * and stores them in mSocialAccountIds. It then fetches upcoming posts, then past posts, saving
 * the after and before cursors, and finally reloads the list. fetchMorePublishPost and
 * fetchMorePastPublishPost reuse those saved ids and cursors, so they rely on fetchPublishPost
 * having run first. The other methods read or change the held list in place.
 */
package net.midetia.android.view.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Calendar
import java.util.Date
import net.midetia.android.MentionApplication
import net.midetia.android.R
import net.midetia.android.core.db.dao.PublishPostScheduledDAL
import net.midetia.android.core.db.dao.PublishPostScheduledDAO
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.network.http.getApolloHttpLayer
import net.midetia.android.view.vo.PublishPostFeedVO
import net.midetia.android.view.vo.PublishPostHeaderVO
import net.midetia.android.view.vo.PublishPostScheduledVO

class PublishPostViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Feed shown by the UI, mixing headers and scheduled posts; each reload replaces the whole
     * list with what the store returns.
     */
    val mPublishPostVOS: MutableLiveData<List<PublishPostFeedVO>>
    /**
     * Only null and false are assigned in this class: null means the first-load scroll to today
     * has not happened yet.
     */
    val mCallAutoScrollToToday: MutableLiveData<Boolean?>
    /**
     * Reset to 1 at the start of every full fetch.
     */
    val mItemPages: MutableLiveData<Int>
    /**
     * Cursor for paging forward into upcoming posts; stored as the first value of the pair
     * returned by the forward fetch.
     */
    val mAfterCursor: MutableLiveData<String>
    /**
     * Cursor for paging back into past posts, stored the same way by the backward fetch.
     */
    val mBeforeCursor: MutableLiveData<String>
    val mEmptyStateNothingToShow: MutableLiveData<Boolean>
    /**
     * Ids used by the paging methods; an empty list is sent in their place while this is still
     * unset.
     */
    val mSocialAccountIds: MutableLiveData<MutableList<String>>

    init {
        mPublishPostVOS = MutableLiveData()
        mCallAutoScrollToToday = MutableLiveData()
        mItemPages = MutableLiveData()
        mAfterCursor = MutableLiveData()
        mBeforeCursor = MutableLiveData()
        mEmptyStateNothingToShow = MutableLiveData()
        mSocialAccountIds = MutableLiveData()

        // Starts as false so the empty state is not shown before the first fetch finishes.
        mEmptyStateNothingToShow.setValue(false)
        mCallAutoScrollToToday.setValue(null)
    }

    /**
     * Shows whatever the store already holds right away, then refreshes it from the network.
     */
    fun providePublishScheduledPostAndFetch(socialAccountEmptyCall: () -> Unit,
                                            success: () -> Unit,
                                            failed: () -> Unit,
                                            autoScrollToTodayFirstInit: (Int) -> Unit) {
        providePublishScheduledPost()
        fetchPublishPost(socialAccountEmptyCall, success, failed, autoScrollToTodayFirstInit)
    }

    /**
     * Uses setValue, so the store's callback must be delivered on the main thread.
     */
    fun providePublishScheduledPost(dataAreUpdated: (() -> Unit)? = null) {
        val publishPostScheduledDAL = PublishPostScheduledDAL()
        publishPostScheduledDAL.providePublishScheduledPost(getApplication()) {
            mPublishPostVOS.setValue(it)
            dataAreUpdated?.invoke()
        }
    }

    fun fetchPublishPost(socialAccountEmptyCall: () -> Unit,
                         success: () -> Unit,
                         failed: () -> Unit,
                         autoScrollToTodayFirstInit: (Int) -> Unit) {

        // Reset the item page to 1 for the fetching data.
        mItemPages.value = 1

        // Fetch all social accounts from the user to get the ids.
        getApolloHttpLayer().getMentionSocialAccount({ socialAccounts ->
            val socialAccountIds = mutableListOf<String>()
            // Accounts whose typename is "AbstractSocialAccount" are skipped, and a null id is
            // added as "".
            socialAccounts
                    .filter {
                        it.typename != "AbstractSocialAccount"
                    }
                    .forEach {
                        socialAccountIds.add(it.id ?: "")
                    }

            // With no usable account the caller is told through socialAccountEmptyCall and no post
            // fetch is made.
            if (socialAccountIds.isNotEmpty()) {

                // By default, select all the social accounts.
                // Otherwise, take the account that need to be filtered inside the [PreferenceManager].
                val socialAccountFiltered = PreferenceManager
                        .getInstance()
                        .getStringSet("PREFERENCE_PUBLISH_SOCIAL_ACCOUNTS_FILTERED", mutableSetOf())
                        ?: mutableSetOf()
                // A non-empty saved filter replaces the server's ids completely; an empty or
                // missing set keeps every fetched account.
                if (socialAccountFiltered.isNotEmpty()) {
                    socialAccountIds.clear()
                    socialAccountFiltered.forEach {
                        socialAccountIds.add(it)
                    }
                }

                // Posted to the main looper because LiveData.value may only be set there; the
                // assignment lands later than the fetch below starts.
                Handler(Looper.getMainLooper()).post {
                    mSocialAccountIds.value = socialAccountIds
                }

                // Fetch the upcoming posts first, then the past ones, before reading the cache.
                val fetchPublishPostAfterDatePublishedDate = getFutureDateToFetchPublishPost()
                // The past-post fetch is only started from inside this success callback, so the
                // two requests always run in sequence.
                getApolloHttpLayer().fetchPublishPostScheduled(fetchPublishPostAfterDatePublishedDate.first,
                        fetchPublishPostAfterDatePublishedDate.second,
                        socialAccountIds, true, 10, null, null, null, false,
                        { publishPostCursorStrings ->
                            Handler(Looper.getMainLooper()).post {
                                mAfterCursor.value = publishPostCursorStrings.first
                            }

                            // Same window shape, but it reaches back in time, and the paging
                            // arguments differ from the forward call.
                            val fetchPublishPostForCache = getPastDateToFetchPublishPost()
                            getApolloHttpLayer().fetchPublishPostScheduled(fetchPublishPostForCache.first, fetchPublishPostForCache.second,
                                    socialAccountIds, false, null, 10, null, null, false,
                                    { publishPostBeforeCursorStrings ->
                                        Handler(Looper.getMainLooper()).post {
                                            mBeforeCursor.value = publishPostBeforeCursorStrings.first
                                        }
                                        // The list is reloaded from the store only after both
                                        // fetches succeed, so it includes rows from both.
                                        val finalPublishPostScheduledDAL = PublishPostScheduledDAL()
                                        finalPublishPostScheduledDAL.providePublishScheduledPost(getApplication()) {
                                            mPublishPostVOS.setValue(it)
                                            // True only when the reloaded list is non-null and
                                            // empty.
                                            mEmptyStateNothingToShow.setValue(mPublishPostVOS.value?.isEmpty() == true)
                                            success()

                                            // Runs once per ViewModel: after the first success the
                                            // flag becomes false, so later refreshes do not scroll
                                            // again.
                                            if (mCallAutoScrollToToday.value == null) {
                                                mCallAutoScrollToToday.value = false
                                                extractIndexToAutoScrollToday(autoScrollToTodayFirstInit)
                                            }
                                        }
                                    }, {
                                // A failure of either post fetch reports failed and leaves the
                                // held list unchanged.
                                failed()
                            })

                        }, {
                    failed()
                })

            } else {
                socialAccountEmptyCall()
            }
        }, {

        })
    }

    /**
     * Returns (now, now plus 100 years). The first value keeps the current time of day; it is not
     * truncated to midnight. For example, a call in year Y gives an end date in year Y+100.
     */
    fun getFutureDateToFetchPublishPost(): Pair<Date, Date> {
        // By default query entries from the current day until a date far in the future.
        val currentDate = Date()
        val calendar = Calendar.getInstance()

        calendar.setTime(currentDate)
        val currentDateWithZeroTime: Date = calendar.getTime()

        // Algo to add an undefined date after the current date.
        val yearValue = 100
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + yearValue)
        val fetchPublishPostAfterDate = calendar.getTime()

        return Pair(currentDateWithZeroTime, fetchPublishPostAfterDate)
    }

    /**
     * Returns (now, now minus 100 years), so the later date comes first in the pair, as the
     * backward fetch receives it.
     */
    fun getPastDateToFetchPublishPost(): Pair<Date, Date> {
        // By default query entries since the current day until a date defined before.
        val currentDate = Date()
        val calendar = Calendar.getInstance()

        calendar.setTime(currentDate)
        val currentDateWithZeroTime: Date = calendar.getTime()

        // Algo to add an undefined date before the current date.
        val yearValue = 100
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - yearValue)
        val dateFor = calendar.getTime()

        return Pair(currentDateWithZeroTime, dateFor)
    }

    /**
     * Loads the next page forward from mAfterCursor, or from "" if that cursor is unset, then
     * reloads the whole list from the store.
     */
    fun fetchMorePublishPost(success: () -> Unit, failed: () -> Unit) {

        val fetchPublishPostAfterDatePublishedDate = getFutureDateToFetchPublishPost()

        getApolloHttpLayer().fetchPublishPostScheduled(fetchPublishPostAfterDatePublishedDate.first,
                fetchPublishPostAfterDatePublishedDate.second,
                mSocialAccountIds.value ?: mutableListOf(),
                true, 10, null, mAfterCursor.value ?: "",
                null, false,
                {
                    Handler(Looper.getMainLooper()).post {
                        mAfterCursor.value = it.first
                    }
                    val afterPublishPostScheduledDAL = PublishPostScheduledDAL()
                    afterPublishPostScheduledDAL.providePublishScheduledPost(getApplication()) { publishPost ->
                        mPublishPostVOS.setValue(publishPost)
                        success()
                    }
                }, {
            failed()
        })
    }

    /**
     * Loads an older page from mBeforeCursor and reports how many items the reload added.
     */
    fun fetchMorePastPublishPost(success: (Int) -> Unit, failed: () -> Unit) {
        val fetchNumberOfPublishPostBeforeDatePublishedDate = getPastDateToFetchPublishPost()
        getApolloHttpLayer().fetchPublishPostScheduled(fetchNumberOfPublishPostBeforeDatePublishedDate.first,
                fetchNumberOfPublishPostBeforeDatePublishedDate.second,
                mSocialAccountIds.value ?: mutableListOf(),
                false, null, 10, null, mBeforeCursor.value
                ?: "", false,
                {
                    Handler(Looper.getMainLooper()).post {
                        mBeforeCursor.value = it.first
                    }
                    val beforePublishPostScheduledDAL = PublishPostScheduledDAL()
                    beforePublishPostScheduledDAL.providePublishScheduledPost(getApplication()) { publishPost ->
                        val numberOfPostAdded = publishPost.size - (mPublishPostVOS.value?.size ?: publishPost.size)
                        mPublishPostVOS.setValue(publishPost)
                        success(numberOfPostAdded)
                    }
                }, {
            failed()
        })
    }

    /**
     * Scans in order for the first header flagged isTodayHeader and passes its position to the
     * callback, or -1 if there is none or the list is null.
     */
    fun extractIndexToAutoScrollToday(autoScrollToTodayFirstInit: (Int) -> Unit) {
        // Find the index of today's header in the list of items.
        val datas = mPublishPostVOS.value
        var index = -1
        if (datas != null) {
            for ((i, it) in datas.withIndex()) {
                if (it is PublishPostHeaderVO) {
                    if (it.isTodayHeader) {
                        index = i
                        break
                    }
                }
            }
        }
        autoScrollToTodayFirstInit(index)
    }


    fun observePublishPost(owner: LifecycleOwner, observer: Observer<List<PublishPostFeedVO>>) {
        mPublishPostVOS.observe(owner, observer)
    }

    fun observeEmptyStateNothingToShow(owner: LifecycleOwner, observer: Observer<Boolean>) {
        mEmptyStateNothingToShow.observe(owner, observer)
    }

    /**
     * Counts each scheduled post's remaining minutes down by one. Items at -1 have no countdown
     * and are left alone.
     */
    fun updateTimeForNextPublishedPost() {
        val publishPost = mPublishPostVOS.value ?: return
        // Only get the publishPostScheduledVOs.
        val publishPostScheduledVOs = publishPost.filterIsInstance<PublishPostScheduledVO>()
        // Filter the publishPost to only update items that still have a countdown.
        val publishPostScheduledVOsFiltered = publishPostScheduledVOs.filter {
            it.postInMinutes.get() != -1
        }
        publishPostScheduledVOsFiltered.forEach { publishPostScheduledVO ->
            if (publishPostScheduledVO.postInMinutes.get() - 1 <= 0) {
                // Once the most pending post scheduled reach the 0 minute, mark it as POSTING directly and refresh the data.
                publishPostScheduledVO.state.set(getApplication<MentionApplication>().getString(R.string.publish_post_state_posting))
                // Refresh the publish post the for the other items.
                fetchPublishPost({}, {}, {}, {})
            } else {
                // Otherwise the countdown drops by one, e.g. 5 becomes 4, and the state text is
                // set back to scheduled.
                publishPostScheduledVO.state.set(getApplication<MentionApplication>().getString(R.string.publish_post_state_scheduled))
                publishPostScheduledVO.postInMinutes.set(publishPostScheduledVO.postInMinutes.get() - 1)
            }
        }
    }

    /**
     * The position must lie within the list; an item that is not a scheduled post yields "".
     */
    fun getPostIdAtPosition(position: Int): String {
        val postId = mPublishPostVOS.value?.get(position) as? PublishPostScheduledVO
        return postId?.id ?: ""
    }

    /**
     * Sets the flag to false so the first-load scroll in fetchPublishPost is skipped.
     */
    fun blockTheAutoScrollUpdate() {
        mCallAutoScrollToToday.value = false
    }

    /**
     * Returns -1 when the list is null or no scheduled post has that id.
     */
    fun getIndexOfPostById(id: String): Int {
        return mPublishPostVOS.value?.indexOfFirst {
            (it as? PublishPostScheduledVO)?.id == id
        } ?: -1
    }

    /**
     * Removes only when the held list is a MutableList at runtime; the value is not reassigned, so
     * observers are not notified.
     */
    fun removePostAtIndex(index: Int) {
        (mPublishPostVOS.value as? MutableList)?.removeAt(index)
    }

    /**
     * Clears both the held list and the stored table, so a later reload starts empty until a fetch
     * fills it again.
     */
    fun resetAllPublishPost() {
        mPublishPostVOS.value = mutableListOf()
        PublishPostScheduledDAO().deleteTableEntries()
    }
}
