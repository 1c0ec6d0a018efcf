/*
 * Presenter of the Facebook mention details screen. On creation it reads the mention from
 * MentionDAO and derives the page post id and the first Facebook page account. It then shows the
 * stored post and comments and starts a server refresh, or, after a recreation, restores both from
 * the saved state. The refresh answers with GetFacebookPostProcessEvent on the RXEventBus, and
 * that answer reloads from the database; UpdateCommentViewAfterPostEvent reloads too. Likes first
 * go through an account picker started for a result, then onActivityResult sends the like with the
 * chosen accounts; mCommentToLike carries the comment across that round trip.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.db.dal.FacebookCommentDAL
import net.midetia.android.core.db.dal.FacebookPostDAL
import net.midetia.android.core.db.dao.FacebookCommentDAO
import net.midetia.android.core.db.dao.MentionDAO
import net.midetia.android.core.db.dao.MentionSocialAccountDAO
import net.midetia.android.core.event.GetFacebookPostProcessEvent
import net.midetia.android.core.event.LikeFacebookPostOrCommentProcessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.UpdateCommentViewAfterPostEvent
import net.midetia.android.core.manager.extractParentIdFacebookMention
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.activity.ImagesGalleryActivity
import net.midetia.android.view.presenter.callback.FacebookMentionDetailsCallback
import net.midetia.android.view.vo.FacebookCommentVO
import net.midetia.android.view.vo.FacebookPostVO
import net.midetia.android.view.vo.SocialAccountPickerVO

/**
 * Details of a Facebook mention: the post (page post id taken from the mention) and its comments,
 * read from the local database, refreshed from the server on first display. Likes, comments and
 * replies go through the mention details actions screen.
 */
class FacebookMentionDetailsPresenter(activity: Activity, context: Context, callback: FacebookMentionDetailsCallback) : MediaMentionDetailsPresenter<FacebookMentionDetailsCallback>(activity, context, callback) {

    /**
     * Filled from the fragment arguments in onViewCreated. The alert id and the post id are both
     * derived from the mention it names.
     */
    var mMentionId = ""
    var mAlertId = ""
    var mPostId = ""

    /**
     * Replaced as a whole by each database load or restore, and handed to the view again each time
     * through initializeFacebookPost.
     */
    var mFacebookPostVO = FacebookPostVO()
    /**
     * Saved as an ArrayList of parcelables and read back as one on restore.
     */
    var mFacebookComments: List<FacebookCommentVO> = mutableListOf()

    /**
     * Comment whose like is waiting for the account picker result.
     */
    var mCommentToLike: FacebookCommentVO? = null

    /**
     * The refresh request started on first display, kept so that onDestroy can dispose it.
     */
    private var mDisposableGetFacebookPost: Disposable? = null

    val mDisposable: Disposable

