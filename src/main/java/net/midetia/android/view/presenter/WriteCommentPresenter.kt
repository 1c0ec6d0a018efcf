/*
 * Drives the screen for writing an Instagram comment, a Facebook comment or reply, or a Twitter
 * reply or quote. Launch arguments set the source, mention, media and action ids. The toolbar
 * account comes from the database on a fresh start, or from saved state after that. Sending picks
 * a request by source and action and shows a loader. Results come back as events on the shared RX
 * bus, which the presenter listens to from construction until onDestroy. A successful post
 * broadcasts a refresh event and leaves the screen, while a failure shows an error.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar

import net.midetia.android.R
import net.midetia.android.core.db.dao.MentionDAO
import net.midetia.android.core.db.dao.MentionSocialAccountDAL
import net.midetia.android.core.event.CommentFacebookPostProcessEvent
import net.midetia.android.core.event.HttpEvent
import net.midetia.android.core.event.OnSelectSocialAccountPickerEvent
import net.midetia.android.core.event.PostInstagramCommentProcessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.ReplyFacebookCommentProcessEvent
import net.midetia.android.core.event.ReplyQuoteTweetProcessEvent
import net.midetia.android.core.event.UpdateCommentViewAfterPostEvent
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.network.http.entity.HttpErrorEntity
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.fragment.WriteCommentFragment
import net.midetia.android.view.fragment.dialog.SocialAccountCommentOverflowDialog
import net.midetia.android.view.fragment.dialog.createSocialAccountCommentOverflowDialog
import net.midetia.android.view.presenter.callback.WriteCommentCallback
import net.midetia.android.view.vo.WriteCommentSocialAccountVO

class WriteCommentPresenter(
    activity: Activity,
    context: Context,
    callback: WriteCommentCallback
) : AbstractPresenter<WriteCommentCallback>(activity, context, callback) {

    var mSocialAccountId: String = ""
    var mDetailSource: String = ""
    var mMentionId: String = ""
    var mMediaId: String = ""
    /**
     * -1 matches no resource id, so until an action id arrives neither the Twitter nor the
     * Facebook branch sends anything.
     */
    var mIdAction: Int = -1
    /**
     * The account shown in the toolbar and used as sender of every request; it is replaced by the
     * database lookup, saved state or a picker selection.
     */
    var mSocialAccountToolbar: WriteCommentSocialAccountVO = WriteCommentSocialAccountVO()

    /**
     * The subscription starts as soon as the presenter is built, before onViewCreated, and lasts
     * until onDestroy disposes it; event types not listed are ignored.
     */
    val mDisposable = RXEventBus.instance.toObservable().subscribe {
        when(it) {
            is PostInstagramCommentProcessEvent -> handlePostCommentEvent(it)
            is OnSelectSocialAccountPickerEvent ->  handleSocialAccountSelection(it)
            is ReplyQuoteTweetProcessEvent -> handleReplyQuoteTweetEvent(it)
            is CommentFacebookPostProcessEvent,is ReplyFacebookCommentProcessEvent  -> handleCommentOrReplyFacebook((it as HttpEvent).success, (it as HttpEvent).error)
        }
    }


    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // Handle Arguments
        if (arguments != null) {
            // Each argument is copied only if its key is present, so missing keys leave the
            // defaults above in place.
            if (arguments.containsKey("param_mention_details_social_account_selected")) {
                mSocialAccountId = arguments["param_mention_details_social_account_selected"] as String
            }
            if (arguments.containsKey("param_mention_details_source")) {
                mDetailSource = arguments["param_mention_details_source"] as String
            }
            if (arguments.containsKey("param_mention_details_instagram_comment_mention_id")) {
                mMentionId = arguments["param_mention_details_instagram_comment_mention_id"] as String
            }
            if (arguments.containsKey("param_mention_details_comment_media_id")) {
                mMediaId = arguments["param_mention_details_comment_media_id"] as String
            }
            if (arguments.containsKey("param_mention_details_id_fragment_injection")){
                mIdAction = arguments["param_mention_details_id_fragment_injection"] as Int
            }
            if (arguments.containsKey("param_mention_details_new_message_content")) {
                // The not-erase flag is read without a presence check and cast to Int, so it has
                // to be supplied whenever the message content is.
                mCallback.get()?.initializeContentMessage(
                    arguments["param_mention_details_new_message_content"] as String,
                    arguments["param_mention_details_new_message_content_not_erase"] as Int
                )
            }
        }

        // Handle Content
        if (savedInstanceState == null) {
            // A fresh start has no saved account, so it is looked up in the database from the id
            // passed in the arguments.
            provideSocialAccountForToolbar()
        } else {
            if (savedInstanceState.containsKey("save_write_comment_social_account_selected")) {
                // The saved value is forced non-null; if the key is absent, the default empty VO
                // is shown instead.
                mSocialAccountToolbar = savedInstanceState.getParcelable("save_write_comment_social_account_selected")!!
            }

            mCallback.get()?.initializeToolbarSocialAccount(mSocialAccountToolbar)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("save_write_comment_social_account_selected", mSocialAccountToolbar)
    }

    /**
     * INITIALIZATION
     */

    fun provideSocialAccountForToolbar() {
        // The DAL lookup runs inside launch and its result reaches the callback through
        // toUIThread, so the field is set before the toolbar updates.
        launch {
            mSocialAccountToolbar = MentionSocialAccountDAL().provideWriteCommentSocialAccount(mSocialAccountId)
            toUIThread {
                mCallback.get()?.initializeToolbarSocialAccount(mSocialAccountToolbar)
            }
        }
    }

    /**
     * CLICK
     */

    fun onClickSendComment() {
        // Falls back to an empty string when the fragment is gone, which makes the send do
        // nothing.
        var comment = (this.mFragmentRef?.get() as WriteCommentFragment?)?.getCommentText() ?: ""

        if (!TextUtils.isEmpty(comment)) {
            val mention = MentionDAO().getMentionById(mMentionId)
            // Empty when the mention is not in the database or has no alert id; the request is
            // then sent with an empty alert id.
            val alertId = mention?.alert_id_field?.toString() ?: ""

            when (mDetailSource) {
                "facebook" ->{
                    handleActionFacebook(comment, alertId)
                }
                "twitter" -> {
                    handleActionTwitter(comment, alertId)
                }
                "instagram" ->{
                    ChainHttpRequest().postInstagramComment(
                        mSocialAccountToolbar.id.toString(),
                        mMediaId, alertId, mMentionId, comment
                    )
                }
            }

            // The loader stays up until one of the event handlers below hides it.
            showLoader()
        }
    }

    fun handleActionTwitter(comment: String, alertId: String){
        when(mIdAction){
            R.id.id_twitter_quote,
            R.id.id_twitter_reply ->{
                // For Twitter, the media id holds the id of the tweet being replied to or quoted.
                val tweetId = mMediaId
                ChainHttpRequest().replyQuoteTweetProcess(
                    mSocialAccountToolbar.id.toString(),
                    alertId,mMentionId,comment,tweetId)

            }
        }
    }

    fun handleActionFacebook(comment: String, alertId: String){
        // Read straight from the fragment's arguments rather than stored in onViewCreated; an
        // absent value is sent as an empty string.
        val facebookPostId = mFragmentRef?.get()?.arguments?.getString("param_mention_details_facebook_post_id")
        when(mIdAction){
            R.id.id_new_comment_fb_post ->{
                // Same request as the reply branch; only the event class differs,
                // CommentFacebookPostProcessEvent here and ReplyFacebookCommentProcessEvent there.
                ChainHttpRequest().commentPostOrReplyCommentFacebook(
                mSocialAccountToolbar.id.toString(),
                mMediaId, alertId,
                mMentionId, comment,
                CommentFacebookPostProcessEvent::class,
                    facebookPostId?:""
                )
            }
            R.id.id_new_reply_fb_comment ->{
                ChainHttpRequest().commentPostOrReplyCommentFacebook(
                mSocialAccountToolbar.id.toString(),
                mMediaId, alertId,
                mMentionId, comment,
                ReplyFacebookCommentProcessEvent::class,
                facebookPostId?:"")
            }
        }
    }

    fun onClickSocialAccountToolbar() {
        var clickPositionTop: Int = 0
        var clickPositionBottom: Int = 0

        // Only tablets anchor the dialog at the view's on-screen position; phones, or a missing
        // fragment, use 0, 0.
        if (mContext.get()?.resources?.getBoolean(R.bool.isTablet) == true) {
            val viewLocation = (this.mFragmentRef?.get() as WriteCommentFragment?)?.getSocialAccountCommentViewPosition()
            if (viewLocation != null) {
                clickPositionTop = viewLocation[0]
                clickPositionBottom = viewLocation[1]

            }
        }

        val dialog = createSocialAccountCommentOverflowDialog(x = clickPositionTop, y = clickPositionBottom)
        // The dialog receives the source and the current account id; a choice arriving as
        // OnSelectSocialAccountPickerEvent is applied by handleSocialAccountSelection.
        dialog.arguments?.putString("param_mention_details_comment_social_account_picker_source", mDetailSource)
        dialog.arguments?.putString("param_mention_details_comment_social_account_picker_selection", mSocialAccountToolbar.id)
        dialog.show(this.mFragmentManager?.get()!!, SocialAccountCommentOverflowDialog::class.simpleName)
    }

    /**
     * CALLBACK
     */
    fun handleCommentOrReplyFacebook(success: Boolean, error: HttpErrorEntity?) {
        // Hides the loader shown by onClickSendComment. On success it broadcasts
        // UpdateCommentViewAfterPostEvent and closes the screen; a failure goes to
        // handleRequestError.
        hideLoader()
        if (success) {
            RXEventBus.instance.send(UpdateCommentViewAfterPostEvent())
            mActivity.get()?.onBackPressed()
        } else {
            handleRequestError(error)
        }
    }

    fun handlePostCommentEvent(event: HttpEvent) {
        hideLoader()
        if (event.success) {
            RXEventBus.instance.send(UpdateCommentViewAfterPostEvent())
            mActivity.get()?.onBackPressed()
        } else {
            handleRequestError(event.error)
        }
    }

    fun handleReplyQuoteTweetEvent(event: ReplyQuoteTweetProcessEvent){
        hideLoader()
        if (event.success){
            val status = event.entities?.status_code
            // A successful transport can still carry an API failure, so only status code 200
            // counts as posted; a missing status counts as failure.
            if (status == 200){
                RXEventBus.instance.send(UpdateCommentViewAfterPostEvent())
                // The tweet details refresh on RESULT_OK only.
                mActivity.get()?.setResult(Activity.RESULT_OK)
                mActivity.get()?.onBackPressed()
            }else{
                // Shows the first error message from the body, or "Error" when there is none; for
                // example, a 403 with an empty errors list shows "Error" on a red bar.
                val errorText = event.entities?.body?.errors?.firstOrNull()?.message
                Snackbar.make(this.mFragmentRef?.get()?.view!!,errorText?:"Error",Snackbar.LENGTH_SHORT).apply {
                    if (mContext.get()!=null)
                        this.view.setBackgroundColor(ContextCompat.getColor(mContext.get()!!, R.color.red))

                    this.show()
                }
            }
        }else{
            handleRequestError(event.error)
        }
    }

    fun handleSocialAccountSelection(event: OnSelectSocialAccountPickerEvent) {
        // The picked account replaces the current one, so the next send uses it as sender.
        mSocialAccountToolbar = event.vo
        mCallback.get()?.initializeToolbarSocialAccount(mSocialAccountToolbar)
    }

    /**
     * DESTROY
     */
    override fun onDestroy() {
        super.onDestroy()

        // Stops bus events from reaching this presenter and its callbacks after destruction.
        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
    }
}
