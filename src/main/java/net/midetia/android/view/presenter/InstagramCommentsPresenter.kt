/*
 * Manages the comment list of one Instagram mention. Inside launch it reads comments for a media
 * id from the local database, then posts them to the view on the UI thread. After recreation it
 * restores the saved list instead, and it removes a comment when a swipe-delete event arrives on
 * the bus. The media, mention and social-account ids come from the fragment arguments in
 * onViewCreated and must be set before loading or deleting. Adding a comment is handed to the host
 * activity when it implements the content-change listener.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import io.reactivex.disposables.Disposable
import net.midetia.android.R
import net.midetia.android.core.db.dao.MentionDAO
import net.midetia.android.core.db.dal.InstagramCommentDAL
import net.midetia.android.core.event.DeleteInstagramCommentProcessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SwipeDeleteInstagramCommentEvent
import net.midetia.android.core.event.UpdateCommentViewAfterPostEvent
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.listener.OnChangeMentionDetailsActionsContentListener
import net.midetia.android.view.presenter.callback.InstagramCommentsCallback
import net.midetia.android.view.vo.InstagramCommentVO

class InstagramCommentsPresenter(context: Context, activity: Activity, callback: InstagramCommentsCallback) : AbstractPresenter<InstagramCommentsCallback>(activity, context, callback) {

    val mDisposable: Disposable
    var mMediaId: String = ""
    var mMentionId: String = ""
    var mInstagramComments: MutableList<InstagramCommentVO> = mutableListOf()
    var mUpdateContentListener: OnChangeMentionDetailsActionsContentListener? = null
    var mSocialAccountSelected: String = ""

    init {
        mDisposable = RXEventBus.instance.toObservable()
                .subscribe { o ->
                    if (o is UpdateCommentViewAfterPostEvent) {
                        // After a comment is posted, the whole list is reloaded from the database
                        // rather than patched.
                        provideInstagramComments()
                    } else if (o is SwipeDeleteInstagramCommentEvent) {
                        handleSwipeDeleteCommentEvent(o)
                    } else if (o is DeleteInstagramCommentProcessEvent) {
                        // Nothing to do for this event
                    }
                }
    }

    override fun onAttach() {
        super.onAttach()
        // The host is kept as the add-comment target only if it implements the listener; otherwise
        // onClickAddComment does nothing beyond tracking.
        if (mActivity.get() is OnChangeMentionDetailsActionsContentListener) {
            mUpdateContentListener = mActivity.get() as OnChangeMentionDetailsActionsContentListener
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        if (arguments != null && arguments.containsKey("param_mention_details_comment_media_id")) {
            mMediaId = arguments.get("param_mention_details_comment_media_id") as String
        }
        if (arguments != null && arguments.containsKey("param_mention_details_social_account_selected")) {
            mSocialAccountSelected = arguments.get("param_mention_details_social_account_selected") as String
        }
        if (arguments != null && arguments.containsKey("param_mention_details_instagram_comment_mention_id")) {
            mMentionId = arguments.get("param_mention_details_instagram_comment_mention_id") as String
        }

        // A fresh start loads from the database. After recreation the saved list is shown without
        // a reload, and a saved media id overrides the one from the arguments.
        if (savedInstanceState == null) {
            provideInstagramComments()

        } else {
            if (savedInstanceState.containsKey("save_instagram_comment_media_id")) {
                mMediaId = savedInstanceState.get("save_instagram_comment_media_id") as String
            }
            if (savedInstanceState.containsKey("save_instagram_comment_vos")) {
                mInstagramComments = savedInstanceState.getParcelableArrayList("save_instagram_comment_vos")
            }
            mCallback.get()?.initializeCommentsList(mInstagramComments)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The list is cast to ArrayList for the bundle, so any list assigned by the DAL or the
        // restore step must be an ArrayList of Parcelable items.
        outState.putParcelableArrayList("save_instagram_comment_vos", mInstagramComments as java.util.ArrayList<out Parcelable>)
        outState.putString("save_instagram_comment_media_id", mMediaId)
    }

    fun provideInstagramComments() {
        // The field is replaced inside the launched block and read again inside toUIThread, so the
        // view receives the newly loaded list.
        launch {
            mInstagramComments = InstagramCommentDAL().provideInstagramCommentsForInstagramMentionDetails(mContext.get(), mMediaId)
            toUIThread {
                mCallback.get() ?.initializeCommentsList(mInstagramComments)
            }
        }
    }

    fun onClickAddComment() {
        TrackingManager.engagedWithMention(mContext.get()!!, "instagram", "comment")
        // The fragment's own arguments bundle is forwarded unchanged to the add-comment content.
        val lBundle = mFragmentRef?.get()?.arguments
        mUpdateContentListener?.updateMentionDetailsCommentContent(R.id.id_new_comment, lBundle)

    }

    fun handleSwipeDeleteCommentEvent(event: SwipeDeleteInstagramCommentEvent) {
        // The event position indexes mInstagramComments directly, so it must match the list's
        // order. The item is removed locally before the server call, e.g. position 2 of 5 leaves 4
        // items.
        val vo = mInstagramComments.removeAt(event.position)
        val mention = MentionDAO().getMentionById(mMentionId)
        // The mention's alert id is sent as text, falling back to an empty string when the mention
        // is not found or has no alert id.
        ChainHttpRequest().deleteInstagramComment(mSocialAccountSelected, mMediaId, vo.id, mMentionId, mention?.alert_id_field?.toString() ?: "")
        // Deleting the last comment leaves the screen through the back action instead of showing
        // an empty list.
        if (mInstagramComments.isEmpty()) {
            mActivity.get()?.onBackPressed()
        } else {
            mCallback.get()?.notifyItemDeleted(event.position)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips the call if the subscription has already been disposed.
        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
    }

}
