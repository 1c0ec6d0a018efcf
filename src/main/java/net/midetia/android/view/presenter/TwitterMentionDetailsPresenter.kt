/*
 * Presenter for a Twitter mention's detail screen. It finds the tweet id from the stored mention
 * and shows a list of TweetDetailsVO, built first from the mention and from stored tweet posts,
 * then reloaded when a network fetch completes. Reply, quote, retweet, like and unlike go out as
 * activity requests and come back through onActivityResult. Network outcomes arrive as events on
 * RXEventBus, which init subscribes to and onDestroy disposes. mSavedTweetDetailsVO links a share
 * or like click to the later request. onViewCreated must run before any action, because it sets
 * mMentionId and mTweetId.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.google.android.exoplayer2.ui.SimpleExoPlayerView

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.db.dal.TweetPostDAL
import net.midetia.android.core.db.dao.MentionDAO
import net.midetia.android.core.db.dao.MentionSocialAccountDAO
import net.midetia.android.core.event.ClickTwitterUrlEvent
import net.midetia.android.core.event.GetTweetDetailsProcessEvent
import net.midetia.android.core.event.OnClickQuoteEvent
import net.midetia.android.core.event.OnClickRetweetEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.RetweetProcessEvent
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.network.http.apolloHttpLayer
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.activity.ImagesGalleryActivity
import net.midetia.android.view.fragment.dialog.ExecutionFailedDialog
import net.midetia.android.view.fragment.dialog.TwitterShareDialog
import net.midetia.android.view.fragment.dialog.createTwitterShareDialog
import net.midetia.android.view.fragment.dialog.createExecutionFailedDialog
import net.midetia.android.view.presenter.callback.TwitterMentionDetailsCallback
import net.midetia.android.view.vo.SocialAccountPickerVO
import net.midetia.android.view.vo.TweetDetailsVO

/**
 * Presents one Twitter mention. Activity, context, callback, fragment references and
 * mSocialAccountSelectedId are used here but not declared here.
 */
class TwitterMentionDetailsPresenter(activity: Activity, context: Context, callback: TwitterMentionDetailsCallback) : MediaMentionDetailsPresenter<TwitterMentionDetailsCallback>(activity, context, callback) {

    /**
     * Empty until onViewCreated derives it from the mention's unique_id. It keys both the stored
     * tweet posts lookup and the network fetch.
     */
    var mTweetId = ""
    /**
     * The global bus subscription. It stays live, and keeps calling the handlers below, until
     * onDestroy disposes it.
     */
    val mDisposable: Disposable

    /**
     * Tweet picked by the last share or like click. The quote, retweet, like and unlike requests
     * read its id and fall back to "" when it is null. It survives recreation through
     * onSaveInstanceState.
     */
    var mSavedTweetDetailsVO: TweetDetailsVO? = null
    /**
     * Set from the fragment arguments in onViewCreated. It identifies the mention for the DAO
     * lookups and for every action intent.
     */
    var mMentionId = ""
    /**
     * The list handed to the callback. The loaders replace it whole rather than editing it, and
     * onSaveInstanceState stores it cast to ArrayList.
     */
    var mTweetDetails: MutableList<TweetDetailsVO> = ArrayList()