    init {
        // Subscribed in the constructor, so events are handled from construction until onDestroy.
        // A like result matters only when it failed: on success the like is already shown.
        mDisposable = RXEventBus.instance.toObservable().subscribe { event ->
            when (event) {
                is GetFacebookPostProcessEvent -> handleGetFacebookPostProcessEvent(event)
                is UpdateCommentViewAfterPostEvent -> provideFacebookPost()
                is LikeFacebookPostOrCommentProcessEvent -> if (!event.success) handleRequestError(event.error)
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        if (arguments != null) {
            // The cast throws if the id is missing or is not a String, so the arguments must carry
            // it.
            mMentionId = arguments.get("param_mention_details_param_mention_id_selected") as String
        }

        val mention = MentionDAO().getMentionById(mMentionId)
        // A missing mention gives an empty alert id rather than null, and the same holds for the
        // other derived ids.
        mAlertId = mention?.alert_id_field?.toString().orEmpty()
        // The post id is derived from the mention's unique id and original URL. A null from the
        // helper becomes an empty string.
        mPostId = extractParentIdFacebookMention(mention?.unique_id.orEmpty(), mention?.original_url.orEmpty()) ?: ""
        // The id of the first stored Facebook page account, or empty when there is none. It is
        // passed to every action screen opened below.
        mSocialAccountSelectedId = MentionSocialAccountDAO().getFirstSocialAccountBySocialAccountType("FacebookPageAccount")?.restId ?: ""

        if (savedInstanceState == null) {
            // The stored post is shown at once; the server's answer refreshes it.
            provideFacebookPost()
            mCallback.get()?.displayLoader(true)
            // The result comes back later as GetFacebookPostProcessEvent, which
            // handleGetFacebookPostProcessEvent handles.
            mDisposableGetFacebookPost = ChainHttpRequest().getFacebookPostProcess(mAlertId, mMentionId, mPostId)
        } else {
            // On restore, a key that is absent keeps the current value, and the server is not
            // asked again.
            savedInstanceState.getParcelable<FacebookPostVO>("save_mention_details_facebook_post")?.let { mFacebookPostVO = it }
            savedInstanceState.getParcelableArrayList<FacebookCommentVO>("save_mention_details_facebook_comments")?.let { mFacebookComments = it }
            mCallback.get()?.initializeFacebookPost(mFacebookPostVO)
            mCallback.get()?.initializeFacebookComments(mFacebookComments)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("save_mention_details_facebook_post", mFacebookPostVO)
        // putParcelableArrayList takes only an ArrayList, hence the copy. onViewCreated reads it
        // back with getParcelableArrayList.
        outState.putParcelableArrayList("save_mention_details_facebook_comments", ArrayList<Parcelable>(mFacebookComments))
    }

    /**
     * Loads the post and its comments from the local database, then updates the view.
     */
    fun provideFacebookPost() {
        launch {
            // Both reads finish before toUIThread hands the new values to the view.
            mFacebookPostVO = FacebookPostDAL().provideFacebookPostVOMentionDetails(mContext.get(), mPostId)
            mFacebookComments = FacebookCommentDAL().provideFacebookCommentsFromModels(mContext.get(), mPostId)

            toUIThread {
                mCallback.get()?.initializeFacebookPost(mFacebookPostVO)
                mCallback.get()?.initializeFacebookComments(mFacebookComments)
            }
        }
    }

    fun handleGetFacebookPostProcessEvent(event: GetFacebookPostProcessEvent) {
        // The loader is hidden whatever the outcome.
        mCallback.get()?.displayLoader(false)
        when {
            // An fbError wins over success: success true with an fbError shows the notice and does
            // not reload. Only success without an error reads the refreshed post again.
            event.success && event.fbError == null -> provideFacebookPost()
            // Facebook refused the post (deleted, private...): the stored post stays, with a notice.
            event.fbError != null -> mCallback.get()?.displayFacebookError()
            else -> handleRequestError(event.error)
        }
    }

    // ----------------------------------
    // ACTIONS FROM UI
    // ----------------------------------

    fun onClickLikePost() {
        // Each action stops here when no Facebook page account is stored, and haveFacebookAccount
        // has then already shown the dialog.
        if (!haveFacebookAccount()) return
        TrackingManager.engagedWithMention(mContext.get()!!, "facebook", "like post")
        // The picker screen gets the like menu. The accounts picked there come back in
        // onActivityResult under request code 101.
        val intent = createIntentMentionDetailsActions(R.id.id_pick_social_account, mSocialAccountSelectedId, mMentionId, mPostId, "FacebookPageAccount")
        intent.putExtra("param_mention_details_pick_social_account_menu", R.menu.menu_like)
        mFragmentRef?.get()?.startActivityForResult(intent, 101)
    }

    fun onClickCommentPost() {
        if (!haveFacebookAccount()) return
        TrackingManager.engagedWithMention(mContext.get()!!, "facebook", "comment post")
        // Commenting opens the comment screen directly, with no account picker and no result
        // expected.
        val intent = createIntentMentionDetailsActions(R.id.id_new_comment_fb_post, mSocialAccountSelectedId, mMentionId, mPostId, "facebook")
        intent.putExtra("param_mention_details_facebook_post_id", mPostId)
        mFragmentRef?.get()?.startActivity(intent)
    }

    fun onClickLikeComment(vo: FacebookCommentVO) {
        // Only an unliked comment can be liked.
        if (vo.userLiked.get() || !haveFacebookAccount()) return
        TrackingManager.engagedWithMention(mContext.get()!!, "facebook", "like comment")
        // onActivityResult reads only the accounts from the result, so the comment being liked is
        // kept here until then.
        mCommentToLike = vo
        val intent = createIntentMentionDetailsActions(R.id.id_pick_social_account, mSocialAccountSelectedId, mMentionId, vo.id, "FacebookPageAccount")
        intent.putExtra("param_mention_details_pick_social_account_menu", R.menu.menu_like)
        // Request code 102 sends the result to the comment branch of onActivityResult.
        mFragmentRef?.get()?.startActivityForResult(intent, 102)
    }

    fun onClickReplyToComment(vo: FacebookCommentVO) {
        if (!haveFacebookAccount()) return
        TrackingManager.engagedWithMention(mContext.get()!!, "facebook", "reply comment")
        // A reply targets the comment id but also carries the post id.
        val intent = createIntentMentionDetailsActions(R.id.id_new_reply_fb_comment, mSocialAccountSelectedId, mMentionId, vo.id, "facebook")
        intent.putExtra("param_mention_details_facebook_post_id", mPostId)
        mFragmentRef?.get()?.startActivity(intent)
    }

    /**
     * Opens the comment with its replies.
     */
    fun onClickReplies(vo: FacebookCommentVO) {
        // Viewing replies has no account check.
        val intent = createIntentMentionDetailsActions(R.id.id_facebook_comments, mSocialAccountSelectedId, mMentionId, vo.id, "facebook")
        intent.putExtra("param_mention_details_facebook_post_id", mPostId)
        mFragmentRef?.get()?.startActivity(intent)
    }

    fun onClickMediaImages(vo: FacebookPostVO?) {
        // A null post, a null image list or an empty list does nothing.
        val urls = vo?.imageUrls ?: return
        if (urls.isNotEmpty()) {
            val intent = Intent(mContext.get(), ImagesGalleryActivity::class.java)
            intent.putStringArrayListExtra("param.images.gallery.urls", ArrayList(urls))
            mFragmentRef?.get()?.startActivity(intent)
        }
    }

    /**
     * Opens the page the post links to, when an app can show it.
     */
    fun onClickPostMediaWeb() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mFacebookPostVO.originalMediaUrl))
        // Without an activity nothing opens, and a URL that no app resolves is ignored.
        val packageManager = mActivity.get()?.packageManager ?: return
        if (intent.resolveActivity(packageManager) != null) {
            mActivity.get()?.startActivity(intent)
        }
    }

