/*
 * Holds the details of one scheduled social post for a detail screen and publishes them through a
 * LiveData that screens observe. Details come from the local store via PublishPostScheduledDAL,
 * either read directly or re-read after a network fetch through getApolloHttpLayer; only the fetch
 * path may send the screen-tracking event. The later actions (marking the post as posting,
 * acknowledging an Instagram publish, saving its image, deleting it) all read the currently loaded
 * value, so they expect a load to have finished first. Data-binding Observable support is provided
 * by keeping callbacks in a PropertyChangeRegistry.
 */
package net.midetia.android.view.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Date
import java.util.Locale
import net.midetia.android.MentionApplication
import net.midetia.android.R
import net.midetia.android.core.db.dao.PublishPostScheduledDAL
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.getApolloHttpLayer
import net.midetia.android.core.utils.formatDate
import net.midetia.android.core.utils.getMinutesBetweenDates
import net.midetia.android.core.utils.notifyData
import net.midetia.android.core.utils.imageDownload
import net.midetia.android.view.vo.PublishPostDetailsVO

@Suppress("TooManyFunctions")
class PublishPostDetailsViewModel(application: Application) :
    AndroidViewModel(application),
    Observable {
    /**
     * Callbacks registered through the Observable methods below are kept here.
     */
    private val callbacks = PropertyChangeRegistry()
    val mPublishPostDetails = MutableLiveData<PublishPostDetailsVO>()
    /**
     * Starts true and is set false after the first tracking event, so each view model instance
     * sends that event at most once.
     */
    val mHaveToSendScreenTracking = MutableLiveData<Boolean>()

    init {
        mHaveToSendScreenTracking.value = true
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }

    fun observePublishPostDetails(owner: LifecycleOwner, observer: Observer<PublishPostDetailsVO>){
        mPublishPostDetails.observe(owner, observer)
    }

    /**
     * Reads only the local store, with no network call; finish runs after the new value has been
     * set, so the caller already sees it.
     */
    fun providePublishPostDetails(postId: String, finish: () -> Unit) {
        PublishPostScheduledDAL().providePublishPostDetail(getApplication(), postId) {
            mPublishPostDetails.value = it
            finish()
        }
    }

    fun fetchPublishPost(
        postId: String,
        openedFromPush: Boolean = false,
        success: () -> (Unit),
        failed: (Throwable) -> (Unit)) {
        getApolloHttpLayer().fetchPublishPostScheduledById(
            postId,
            {
                // The fetch callback is moved onto the main looper because assigning
                // MutableLiveData.value is only allowed on the main thread.
                Handler(Looper.getMainLooper()).post {
                    success()
                    // Reload the stored post details once the fetch has finished
                    PublishPostScheduledDAL().providePublishPostDetail(getApplication(), postId) {
                        mPublishPostDetails.value = it
                        checkHaveToSendTrackingScreen(openedFromPush, it?.socialAccountType)
                    }
                }
            },
            { failed(it) }
        )
    }

    /**
     * Codes 1 to 4 map to the network names below; any other code, or null, sends an empty type
     * label.
     */
    private fun checkHaveToSendTrackingScreen(openedFromPush: Boolean, socialAccountType: Int?) {
        if(mHaveToSendScreenTracking.value == true) {
            var type = ""
            when (socialAccountType) {
                1 -> type = "facebook"
                2 -> type = "twitter"
                3 -> type = "instagram"
                4 -> type = "linkedin"
            }
            TrackingManager.openedPostDetails(getApplication(), type, openedFromPush)
            mHaveToSendScreenTracking.value = false
        }
    }

    fun updateTimeForNextPublishedPost() {
        // With nothing loaded, the current time is used instead.
        val scheduledAt = mPublishPostDetails.value?.scheduledAt ?: Date()

        // Both times are reduced to "HH:mm:ss" and parsed back, so only the time of day is
        // compared and the date is dropped; a failed parse falls back to now.
        val hourFixedScheduledAt = formatDate("HH:mm:ss", scheduledAt)
        val hourFixedNow = formatDate(
            "HH:mm:ss",
            formatDate("HH:mm:ss", Date()),
            Locale.ENGLISH) ?: Date()
        val hourFixedDateScheduledAt = formatDate(
            "HH:mm:ss",
            hourFixedScheduledAt,
            Locale.ENGLISH) ?: Date()

        // Because only the time of day is kept, a post scheduled for 09:00 tomorrow is compared
        // exactly like one for 09:00 today.
        val minutesBetweenDates = getMinutesBetweenDates(hourFixedNow, hourFixedDateScheduledAt)
        // State 3 is the posting state set just below; the check keeps repeated calls from
        // rewriting the same fields and notifying again.
        if (minutesBetweenDates >= 0 &&
            mPublishPostDetails.value?.stateInt != 3) {
            mPublishPostDetails.value?.state?.set(getApplication<MentionApplication>().getString(R.string.publish_post_state_posting))
            mPublishPostDetails.value?.stateInt = 3
            mPublishPostDetails.value?.stateColor?.set(
                ContextCompat.getColor(getApplication(), R.color.gray_participant))
            mPublishPostDetails.notifyData()
        }
    }

    fun updateStatePublishInstagramPost() {
        // With no post loaded, the id falls back to an empty string; on success the details are
        // re-read from the local store.
        getApolloHttpLayer().publishAcknowledgeScheduleInstagramPost(
            mPublishPostDetails.value?.id ?: "",
            {
                PublishPostScheduledDAL().providePublishPostDetail(getApplication(), mPublishPostDetails.value?.id ?: "") {
                    mPublishPostDetails.value = it
                }
            },
            {
                // Failures are ignored
            }
        )
    }

    /**
     * Only the first media item's uri is downloaded, and the callback receives whatever string
     * imageDownload reports.
     */
    fun saveImagePost(callback: (uri: String) -> Unit) {
        imageDownload(
            getApplication(),
            mPublishPostDetails.value?.medias?.get(0)?.uri?.toString() ?: ""
        ) {
            callback(it)
        }
    }


    fun deletePublishPost(
        success: () -> (Unit),
        failed: (Throwable) -> (Unit)
    ) {
        // Uses the same account codes as the tracking mapping; for any other code no request is
        // made and neither callback runs.
        when (mPublishPostDetails.value?.socialAccountType) {
            2 -> {
                getApolloHttpLayer().deleteTwitterPost(mPublishPostDetails.value?.id ?: "", { success() }, { failed(it) })
            }
            1 -> {
                getApolloHttpLayer().deleteFacebookPost(mPublishPostDetails.value?.id ?: "", { success() }, { failed(it) })
            }
            3 -> {
                getApolloHttpLayer().deleteInstagramPost(mPublishPostDetails.value?.id ?: "", { success() }, { failed(it) })
            }
            4 -> {
                getApolloHttpLayer().deleteLinkedinPost(mPublishPostDetails.value?.id ?: "", { success() }, { failed(it) })
            }
        }
    }

    fun getSocialAccountType(): Int? = mPublishPostDetails.value?.socialAccountType

    /**
     * Gives an empty string when no post is loaded or the body is null.
     */
    fun getPostText(): String = mPublishPostDetails.value?.body ?: ""
}
