/*
 * Drives a private-message conversation screen. onViewCreated reads the conversation and social
 * account ids from the launching intent, gets a RespondPrivateMessageViewModel scoped to the
 * activity, and either loads the posts or restores them. Sending a message first adds a local post
 * to the view model and then sends the reply through apolloHttpLayer, with the Facebook or Twitter
 * input chosen by the view model's conversation type. Events on RXEventBus finish the round trip:
 * a failed send removes the post that was added early, and a websocket post event for this
 * conversation reloads the posts. onViewCreated must run before any such event arrives, and
 * onDestroy disposes both subscriptions.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders

import io.reactivex.disposables.Disposable

import java.util.Date

import net.midetia.android.core.db.dao.RespondSocialAccountsDAO
import net.midetia.android.core.db.models.RespondPostModel
import net.midetia.android.core.event.GetRespondPostsConversationEvent
import net.midetia.android.core.event.PostNewRespondMessageConversationEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.RXEventFullDiffuseBus
import net.midetia.android.core.network.ws.WSRespondConversationPostEvent
import net.midetia.android.core.network.http.apolloHttpLayer
import net.midetia.android.view.viewmodel.RespondPrivateMessageViewModel

import type.RespondConversationReplyFacebookInput
import type.RespondConversationReplyTwitterInput

class RespondPrivateMessagePresenter(activity: Activity, currentContext: Context, callback: RespondPrivateMessageCallback) :

    AbstractPresenter<RespondPrivateMessageCallback>(activity, currentContext, callback) {

    val mDisposable: Disposable
    val mDisposableFull: Disposable
    /**
     * Both ids stay empty until onViewCreated reads the intent extras; they filter websocket
     * events and go into every load and send call.
     */
    var mRespondConversationId: String = ""
    var mRespondSocialAccountId: String = ""

    /**
     * Assigned only in onViewCreated, so a bus event handled before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mConversationPVViewModel: RespondPrivateMessageViewModel

    init {
        // Subscribe to Rx Event for PV View Model
        mDisposable = RXEventBus.instance.toObservable().subscribe { o ->
            // Dismiss GetRespondPostsConversationEvent
            if (o !is GetRespondPostsConversationEvent) {
                if (o is PostNewRespondMessageConversationEvent) {
                    if (o.success) {
                        o.postModel
                    } else {
                        // Sending failed: remove the optimistically added post, the last one when the
                        // failure arrives, one second later even if posts were added meanwhile.
                        val failedPost = mConversationPVViewModel.getPosts().lastOrNull()
                        Handler().postDelayed({
                            mConversationPVViewModel.deleteLastPost(failedPost)
                        }, 1000)
                    }
                } else if (o is WSRespondConversationPostEvent) {
                    // Only websocket posts for the conversation on screen trigger a reload.
                    if (mRespondConversationId == o.respondConversationId) {
                        // Read before the reload because new posts make the list longer; a user
                        // who scrolled up to older messages keeps their place, and a missing
                        // callback counts as not at the bottom.
                        val isEnd = mCallback.get()?.isAtTheBottomOfTheList() ?: false
                        // The lambda runs after the posts are provided, so the scroll happens once
                        // the new items are in the list.
                        mConversationPVViewModel.providePosts(mRespondConversationId, mRespondSocialAccountId) {
                            if (isEnd) {
                                mCallback.get()?.autoScrollDown()
                            }
                        }
                    }
                }
            }
        }
        mDisposableFull = RXEventFullDiffuseBus.instance.mBus.subscribe {}
    }

    override fun onViewCreated(viewState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(viewState, arguments)

        // Create or restore PV view model
        val conversationPVVM = mActivity.get().let {
            // Scoping to the activity returns the same view model after a configuration change,
            // which is what lets restoreDatas work; the !! throws if the activity is gone.
            ViewModelProviders.of((it as AppCompatActivity?)!!).get(RespondPrivateMessageViewModel::class.java)
        }
        mConversationPVViewModel = conversationPVVM


        // Retrieve the PrivateMessage ID
        mRespondConversationId = mActivity.get()?.intent?.getStringExtra("PARAM_RESPOND_CONVERSATION_ID") ?: ""
        mRespondSocialAccountId = mActivity.get()?.intent?.getStringExtra("PARAM_RESPOND_SOCIAL_ACCOUNT_ID_SELECTED") ?: ""

        // A null viewState means a first creation, so the posts are loaded from scratch; a
        // recreated screen reuses what the view model already holds.
        if (viewState == null) {
            conversationPVVM.initializePostsConversation(mRespondConversationId, mRespondSocialAccountId)
        } else {
            conversationPVVM.restoreDatas()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    fun onClickSendMessage(message: String) {

        // BD and Display
        val socialAccountDAO = RespondSocialAccountsDAO()
        // If no account matches, the author fields below stay null.
        val socialAccount = socialAccountDAO.getRespondSocialAccountById(mRespondSocialAccountId)

        // Add response creation
        val respondPost = RespondPostModel()
        respondPost.body = message
        respondPost.createdAt = Date()
        respondPost.author_id = null
        respondPost.author_picture = socialAccount?.avatarUrl
        respondPost.author_username = socialAccount?.name
        respondPost.author_name = socialAccount?.name
        respondPost.author_id_on_social_network = socialAccount?.id_on_social_network

        // Update view model
        mConversationPVViewModel.addPostSend(respondPost, mRespondConversationId, mRespondSocialAccountId)
        mCallback.get()?.autoScrollDown()
        mCallback.get()?.resetMessageComposer()

        // Send post to server
        if (mConversationPVViewModel.mConversationType.value == "RespondFacebookMailboxInbox") {
            val input = RespondConversationReplyFacebookInput.builder()
                    .body(message)
                    .respondConversationId(mRespondConversationId)
                    .build()
            apolloHttpLayer.postNewRespondMessageFacebookConversation(input)
        } else if (mConversationPVViewModel.mConversationType.value == "RespondTwitterDirectMessageInbox") {
            val input = RespondConversationReplyTwitterInput.builder()
                    .body(message)
                    .respondConversationId(mRespondConversationId)
                    .build()
            apolloHttpLayer.postNewRespondMessageTwitterConversation(input)
        }
    }

    /**
     * Returns the conversation id with RESULT_CANCELED and finishes the activity directly.
     */
    fun backPressed() {
        // Send the conversation id back to the list
        val backIntent: Intent = Intent()
        backIntent.putExtra("PARAM_RESPOND_CONVERSATION_ID_BACK_POSTS", mRespondConversationId)
        mActivity.get()?.setResult(Activity.RESULT_CANCELED, backIntent)
        mActivity.get()?.finish()
    }

    /**
     * Sets the same result as backPressed but leaves finishing to the superclass and returns its
     * answer.
     */
    override fun onBackPressed(): Boolean {
        // Send the conversation id back to the list
        val backIntent: Intent = Intent()
        backIntent.putExtra("PARAM_RESPOND_CONVERSATION_ID_BACK_POSTS", mRespondConversationId)
        mActivity.get()?.setResult(Activity.RESULT_CANCELED, backIntent)
        return super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the buses from calling into this presenter and its view model after
        // destruction.
        mDisposable.dispose()
        mDisposableFull.dispose()
    }
}
