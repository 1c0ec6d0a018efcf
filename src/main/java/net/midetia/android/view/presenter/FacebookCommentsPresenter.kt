/*
 * The presenter loads a Facebook comment with its replies for one media id and hands them to the
 * view callback. It also turns like and reply taps into tracking events plus bundles that ask the
 * host activity to show another screen. A like takes two steps: onClickLike stores the tapped item
 * and opens the account picker, and the picker's choice comes back later on the RX event bus,
 * which marks the item liked, sends the like request and records it locally. A post event on the
 * same bus reloads the list. onAttach must run before the click handlers, or their navigation
 * requests are dropped; onDestroy ends the bus subscription.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.ArrayList

import net.midetia.android.R
import net.midetia.android.core.db.dao.FacebookCommentDAO
import net.midetia.android.core.db.dao.MentionDAO
import net.midetia.android.core.db.dal.FacebookCommentDAL
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SocialAccountPickerSelectionEvent
import net.midetia.android.core.event.UpdateCommentViewAfterPostEvent
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.listener.OnChangeMentionDetailsActionsContentListener
import net.midetia.android.view.presenter.callback.FacebookCommentsCallback
import net.midetia.android.view.vo.FacebookCommentVO

class FacebookCommentsPresenter(activity: Activity,
                                context: Context,
                                callback: FacebookCommentsCallback) :
        AbstractPresenter<FacebookCommentsCallback>(activity, context, callback) {

    var mMediaId: String = ""
    var mMentionId: String = ""
    /**
     * Replaced as a whole on each reload and empty until the first load finishes, so lookups made
     * before then find nothing.
     */
    var mRepliesVOS: List<FacebookCommentVO> = ArrayList()
    /**
     * The item waiting for an account pick, set by onClickLike and read when the picker event
     * arrives; it is never cleared, so a later picker event acts on the same item again.
     */
    var mFacebookVOSelected: FacebookCommentVO? = null
    var mUpdateContentListener: OnChangeMentionDetailsActionsContentListener? = null
    /**
     * Subscribed as soon as the presenter is built, so events can arrive before onViewCreated;
     * other event types are ignored.
     */
    val mDisposable: Disposable = RXEventBus.instance.toObservable().subscribe(Consumer {
        if (it is SocialAccountPickerSelectionEvent) {
            handleSocialAccountPickerSelectionEvent(it)
        } else if (it is UpdateCommentViewAfterPostEvent) {
            provideCommentAndReplies()
        }
    })

    override fun onAttach() {
        super.onAttach()
        // Only a host that implements the listener can receive content changes; otherwise the
        // field stays null and every navigation call below does nothing.
        if (mActivity.get() is OnChangeMentionDetailsActionsContentListener) {
            mUpdateContentListener = mActivity.get() as OnChangeMentionDetailsActionsContentListener
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        arguments?.let {
            if (it.containsKey("param_mention_details_comment_media_id")) {
                mMediaId = it.get("param_mention_details_comment_media_id") as String
            }
        }
        arguments?.let {
            if (it.containsKey("param_mention_details_instagram_comment_mention_id")) {
                mMentionId = it.get("param_mention_details_instagram_comment_mention_id") as String
            }
        }
        // When the flag is true, the reply screen opens at once. It gets a copy of the arguments,
        // so the original bundle is left unchanged.
        arguments?.let {
            if (it.containsKey("param_mention_details_facebook_auto_open_reply") &&
                    arguments.getBoolean("param_mention_details_facebook_auto_open_reply")) {
                val newBundle = it.clone() as Bundle
                newBundle.putInt("param_mention_details_id_fragment_injection", R.id.id_new_reply_fb_comment)
                mUpdateContentListener?.updateMentionDetailsCommentContent(R.id.id_new_reply_fb_comment, newBundle)
            }
        }
        provideCommentAndReplies()
    }

    fun provideCommentAndReplies() {
        launch {
            // Runs off the UI thread through launch, and the list is stored before the switch
            // back. mMediaId stays "" if the argument was missing.
            mRepliesVOS = FacebookCommentDAL().provideFacebookCommentAndReplies(mContext.get() as Context, mMediaId)
            toUIThread {
                // The weak reference is empty once the view is gone, and the loaded list is then
                // simply not shown.
                val callback: FacebookCommentsCallback? = mCallback.get()
                callback?.initializeCommentReplies(mRepliesVOS)
            }
        }
    }

    /**
     * Linear search that returns the first item with a matching id; for ids [a, b, c] a click on b
     * gives 1, and an id not in the list gives -1.
     */
    private fun getIndexOfVO(voClicked: FacebookCommentVO): Int {
        var index: Int = 0
        mRepliesVOS.forEach {
            if (it.id == voClicked.id) {
                return index
            }
            index++
        }
        return -1
    }

    fun onClickLike(voClicked: FacebookCommentVO) {
        // A tap on an already liked item does nothing, and haveReply picks the tracking label.
        if (!voClicked.userLiked.get()) {
            if(voClicked.haveReply)
                TrackingManager.engagedWithMention(mContext.get() as Context, "facebook", "like comment")
            else
                TrackingManager.engagedWithMention(mContext.get() as Context, "facebook", "like comment reply")

            mFacebookVOSelected = voClicked
            val bundle = Bundle()
            bundle.putString("param_mention_details_source", "facebook")
            bundle.putInt("param_mention_details_pick_social_account_menu", R.menu.menu_like)
            mUpdateContentListener?.updateMentionDetailsCommentContent(R.id.id_pick_social_account, bundle)
        }
    }

    fun onClickReply() {
        TrackingManager.engagedWithMention(mContext.get() as Context, "facebook", "reply comment")
        // The cloned fragment arguments carry the media and mention ids on to the reply screen
        // without altering the fragment's own bundle.
        val newBundle = mFragmentRef?.get()?.arguments?.clone() as Bundle
        newBundle.putInt("param_mention_details_id_fragment_injection", R.id.id_new_reply_fb_comment)
        mUpdateContentListener?.updateMentionDetailsCommentContent(R.id.id_new_reply_fb_comment, newBundle)
    }

    fun onClickReplyToReply(voClicked: FacebookCommentVO) {
        TrackingManager.engagedWithMention(mContext.get() as Context, "facebook", "reply comment")
        val newBundle = mFragmentRef?.get()?.arguments?.clone() as Bundle
        newBundle.putInt("param_mention_details_id_fragment_injection", R.id.id_new_reply_fb_comment)
        newBundle.putString("param_mention_details_new_message_content", voClicked.fullname + " ")
        // Length of the prefilled name plus the space, so "Ana Ruiz" gives "Ana Ruiz " and 9.
        newBundle.putInt("param_mention_details_new_message_content_not_erase", voClicked.fullname.length + 1)
        mUpdateContentListener?.updateMentionDetailsCommentContent(R.id.id_new_reply_fb_comment, newBundle)
    }

    fun handleSocialAccountPickerSelectionEvent(event: SocialAccountPickerSelectionEvent) {

        // The item is marked liked before the request is sent; missing ids go out as "".
        mFacebookVOSelected?.userLiked?.set(true)
        val mention = MentionDAO().getMentionById(mMentionId)
        ChainHttpRequest().likePostOrCommentFacebook(event.socialAccounts.toMutableList(), mFacebookVOSelected?.id ?: "", mention?.alert_id_field?.toString() ?: "", mMentionId)

        mFacebookVOSelected?.let {
            // An index of -1, when the item is gone from a reloaded list, takes the reply branch
            // with item 0 as parent.
            val indexVO: Int = getIndexOfVO(it)
            // The first item is the parent comment, the rest are its replies
            if(indexVO == 0) {
                FacebookCommentDAO().likeCommentFacebook(mFacebookVOSelected?.id ?: "")
            } else {
                FacebookCommentDAO().likeReplyFacebook(mRepliesVOS[0].id, mFacebookVOSelected?.id ?: "")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check keeps dispose from running a second time.
        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
    }

}
