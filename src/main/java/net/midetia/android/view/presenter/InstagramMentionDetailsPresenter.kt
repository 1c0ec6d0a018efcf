/*
 * Shows one Instagram mention as a post with its newest comments. Both are read from local storage
 * inside launch and then handed to a weakly held callback on the UI thread. onViewCreated reads
 * the mention id from the arguments and derives the alert id, media id, original url and account
 * id from it. A fresh screen loads local data and, if there is an account, also asks the server
 * for the media; a restored screen redraws from the saved bundle. Bus events for a fetched post or
 * a posted or deleted comment trigger the same local reload, so every path ends in
 * displayPostAndComments.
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
import net.midetia.android.core.db.dal.InstagramCommentDAL
import net.midetia.android.core.db.dal.InstagramPostDAL
import net.midetia.android.core.db.dao.MentionDAO
import net.midetia.android.core.db.dao.MentionSocialAccountDAO
import net.midetia.android.core.event.DeleteInstagramCommentProcessEvent
import net.midetia.android.core.event.GetInstagramPostProcessEvent
import net.midetia.android.core.event.LikeInstagramCommentProcessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.UpdateCommentViewAfterPostEvent
import net.midetia.android.core.manager.extractInstagramMediaId
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.presenter.callback.InstagramMentionDetailsCallback
import net.midetia.android.view.vo.InstagramCommentVO
import net.midetia.android.view.vo.InstagramPostVO
import net.midetia.android.view.vo.SocialAccountPickerVO

/**
 * Details of an Instagram mention. With an Instagram account the stored media (id taken from the
 * mention's unique id) and its comments are shown; without one, the post is built from the
 * mention alone. At most the last three comments are shown here, the full list opens in the
 * mention details actions screen.
 */
class InstagramMentionDetailsPresenter(activity: Activity, context: Context, callback: InstagramMentionDetailsCallback) : MediaMentionDetailsPresenter<InstagramMentionDetailsCallback>(activity, context, callback) {

    companion object {
        /**
         * Number of comments shown inline; the view-all text always carries the full count, and
         * the flag next to it says whether there are more.
         */
        const val NB_COMMENTS_DISPLAYED = 3
    }

    /**
     * Set in onViewCreated; when no mention matches the id, the derived alert id, media id and url
     * stay empty.
     */
    var mMentionId = ""
    var mAlertId = ""
    var mMediaId = ""
    var mOriginalUrl = ""

    /**
     * Replaced as a whole by provideInstagramPost or by the saved bundle, while onActivityResult
     * changes its like fields in place.
     */
    var mInstagramPostVO = InstagramPostVO()
    var mInstagramComments: List<InstagramCommentVO> = mutableListOf()

    /**
     * Subscribed during construction, before onViewCreated sets the ids, and disposed in
     * onDestroy.
     */
    val mDisposable: Disposable

