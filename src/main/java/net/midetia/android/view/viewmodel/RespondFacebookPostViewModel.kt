/*
 * Keeps the Facebook post and comment display items for one conversation, read from the local
 * database and read again after an API fetch. Callers set mRespondConversationId and
 * mRespondSocialAccountId before calling provideFacebookPost; a missing id is passed on as an
 * empty string. sendMessage appends a locally built comment in state 1 and raises the reply count
 * on the post item, then sends the reply to the API. updateMessageState later changes that
 * comment's state by its id. Changes made in place reach observers through notifyData.
 */
package net.midetia.android.view.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.Date

import net.midetia.android.MentionApplication
import net.midetia.android.R
import net.midetia.android.core.db.dao.RespondConversationDAL
import net.midetia.android.core.db.dao.RespondSocialAccountsDAO
import net.midetia.android.core.db.models.RespondPostModel
import net.midetia.android.core.network.http.getApolloHttpLayer
import net.midetia.android.core.utils.notifyData
import net.midetia.android.view.vo.RespondFacebookCommentVO
import net.midetia.android.view.vo.RespondFacebookDataVO
import net.midetia.android.view.vo.RespondPostInformationVO

import type.RespondConversationReplyFacebookInput

class RespondFacebookPostViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The list is mutable so that sendMessage can append a comment without rebuilding it.
     */
    val mFacebookDatas: MutableLiveData<MutableList<RespondFacebookDataVO>> = MutableLiveData()
    val mRespondConversationId: MutableLiveData<String> = MutableLiveData()
    val mRespondSocialAccountId: MutableLiveData<String> = MutableLiveData()


    fun provideFacebookPost() {
        provideFacebookPostsFromDB()
        // The database read runs first so stored data shows at once. The fetch then repeats the
        // same read in its callback, replacing the list.
        fetchPostConversation()
    }

    /**
     * Provide the list of social posts from DB
     */
    fun provideFacebookPostsFromDB() {
        val respondConversationDAL = RespondConversationDAL()
        respondConversationDAL.provideRespondFacebookPostAndComments(
            getApplication(),
            mRespondConversationId.value ?: "",
            mRespondSocialAccountId.value ?: ""
        ) {
            mFacebookDatas.value = it.toMutableList()
        }
    }

    /**
     * Fetch the list of comments from API
     */
    fun fetchPostConversation() {
        val respondConversationDAL = RespondConversationDAL()
        getApolloHttpLayer().getPostsConversation(
            mRespondConversationId.value ?: ""
        ) {
            // The callback's argument is not used; the list is read again from the database
            // instead.
            respondConversationDAL.provideRespondFacebookPostAndComments(
                getApplication(),
                mRespondConversationId.value ?: "",
                mRespondSocialAccountId.value ?: ""
            ) {
                mFacebookDatas.value = it.toMutableList()
            }
        }
    }

    /**
     * Post new comment on Facebook
     */
    fun sendMessage(message: String) {
        val respondSocialAccountModel =
            RespondSocialAccountsDAO().getRespondSocialAccountById(mRespondSocialAccountId.value ?: "")
        val newComment = RespondPostModel().apply {
            this.body = message
            this.createdAt = Date()
            this.author_id = null
            this.author_picture = respondSocialAccountModel?.avatarUrl
            this.author_username = respondSocialAccountModel?.name
            this.author_name = respondSocialAccountModel?.name
            this.author_id_on_social_network = respondSocialAccountModel?.id_on_social_network
        }
        val respondConversationDAL = RespondConversationDAL()
        // 1: the comment is being sent
        val vo = respondConversationDAL.createRespondFacebookComment(
            newComment,
            newComment.author_id_on_social_network ?: "",
            1
        )
        // The first post information item, if there is one, carries the reply count text.
        val postInfo = mFacebookDatas.value?.filterIsInstance<RespondPostInformationVO>()?.firstOrNull()
        // The count is taken before the new comment is added at 227, so the +1 counts it. For
        // example, 3 comments give a quantity of 4.
        val commentNbr = mFacebookDatas.value?.filterIsInstance<RespondFacebookCommentVO>()?.size ?: 0
        postInfo?.text = getApplication<MentionApplication>().resources
            .getQuantityString(
                R.plurals.respond_post_replies,
                commentNbr + 1,
                commentNbr + 1
            )
        // If the live data holds no list, nothing is added, but observers are still notified.
        mFacebookDatas.value?.add(vo)
        mFacebookDatas.notifyData()
        // This call takes no callback. The comment stays in state 1 until updateMessageState is
        // called with its id.
        getApolloHttpLayer().postNewRespondMessageFacebookConversation(
            RespondConversationReplyFacebookInput.builder()
                .body(message)
                .respondConversationId(mRespondConversationId.value ?: "")
                .build()
        )
    }

    /**
     * Update the message state and propagate the changes realized on the conversation
     * @param conversationId The conversation Id
     * @param pendingReplyId The pendingReplyId
     * @param state The state of the message
     */
    fun updateMessageState(conversationId: String, pendingReplyId: String, state: Int) {
        // Takes the first comment whose id equals pendingReplyId. With no match, nothing changes
        // and observers are still notified.
        val messageVO = mFacebookDatas.value?.firstOrNull() {
            it is RespondFacebookCommentVO && it.id == pendingReplyId
        } as? RespondFacebookCommentVO

        messageVO?.state = state
        // State 2 shows "Retry" and state 1 shows "Sending...". State 0 and any other value give
        // empty text.
        messageVO?.stateText = when(state) {
            2 -> "Retry"
            0 -> ""
            1 -> "Sending..."
            else -> ""
        }
        mFacebookDatas.notifyData()
    }

    /**
     * Observe the changes on the [RespondFacebookDataVO] live data
     * @param owner the [LifecycleOwner]
     * @param observer observer of the list of RespondFacebookDataVO
     */
    fun observeAssignements(
        owner: LifecycleOwner,
        observer: Observer<List<RespondFacebookDataVO>>
    ) {
        mFacebookDatas.observe(owner, observer)
    }

}
