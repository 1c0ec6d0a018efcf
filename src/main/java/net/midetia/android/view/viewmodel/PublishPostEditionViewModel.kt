/*
 * Holds the state of a post being written or edited for one social account, and sends it to the
 * server as a new or updated scheduled post. initializePublishPostToEdit fills the LiveData fields
 * from a stored post. The two send methods pick an input builder by the account's type string and
 * pass the result to apolloHttpLayer. Every builder reads the same fields and gets its time from
 * convertScheduleAtForPublishPost, so the fields must be set before a send is made. The update
 * path needs mPostId, which only initializePublishPostToEdit sets here.
 */
package net.midetia.android.view.viewmodel

import android.app.Application
import android.net.Uri
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Date
import java.util.Locale
import net.midetia.android.core.db.dao.PublishPostScheduledDAO
import net.midetia.android.core.db.models.PublishPostScheduledModel
import net.midetia.android.core.network.http.apolloHttpLayer
import net.midetia.android.core.utils.formatDate
import net.midetia.android.core.utils.plusMinutes
import net.midetia.android.view.vo.MediaVO
import net.midetia.android.view.vo.PublishSocialAccountVO
import type.PublishScheduleFacebookPostInput
import type.PublishScheduleInstagramPostInput
import type.PublishScheduleLinkedinPostInput
import type.PublishScheduleTwitterPostInput
import type.PublishUpdateFacebookPostInput
import type.PublishUpdateInstagramPostInput
import type.PublishUpdateLinkedinPostInput
import type.PublishUpdateTwitterPostInput