    private fun haveFacebookAccount(): Boolean {
        // Only a stored FacebookPageAccount counts. Without one, the required-account dialog is
        // shown and false stops the caller.
        return if (MentionSocialAccountDAO().haveSocialAccountForType("FacebookPageAccount")) {
            true
        } else {
            displayDialogSocialAccountRequierd(R.string.mention_details_no_social_account_facebook_message)
            false
        }
    }

    // Request codes: 101 like post, 102 like comment
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a missing result intent changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        // If the account list is absent, the method ends here too, so no like is shown without
        // accounts to send it with.
        val socialAccounts: MutableList<SocialAccountPickerVO> = data.getParcelableArrayListExtra<SocialAccountPickerVO>("param_social_account_picker_result_data") ?: return
        when (requestCode) {
            101 -> {
                // The like shows at once; the request follows.
                mFacebookPostVO.userLiked.set(true)
                ChainHttpRequest().likePostOrCommentFacebook(socialAccounts, mPostId, mAlertId, mMentionId)
            }
            102 -> {
                // mCommentToLike is not part of the saved state: after a recreation it is null and
                // the result is ignored.
                val comment = mCommentToLike ?: return
                comment.userLiked.set(true)
                // For a comment, the like is also written to the local database, besides being
                // shown and sent.
                FacebookCommentDAO().likeCommentFacebook(comment.id)
                ChainHttpRequest().likePostOrCommentFacebook(socialAccounts, comment.id, mAlertId, mMentionId)
                // Cleared after use, so a later result without a new click finds no comment.
                mCommentToLike = null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both the bus subscription and the pending refresh are ended, so no further events are
        // handled.
        if (!mDisposable.isDisposed) mDisposable.dispose()
        mDisposableGetFacebookPost?.dispose()
    }
}