    init {
        // Events of any type not listed in the when are ignored.
        mDisposable = RXEventBus.instance.toObservable().subscribe { any ->
            when(any){
                is GetTweetDetailsProcessEvent -> handleGetTweetDetailsProcessEvent(any)
                is OnClickRetweetEvent -> handleClickRetweetEvent()
                is OnClickQuoteEvent -> handleClickQuoteEvent()
                is RetweetProcessEvent -> handleRetweetProcessEvent(any)
                is ClickTwitterUrlEvent -> {
                    // A URL click opens any app that handles ACTION_VIEW. When resolveActivity
                    // finds none, an error dialog is shown instead of calling startActivity, which
                    // would otherwise throw ActivityNotFoundException.
                    val packageManager = mActivity.get()?.packageManager
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(any.url))
                    if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                        mActivity.get()?.startActivity(intent)
                    } else {
                        // Without a context the dialog still opens, with an empty message.
                        val errorMesssage = mContext.get()?.getString(R.string.error_open_intent_url_in_browser) ?: ""
                        val dialog = createExecutionFailedDialog(errorMesssage)
                        // Needs a fragment manager reference whose target is still present; the !!
                        // throws otherwise.
                        dialog.show(mFragmentManager?.get()!!, ExecutionFailedDialog::class.simpleName)
                    }
                }
            }
        }
    }

    /**
     * Returns nothing. The screen is updated later, in handleGetTweetDetailsProcessEvent, when
     * that event reaches the bus subscription. The success and failure callbacks run the same
     * fetch.
     */
    fun fetchTweetDetailsProcess(tweetId: String) {
        // A failed account lookup still fetches the details, with the accounts already stored.
        apolloHttpLayer.getMentionSocialAccount({
            fetchTweetDetailsWithStoredAccount(tweetId)
        }, {
            fetchTweetDetailsWithStoredAccount(tweetId)
        })
    }

    /**
     * Uses the restId of the first stored TwitterAccount, or "" when none is stored, as the
     * account for the details request.
     */
    private fun fetchTweetDetailsWithStoredAccount(tweetId: String) {
        val mentionSocialAccountDAO = MentionSocialAccountDAO()
        val socialAccount = mentionSocialAccountDAO.getFirstSocialAccountBySocialAccountType("TwitterAccount")
        val socialAccountSelectedId = socialAccount?.restId ?: ""

        ChainHttpRequest().getTweetDetailsProcess(tweetId, socialAccountSelectedId)
    }

    /**
     * Hides the loader whatever the outcome. On success it picks the source: with a Twitter
     * account stored it reloads the stored tweet posts, and without one it rebuilds the list from
     * the mention alone.
     */
    fun handleGetTweetDetailsProcessEvent(event: GetTweetDetailsProcessEvent) {
        mCallback.get()?.displayLoader(false)
        if (event.success) {
            val mentionSocialAccountDAO = MentionSocialAccountDAO()
            if (mentionSocialAccountDAO.haveSocialAccountForType("TwitterAccount")) {
                provideTweetDetailsList()
            } else {
                provideTweetDetailsFromMention()
            }
        } else {
            handleRequestError(event.error)
        }
    }

    fun handleClickQuoteEvent() {
        val tweetId = mSavedTweetDetailsVO?.id ?: ""
        val intent = createIntentMentionDetailsActions(R.id.id_twitter_quote, mSocialAccountSelectedId, mMentionId, tweetId, "twitter")
        val quoteValue = "RT " + mSavedTweetDetailsVO?.handle + ": "

        intent.putExtra("param_mention_details_new_message_content", quoteValue + mSavedTweetDetailsVO?.text);
        intent.putExtra("param_mention_details_new_message_content_not_erase", quoteValue.length);

        mFragmentRef?.get()?.startActivityForResult(intent, 100);
    }

    /**
     * Retweet needs a stored Twitter account. It opens the account picker with the retweet menu
     * under code 102, and handleResultRetweet then sends the request for mSavedTweetDetailsVO.
     */
    fun handleClickRetweetEvent() {
        val mentionSocialAccountDAO = MentionSocialAccountDAO()
        if (mentionSocialAccountDAO.haveSocialAccountForType("TwitterAccount")) {
            TrackingManager.engagedWithMention(mContext.get()!!, "twitter", "retweet")
            val tweetId = mSavedTweetDetailsVO?.id ?: ""
            val intent = createIntentMentionDetailsActions(R.id.id_pick_social_account, mSocialAccountSelectedId, mMentionId, tweetId, "TwitterAccount")
            intent.putExtra("param_mention_details_pick_social_account_menu", R.menu.menu_retweet)
            mFragmentRef?.get()?.startActivityForResult(intent, 102)
        } else {
            displayDialogSocialAccountRequierd(R.string.mention_details_no_social_account_twitter_message)
        }
    }

    /**
     * A transport failure goes to handleRequestError. A delivered response counts as a success
     * only when status_code is 200. Missing entities or any other code shows the body's first
     * error message, or "Error", in red.
     */
    fun handleRetweetProcessEvent(event: RetweetProcessEvent){
        if(event.success){
            // Leaves without any feedback once the context is gone, because the snackbar colours
            // need a Context.
            mContext.get() ?: return
            val entities = event.entities
            if(entities != null && entities.status_code == 200) {
                val success = ContextCompat.getColor(mContext.get()!!, R.color.green_archive)
                val message = mContext.get()?.getString(R.string.mention_details_twitter_retweet_success) ?: "Success"
                displaySnackbarActionResult(success, message)
            } else {
                val message = event.entities?.body?.errors?.firstOrNull()?.message ?: "Error"
                val errorColor = ContextCompat.getColor(mContext.get()!!, R.color.red)
                displaySnackbarActionResult(errorColor, message)
            }
        } else {
            handleRequestError(event.error)
        }
    }

    /**
     * Reads the stored tweet posts for mTweetId and also resets mSocialAccountSelectedId to the
     * first stored Twitter account's restId, or "" when there is none. It pushes the list to the
     * callback on the UI thread only when the list is non-empty.
     */
    fun provideTweetDetailsList(){
        launch {
            val tweetPostDAL = TweetPostDAL()
            // An empty result must not replace the list built from the mention (both loads race).
            val tweetDetails = tweetPostDAL.provideTweetDetailsVOForTwitterMentionDetails(mContext.get(), mTweetId).toMutableList()
            if (tweetDetails.isNotEmpty()) mTweetDetails = tweetDetails

            val mentionSocialAccountDAO = MentionSocialAccountDAO()
            val socialAccount = mentionSocialAccountDAO.getFirstSocialAccountBySocialAccountType("TwitterAccount")

            // Later reply, quote, retweet and like intents carry this id.
            mSocialAccountSelectedId = socialAccount?.restId ?: ""

            if(mTweetDetails.isNotEmpty()) {
                toUIThread {
                    mCallback.get()?.initializeTweetDetailsList(mTweetDetails)
                }
            }
        }
    }

    /**
     * Unlike provideTweetDetailsList, this replaces mTweetDetails even with an empty result and
     * always pushes the list to the callback.
     */
    fun provideTweetDetailsFromMention(){
        launch {
            val tweetPostDAL = TweetPostDAL()
            mTweetDetails = tweetPostDAL.provideTweetDetailsVOFromMentionForTwitterMentionDetails(mMentionId).toMutableList()

            toUIThread {
                mCallback.get()?.initializeTweetDetailsList(mTweetDetails)
            }
        }
    }

    /**
     * Resolves the mention id, then the tweet id, before choosing between a first load and a
     * restore.
     */
    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        if (arguments != null) {
            // When arguments exist, this key must hold a String; a missing value makes the cast
            // throw.
            mMentionId = arguments.get("param_mention_details_param_mention_id_selected") as String
        }

        val mentionDAO = MentionDAO()
        val mention = mentionDAO.getMentionById(mMentionId)
        val uniqueIdMention: String = mention?.unique_id ?: ""
        // A mention missing from the DAO passes "" here.
        mTweetId = net.midetia.android.core.manager.extractTweetIdFromMentionUniqueId(uniqueIdMention)

        // On first creation the loader is shown and both local loads start together. The network
        // fetch runs only when a Twitter account is stored. Otherwise the loader is hidden here,
        // because no GetTweetDetailsProcessEvent will arrive to hide it.
        if (savedInstanceState == null) {
            mCallback.get()?.displayLoader(true)
            provideTweetDetailsFromMention()
            provideTweetDetailsList()
            val mentionSocialAccountDAO = MentionSocialAccountDAO()
            if(mentionSocialAccountDAO.getSocialAccountByType("TwitterAccount").size > 0) {
                fetchTweetDetailsProcess(mTweetId)
            } else {
                mCallback.get()?.displayLoader(false)
            }
        } else {
            // On a restore nothing is reloaded or fetched. The saved list, which may be the
            // default empty one, goes straight to the callback.
            if(savedInstanceState.containsKey("save_mention_details_tweet_details_vos")) {
                mTweetDetails = savedInstanceState.getParcelableArrayList("save_mention_details_tweet_details_vos")
            }

            if(savedInstanceState.containsKey("save_mention_details_tweet_saved")) {
                mSavedTweetDetailsVO = savedInstanceState.get("save_mention_details_tweet_saved") as TweetDetailsVO
            }
            mCallback.get()?.initializeTweetDetailsList(mTweetDetails)
        }
    }

    /**
     * These keys must match the ones read back in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("save_mention_details_tweet_details_vos", mTweetDetails as ArrayList)
        if(mSavedTweetDetailsVO !== null) {
            outState.putParcelable("save_mention_details_tweet_saved", mSavedTweetDetailsVO)
        }
    }

    /**
     * Ends the bus subscription, so events sent after this no longer reach the presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
    }

    // Request codes: 100 new message, 101 like, 102 retweet, 103 unlike
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Codes 101 and 103 come from onClickLike, 102 from the retweet picker, and 100 from the
        // reply and quote composers. Any other code is ignored.
        when(requestCode) {
            102 -> {
                handleResultRetweet(resultCode, data)
            }
            100 -> {
                // On a cancel nothing happens. On OK the presenter shows a success snackbar when a
                // context exists, then refetches the details if a Twitter account is stored and
                // otherwise just hides the loader.
                if(resultCode == Activity.RESULT_OK){
                    if(mContext.get() != null) {
                        val success = ContextCompat.getColor(mContext.get()!!, R.color.green_archive)
                        val message = mContext.get()?.getString(R.string.mention_details_twitter_reply_success) ?: "Success"
                        displaySnackbarActionResult(success, message)
                    }
                    val mentionSocialAccountDAO = MentionSocialAccountDAO()
                    if(mentionSocialAccountDAO.getSocialAccountByType("TwitterAccount").size > 0) {
                        fetchTweetDetailsProcess(mTweetId)
                    } else {
                        mCallback.get()?.displayLoader(false)
                    }
                }
            }
            101 -> {
                handleResultLike(resultCode, data)
            }
            103 -> {
                handleResultUnLike(resultCode, data)
            }
        }
    }

    /**
     * Sends the retweet with the accounts picked in the result, the saved tweet's id and the
     * mention's alert id as a string. The alert id is "" when the mention is not found.
     */
    fun handleResultRetweet(resultCode: Int, data: Intent?){
        if (resultCode == Activity.RESULT_OK && data != null) {
            val socialAccountSelectedIds = data.getParcelableArrayListExtra<SocialAccountPickerVO>("param_social_account_picker_result_data")
            val mentionDAO = MentionDAO()
            val mention = mentionDAO.getMentionById(mMentionId)
            ChainHttpRequest().retweetProcess(socialAccountSelectedIds, mSavedTweetDetailsVO?.id ?: "", mention?.alert_id_field?.toString() ?: "", mMentionId)
        }
    }

    /**
     * Sets the stored post's like flag to true before sending the request, so the local state
     * changes before any response.
     */
    fun handleResultLike(resultCode: Int, data: Intent?){
        if (resultCode == Activity.RESULT_OK && data != null) {
            val socialAccountSelectedIds = data.getParcelableArrayListExtra<SocialAccountPickerVO>("param_social_account_picker_result_data")
            val mentionDAO = MentionDAO()
            val mention = mentionDAO.getMentionById(mMentionId)
            setLikeValueToTweetPost(true)
            ChainHttpRequest().likeTweetProcess(socialAccountSelectedIds, mSavedTweetDetailsVO?.id ?: "", mention?.alert_id_field?.toString() ?: "", mMentionId)
        }
    }

    /**
     * Mirrors handleResultLike: it clears the like flag first, then sends the unlike request.
     */
    fun handleResultUnLike(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val socialAccountSelectedIds = data.getParcelableArrayListExtra<SocialAccountPickerVO>("param_social_account_picker_result_data")
            val mentionDAO = MentionDAO()
            val mention = mentionDAO.getMentionById(mMentionId)
            setLikeValueToTweetPost(false)
            ChainHttpRequest().unlikeTweetProcess(socialAccountSelectedIds, mSavedTweetDetailsVO?.id ?: "", mention?.alert_id_field?.toString() ?: "", mMentionId)
        }
    }

    fun onClickReply(vo: TweetDetailsVO) {
        val mentionSocialAccountDAO = MentionSocialAccountDAO()
        if(mentionSocialAccountDAO.haveSocialAccountForType("TwitterAccount")) {
            TrackingManager.engagedWithMention(mContext.get()!!, "twitter", "reply")
            val intent = createIntentMentionDetailsActions(R.id.id_twitter_reply, mSocialAccountSelectedId, mMentionId, vo.id, "twitter")
            intent.putExtra("param_mention_details_new_message_content", vo.handle + " ")
            intent.putExtra("param_mention_details_new_message_content_not_erase", vo.handle.length + 1)
            mFragmentRef?.get()?.startActivityForResult(intent, 100)
        } else {
            displayDialogSocialAccountRequierd(R.string.mention_details_no_social_account_twitter_message)
        }
    }

    /**
     * Without a stored Twitter account, only the account-required dialog is shown.
     */
    fun onClickShare(view: View, vo: TweetDetailsVO) {
        val mentionSocialAccountDAO = MentionSocialAccountDAO()
        if(mentionSocialAccountDAO.haveSocialAccountForType("TwitterAccount")) {
            // The retweet and quote handlers take their tweet from this saved value.
            mSavedTweetDetailsVO = vo
            // The dialog offers retweet and quote (OnClickRetweetEvent, OnClickQuoteEvent).
            createTwitterShareDialog().show(mFragmentManager?.get()!!, TwitterShareDialog::class.simpleName)
        } else {
            displayDialogSocialAccountRequierd(R.string.mention_details_no_social_account_twitter_message)
        }
    }

    /**
     * The request code follows the post's current state. For example, a liked post gives 103 with
     * menu_unlike, leading to handleResultUnLike; otherwise it is 101 with menu_like. The picker
     * intent carries mTweetId, while the later request uses mSavedTweetDetailsVO's id.
     */
    fun onClickLike(vo: TweetDetailsVO) {
        val mentionSocialAccountDAO = MentionSocialAccountDAO()
        if(mentionSocialAccountDAO.haveSocialAccountForType("TwitterAccount")) {
            TrackingManager.engagedWithMention(mContext.get()!!, "twitter", "like")
            mSavedTweetDetailsVO = vo

            val intent = createIntentMentionDetailsActions(R.id.id_pick_social_account, mSocialAccountSelectedId, mMentionId, mTweetId, "TwitterAccount")
            val code = if(tweetTypePostIsLiked()) 103 else 101
            val menuRes = if(tweetTypePostIsLiked()) R.menu.menu_unlike else R.menu.menu_like
            intent.putExtra("param_mention_details_pick_social_account_menu", menuRes)
            mFragmentRef?.get()?.startActivityForResult(intent, code)
        } else {
            displayDialogSocialAccountRequierd(R.string.mention_details_no_social_account_twitter_message)
        }
    }

    // Like state of the first tweet of type post (type 1)
    fun tweetTypePostIsLiked(): Boolean {
        // Returns at the first type-1 entry, so later type-1 entries never count. An empty list,
        // or one with no post, gives false.
        mTweetDetails.let {
            it.forEach { t ->
                if (t.tweetType == 1) {
                    return t.like.get()
                }
            }
        }
        return false
    }

    /**
     * Unlike tweetTypePostIsLiked, this updates every type-1 entry, not only the first.
     */
    fun setLikeValueToTweetPost(value: Boolean) {
        mTweetDetails.let {
            it.forEach { t ->
                if (t.tweetType == 1) {
                    t.like.set(value)
                }
            }
        }
    }

    /**
     * Only forwards the views and the VO to the callback, which handles playback.
     */
    fun onClickVideoPlay(video: SimpleExoPlayerView, viewPlay: ImageView, imgPreview: ImageView, vo: TweetDetailsVO) {
        mCallback.get()?.clickPlayVideo(video, viewPlay, imgPreview, vo)
    }

    /**
     * Only "photo" media opens the gallery; any other media type is ignored. The image URLs are
     * passed cast to ArrayList.
     */
    fun onClickMediaImages(vo: TweetDetailsVO) {
        if (vo.mediaType == "photo") {
            val intent = Intent(mContext.get(), ImagesGalleryActivity::class.java)
            intent.putStringArrayListExtra("param.images.gallery.urls", vo.imageUrls as ArrayList)
            mFragmentRef?.get()?.startActivity(intent)
        }
    }
}