class PublishPostEditionViewModel(application: Application) : AndroidViewModel(application),
        Observable {
    /**
     * Registry behind the Observable interface; callbacks are only added to it and removed from it
     * in this class.
     */
    private val callbacks: PropertyChangeRegistry = PropertyChangeRegistry()
    /**
     * Its type string chooses the network call in both send methods, and its id becomes
     * socialAccountId when a post is created.
     */
    val mSocialAccountSelected = MutableLiveData<PublishSocialAccountVO>()
    val mPostContent = MutableLiveData<String>() // Body of Post
    val mPostMediaContent = MutableLiveData<MediaVO>() // Body Media of Post
    /**
     * When true, the post time is taken from the clock at send time, and mPostDate and mPostTime
     * are ignored.
     */
    val mPostNow = MutableLiveData<Boolean>()
    /**
     * mPostDate supplies only the yyyy-MM-dd part of the schedule, and mPostTime supplies only the
     * HH:mm:ss part, so the two may hold different instants.
     */
    val mPostDate = MutableLiveData<Date>()
    val mPostTime = MutableLiveData<Date>()
    /**
     * Used only by the update inputs as postId; it stays unset unless a stored post was loaded.
     */
    val mPostId = MutableLiveData<String>()

    /**
     * Both pickers start from Date().plusMinutes(5), and the post starts in "now" mode until a
     * stored post is loaded.
     */
    init {
        val date = Date().plusMinutes(5)
        mPostDate.value = date
        mPostTime.value = date
        mPostNow.value = true
    }

    fun initializePublishPostToEdit(id: String) {
        val publishPost = PublishPostScheduledDAO().getPublishPostById(id)
        mSocialAccountSelected.value =
                PublishSocialAccountVO(
                        id = publishPost?.socialAccountId ?: "",
                        name = publishPost?.socialAccountName ?: "",
                        type = publishPost?.socialAccountType ?: "",
                        avatar = publishPost?.socialAccountAvatar ?: "http://",
                        selected = ObservableBoolean(true)
                )
        // store and update the others details about this post
        if (publishPost != null) {
            // is not a post create now, is a schedule post
            mPostNow.value = false
            // A loaded post switches to schedule mode, so its stored time is what gets sent back
            // unless mPostNow is changed again.
            mPostId.value = publishPost.id ?: ""
            mPostContent.value = publishPost.body
            // check to get media to edit
            if (publishPost.mediaUrls != null &&
                    publishPost.mediaUrls != null &&
                    publishPost.mediaUrls!!.isNotEmpty()) {
                // Only the first media entry is loaded for editing; any later entries are not put
                // into a field.
                publishPost.mediaUrls?.get(0)?.let {
                    mPostMediaContent.value =
                            MediaVO(id = it.id,
                                    uri = Uri.parse(it.url))
                }
            }
            (publishPost.publishedAt
                    ?: publishPost.scheduledAt).also {
                // publishedAt wins over scheduledAt. The same instant feeds both pickers, so the
                // date picker shows its day and the time picker its clock. If both are null, the
                // fields become null and the schedule falls back to the current time.
                mPostDate.value = it
                mPostTime.value = it
            }
        }
    }

    /**
     * Creates a post. mediaIds are ids the caller already holds; null leaves media as null in the
     * input. success receives nothing from the response.
     */
    fun sendRequestPublishPost(
            mediaIds: List<String>? = null,
            success: () -> Unit,
            failed: (Throwable) -> Unit
                              ) {
        // Only these four type strings lead to a request. A null account or any other type makes
        // no call.
        when (mSocialAccountSelected.value?.type) {
            "InstagramAccount" -> {
                val input = createPublishScheduleInstagramPostInput(mediaIds)
                apolloHttpLayer.publishInstagramPost(
                        input = input,
                        success = {
                            success()
                        },
                        failed = {
                            failed(it)
                        })
            }
            "FacebookPageAccount" -> {
                val input = createPublishScheduleFacebookPostInput(mediaIds)
                apolloHttpLayer.publishFacebookPost(
                        input = input,
                        success = {
                            success()
                        },
                        failed = {
                            failed(it)
                        })
            }
            "TwitterAccount" -> {
                val input = createPublishScheduleTwitterPostInput(mediaIds)
                apolloHttpLayer.publishTwitterPost(
                        input = input,
                        success = {
                            success()
                        },
                        failed = {
                            failed(it)
                        })
            }
            "LinkedinPageAccount"   -> {
                val input = createPublishScheduleLinkedinPostInput(mediaIds)
                apolloHttpLayer.publishLinkedinPost(
                        input = input,
                        success = {
                            success()
                        },
                        failed = {
                            failed(it)
                        })
            }
        }
    }

    /**
     * Edits an existing post. It uses mPostId in place of the account id, and success receives the
     * server's updated PublishPostScheduledModel.
     */
    fun sendRequestUpdatePost(
            mediaIds: List<String>? = null,
            success: (PublishPostScheduledModel) -> Unit,
            failed: (Throwable) -> Unit
                             ) {
        // Same dispatch as sendRequestPublishPost, with the same four type strings.
        when (mSocialAccountSelected.value?.type) {
            "InstagramAccount" -> {
                val input = updatePublishScheduleInstagramPostInput(mediaIds)
                apolloHttpLayer.updateInstagramPost(
                        input = input,
                        success = {
                            success(it)
                        },
                        failed = {
                            failed(it)
                        })
            }
            "FacebookPageAccount" -> {
                val input = updatePublishScheduleFacebookPostInput(mediaIds)
                apolloHttpLayer.updateFacebookPost(
                        input = input,
                        success = {
                            success(it)
                        },
                        failed = {
                            failed(it)
                        })
            }
            "TwitterAccount" -> {
                val input = updatePublishScheduleTwitterPostInput(mediaIds)
                apolloHttpLayer.updateTwitterPost(
                        input = input,
                        success = {
                            success(it)
                        },
                        failed = {
                            failed(it)
                        })
            }
            "LinkedinPageAccount"   -> {
                val input = updatePublishScheduleLinkedinPostInput(mediaIds)
                apolloHttpLayer.updateLinkedinPost(
                        input = input,
                        success = {
                            success(it)
                        },
                        failed = {
                            failed(it)
                        })
            }
        }
    }

    /**
     * The four create builders differ only in their generated input type. Each sends the body
     * (empty if unset), the account id, the computed schedule and the media ids.
     */
    private fun createPublishScheduleTwitterPostInput(mediaIds: List<String>?):
            PublishScheduleTwitterPostInput {
        return PublishScheduleTwitterPostInput
                .builder()
                .body(mPostContent.value ?: "")
                .socialAccountId(mSocialAccountSelected.value?.id ?: "")
                .scheduledAt(convertScheduleAtForPublishPost())
                .media(mediaIds as MutableList<Any>?)
                .build()
    }

    private fun createPublishScheduleFacebookPostInput(mediaIds: List<String>?):
            PublishScheduleFacebookPostInput {
        return PublishScheduleFacebookPostInput
                .builder()
                .body(mPostContent.value ?: "")
                .socialAccountId(mSocialAccountSelected.value?.id ?: "")
                .scheduledAt(convertScheduleAtForPublishPost())
                .media(mediaIds as MutableList<Any>?)
                .build()
    }

    private fun createPublishScheduleInstagramPostInput(mediaIds: List<String>?):
            PublishScheduleInstagramPostInput {
        return PublishScheduleInstagramPostInput
                .builder()
                .body(mPostContent.value ?: "")
                .socialAccountId(mSocialAccountSelected.value?.id ?: "")
                .scheduledAt(convertScheduleAtForPublishPost())
                .media(mediaIds as MutableList<Any>?)
                .build()
    }

    private fun createPublishScheduleLinkedinPostInput(mediaIds: List<String>?):
            PublishScheduleLinkedinPostInput {
        return PublishScheduleLinkedinPostInput
                .builder()
                .body(mPostContent.value ?: "")
                .socialAccountId(mSocialAccountSelected.value?.id ?: "")
                .scheduledAt(convertScheduleAtForPublishPost())
                .media(mediaIds as MutableList<Any>?)
                .build()
    }

    /**
     * The four update builders target the post by postId and carry no account id. An unset mPostId
     * is sent as an empty string.
     */
    private fun updatePublishScheduleTwitterPostInput(mediaIds: List<String>?):
            PublishUpdateTwitterPostInput {
        return PublishUpdateTwitterPostInput
                .builder()
                .body(mPostContent.value ?: "")
                .postId(mPostId.value ?: "")
                .scheduledAt(convertScheduleAtForPublishPost())
                .media(mediaIds as MutableList<Any>?)
                .build()
    }

    private fun updatePublishScheduleFacebookPostInput(mediaIds: List<String>?):
            PublishUpdateFacebookPostInput {
        return PublishUpdateFacebookPostInput
                .builder()
                .body(mPostContent.value ?: "")
                .postId(mPostId.value ?: "")
                .scheduledAt(convertScheduleAtForPublishPost())
                .media(mediaIds as MutableList<Any>?)
                .build()
    }

    private fun updatePublishScheduleInstagramPostInput(mediaIds: List<String>?):
            PublishUpdateInstagramPostInput {
        return PublishUpdateInstagramPostInput
                .builder()
                .body(mPostContent.value ?: "")
                .postId(mPostId.value ?: "")
                .scheduledAt(convertScheduleAtForPublishPost())
                .media(mediaIds as MutableList<Any>?)
                .build()
    }

    private fun updatePublishScheduleLinkedinPostInput(mediaIds: List<String>?):
            PublishUpdateLinkedinPostInput {
        return PublishUpdateLinkedinPostInput
                .builder()
                .body(mPostContent.value ?: "")
                .postId(mPostId.value ?: "")
                .scheduledAt(convertScheduleAtForPublishPost())
                .media(mediaIds as MutableList<Any>?)
                .build()
    }

    /**
     * Builds the schedule by formatting the day from one Date and the clock from another into
     * text, then parsing that text back.
     */
    private fun convertScheduleAtForPublishPost(): Date {
        // In "now" mode both parts come from the clock at this moment. Otherwise each part comes
        // from its picker, or from the current time if that picker is null.
        val date: Date = if (mPostNow.value == true) Date() else (mPostDate.value ?: Date())
        val time: Date = if (mPostNow.value == true) Date() else (mPostTime.value ?: Date())
        val dateAndTime =
                "${formatDate("yyyy-MM-dd", date)} ${formatDate("HH:mm:ss", time)}"
        // Worked case: mPostNow false, mPostTime reads 14:30:00 with 250 ms. The joined text is
        // the picked day followed by 14:30:00. It parses back with 0 ms, because the pattern has
        // no milliseconds. If the parse yields null, the current time is used.
        return formatDate("yyyy-MM-dd HH:mm:ss", dateAndTime, Locale.ENGLISH) ?: Date()
    }

    /**
     * Removes a callback added through addOnPropertyChangedCallback. It is part of the data
     * binding Observable contract.
     */
    override fun removeOnPropertyChangedCallback(
            callback: Observable.OnPropertyChangedCallback?
                                                ) {
        callbacks.remove(callback)
    }

    /**
     * Adds a callback to the shared registry. Nothing in this class calls notify on it.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }

    /**
     * Lets a screen watch the media field under its lifecycle, for example to show the image
     * loaded by initializePublishPostToEdit.
     */
    fun observePublishPostContentMedia(owner: LifecycleOwner, observer: Observer<MediaVO>) {
        mPostMediaContent.observe(owner, observer)
    }

    /**
     * Detaches every observer of the media field registered with this owner, not only the one
     * passed to observePublishPostContentMedia.
     */
    fun removeObservePublishPostContentMedia(owner: LifecycleOwner) {
        mPostMediaContent.removeObservers(owner)
    }
}