    init {
        mDisposable = RXEventBus.instance.toObservable().subscribe { event ->
            when (event) {
                is GetInstagramPostProcessEvent -> {
                    // The loader is hidden whatever the outcome, and a failed fetch shows the
                    // error instead of reloading local data.
                    mCallback.get()?.displayLoader(false)
                    if (event.success) provideInstagramPost() else mCallback.get()?.displayPostError()
                }
                is UpdateCommentViewAfterPostEvent -> provideInstagramPost()
                is DeleteInstagramCommentProcessEvent -> if (event.success) provideInstagramPost()
                is LikeInstagramCommentProcessEvent -> if (!event.success) handleRequestError(event.error)
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        if (arguments != null) {
            mMentionId = arguments.get("param_mention_details_param_mention_id_selected") as String
        }

        val mention = MentionDAO().getMentionById(mMentionId)
        // The numeric alert id is turned into text, and a missing mention gives an empty string.
        mAlertId = mention?.alert_id_field?.toString().orEmpty()
        // The media id is taken from the mention's unique_id, so every later lookup and request
        // depends on that format.
        mMediaId = extractInstagramMediaId(mention?.unique_id.orEmpty())
        mOriginalUrl = mention?.original_url.orEmpty()
        // The first stored Instagram account is preselected, and its rest id (or an empty one)
        // goes to the server fetch and the action screens.
        mSocialAccountSelectedId = MentionSocialAccountDAO().getFirstSocialAccountBySocialAccountType("InstagramAccount")?.restId ?: ""

        // A null bundle means a first display, so data are loaded; otherwise the saved post and
        // comments are redrawn without any query.
        if (savedInstanceState == null) {
            provideInstagramPost()
            // With an account, the server's media and comments then refresh it.
            if (haveInstagramAccount()) {
                mCallback.get()?.displayLoader(true)
                ChainHttpRequest().getInstagramPostProcess(mSocialAccountSelectedId, mMediaId)
            }
        } else {
            // Each saved value replaces its field only when present, so a missing key keeps the
            // current default.
            savedInstanceState.getParcelable<InstagramPostVO>("save_mention_details_instagram_post")?.let { mInstagramPostVO = it }
            savedInstanceState.getParcelableArrayList<InstagramCommentVO>("save_mention_details_instagram_comments")?.let { mInstagramComments = it }
            displayPostAndComments()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("save_mention_details_instagram_post", mInstagramPostVO)
        // The comments are copied into an ArrayList of Parcelable because putParcelableArrayList
        // takes that type.
        outState.putParcelableArrayList("save_mention_details_instagram_comments", ArrayList<Parcelable>(mInstagramComments))
    }

    private fun haveInstagramAccount() = MentionSocialAccountDAO().haveSocialAccountForType("InstagramAccount")

    /**
     * Runs at first display and after each bus event that changes the media, reading inside launch
     * and drawing through toUIThread.
     */
    fun provideInstagramPost() {
        launch {
            val stored = if (haveInstagramAccount()) InstagramPostDAL().provideInstagramPostForInstagramMentionDetails(mContext.get(), mMediaId) else null
            // Without an account, or while the media is not stored yet, the post comes from the
            // mention itself.
            mInstagramPostVO = if (stored != null && stored.id.isNotEmpty()) stored
                else InstagramPostDAL().provideInstagramPostForInstagramMentionDetailsWithNoSocialAccount(mContext.get(), mMentionId)
            // Comments are always looked up by media id, whether or not an account exists.
            mInstagramComments = InstagramCommentDAL().provideInstagramCommentsForInstagramMentionDetails(mContext.get(), mMediaId)

            toUIThread {
                displayPostAndComments()
            }
        }
    }

    private fun displayPostAndComments() {
        // An empty post stops here, so neither the comments nor the view-all text are drawn.
        if (mInstagramPostVO.isEmpty()) {
            mCallback.get()?.displayPostError()
            return
        }
        mCallback.get()?.initializeInstagramPost(mInstagramPostVO)
        // Keeps the last three items of the list: with 5 comments items 3 to 5 show and more is
        // true, with 3 all show and more is false.
        mCallback.get()?.initializeComments(mInstagramComments.takeLast(NB_COMMENTS_DISPLAYED))
        val more = mInstagramComments.size > NB_COMMENTS_DISPLAYED
        // The string is formatted with the total count, and without a context the text is empty.
        val text = mContext.get()?.getString(R.string.mention_details_instagram_view_all_comments, mInstagramComments.size) ?: ""
        mCallback.get()?.initializeViewAllComments(text, more)
    }

    // ----------------------------------
    // ACTIONS FROM UI
    // ----------------------------------

    fun onClickPlayVideo(url: String?) {
        mCallback.get()?.playVideo(url ?: "")
    }

    /**
     * Likes the media with the accounts picked; a media already liked is left as is.
     */
    fun onClickLike(liked: Boolean) {
        // A media the user already liked opens no picker and sends no request.
        if (liked) return
        if (!haveInstagramAccount()) {
            displayDialogSocialAccountRequierd(R.string.mention_details_no_social_account_instagram_message)
            return
        }
        TrackingManager.engagedWithMention(mContext.get()!!, "instagram", "like")
        // Opens the actions screen on the account picker with the like menu, and the chosen
        // accounts come back to onActivityResult under request code 101.
        val intent = createIntentMentionDetailsActions(R.id.id_pick_social_account, mSocialAccountSelectedId, mMentionId, mMediaId, "InstagramAccount")
        intent.putExtra("param_mention_details_pick_social_account_menu", R.menu.menu_like)
        mFragmentRef?.get()?.startActivityForResult(intent, 101)
    }

    fun onClickComment() {
        if (!haveInstagramAccount()) {
            displayDialogSocialAccountRequierd(R.string.mention_details_no_social_account_instagram_message)
            return
        }
        TrackingManager.engagedWithMention(mContext.get()!!, "instagram", "comment")
        // Unlike the like path, this passes "instagram" as the type and expects no result.
        val intent = createIntentMentionDetailsActions(R.id.id_new_comment, mSocialAccountSelectedId, mMentionId, mMediaId, "instagram")
        mFragmentRef?.get()?.startActivity(intent)
    }

    fun onClickDisplayAllComment() {
        val intent = createIntentMentionDetailsActions(R.id.id_instagram_comments, mSocialAccountSelectedId, mMentionId, mMediaId, "instagram")
        mFragmentRef?.get()?.startActivity(intent)
    }

    /**
     * Opens the post on Instagram (or in a browser).
     */
    fun onClickOpenPost() {
        // The post's own url is used first, and the mention's url is the fallback when the post
        // has none.
        val url = if (mInstagramPostVO.originalUrl.isNotEmpty()) mInstagramPostVO.originalUrl else mOriginalUrl
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val packageManager = mActivity.get()?.packageManager ?: return
        // The activity starts only when some app can handle the view intent, so a device without
        // one does nothing instead of throwing ActivityNotFoundException.
        if (intent.resolveActivity(packageManager) != null) {
            mActivity.get()?.startActivity(intent)
        }
    }

    // Request code 101: like
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            // When there is no list of picked accounts, handling ends without a like.
            val socialAccounts: MutableList<SocialAccountPickerVO> = data.getParcelableArrayListExtra<SocialAccountPickerVO>("param_social_account_picker_result_data") ?: return
            // The like shows at once; the request follows.
            mInstagramPostVO.userLiked.set(true)
            // For example, 12 likes show as 13 before the like request is sent for each picked
            // account.
            mInstagramPostVO.likeCount.set(mInstagramPostVO.likeCount.get() + 1)
            ChainHttpRequest().likeInstagramPost(socialAccounts, mMediaId, mMentionId, mAlertId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops bus delivery, so no later event reloads data into a destroyed view.
        if (!mDisposable.isDisposed) mDisposable.dispose()
    }
}
