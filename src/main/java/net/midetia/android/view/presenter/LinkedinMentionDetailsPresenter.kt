/*
 * Shows the details of a LinkedIn mention. On first creation it shows the locally stored post at
 * once, shows a loader and starts a network request for the post. When the bus reports the result,
 * it hides the loader and either reloads the post and comments from the database or passes the
 * error on. On recreation it restores both from the saved Bundle and makes no request. A bus
 * subscription made at construction also opens URLs from link-click events, and onDestroy disposes
 * it together with the request.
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
import net.midetia.android.core.db.dao.MentionDAO
import net.midetia.android.core.db.dal.LinkedinCommentDAL
import net.midetia.android.core.db.dal.LinkedinPostDAL
import net.midetia.android.core.event.ClickLinkedinUrlEvent
import net.midetia.android.core.event.GetLinkedinPostProcessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.manager.extractLinkedinPostIdFromMentionOriginalUrl
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.presenter.callback.LinkedinMentionDetailsCallback
import net.midetia.android.view.vo.LinkedinCommentVO
import net.midetia.android.view.vo.LinkedinPostVO

class LinkedinMentionDetailsPresenter(activity: Activity, context: Context, callback: LinkedinMentionDetailsCallback) : MediaMentionDetailsPresenter<LinkedinMentionDetailsCallback>(activity, context, callback) {

    var mMentionId = ""
    var mLinkedinPostId = ""

    var mLinkedinPostVO = LinkedinPostVO()
    var mLinkedinComments: List<LinkedinCommentVO> = mutableListOf()

    val mDisposable : Disposable
    var mDisposableGetLinkedinPost : Disposable? = null

    init {
        // The subscription lasts from construction until onDestroy. Every
        // GetLinkedinPostProcessEvent and ClickLinkedinUrlEvent posted on the bus in that time
        // reaches this presenter, whatever its source.
        mDisposable = RXEventBus.instance.toObservable()
                .subscribe { o: Any ->
                    when(o) {
                        is GetLinkedinPostProcessEvent -> handleGetLinkedinPostProcessEvent(o)
                        is ClickLinkedinUrlEvent -> openLink(o.url)
                    }
                }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        if(arguments != null) {
            mMentionId = arguments.get("param_mention_details_param_mention_id_selected") as String
        }

        val objMention = MentionDAO().getMentionById(mMentionId)
        
        // A missing mention or a null original_url passes an empty string to the extractor.
        mLinkedinPostId = extractLinkedinPostIdFromMentionOriginalUrl(objMention?.original_url.orEmpty())
        
        // A null saved state means first creation, so data must be loaded rather than restored.
        if(savedInstanceState == null) {
            // Shows whatever is already cached before the request returns; a successful response
            // triggers this load again.
            provideLinkedinPost()

            mCallback.get()?.displayLoader(true)

            // The alert id is passed as a string, empty when the mention or the field is null. The
            // disposable is kept so onDestroy can cancel the request.
            mDisposableGetLinkedinPost = ChainHttpRequest().getLinkedinPost(objMention?.alert_id_field?.toString().orEmpty(), mMentionId)
        }
        else {
            mLinkedinPostVO = savedInstanceState.getParcelable("save_mention_details_linkedin_post")
            mLinkedinComments = savedInstanceState.getParcelableArrayList("save_mention_details_linkedin_comments")

            // Both flags derive from commentCount: 5 gives (true, true), 2 gives (true, false) and
            // 0 gives (false, false).
            mCallback.get()?.initializeLinkedinPost(mLinkedinPostVO, mLinkedinPostVO.commentCount > 0, mLinkedinPostVO.commentCount > 3)
            mCallback.get()?.initializeLinkedinComments(mLinkedinComments)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("save_mention_details_linkedin_post", mLinkedinPostVO)
        // These keys must match the ones read back in onViewCreated, or restoration yields
        // nothing.
        outState.putParcelableArrayList("save_mention_details_linkedin_comments", mLinkedinComments as ArrayList<out Parcelable>)
    }

    // Loads the post and its comments from the local database in the background, then updates the view
    fun provideLinkedinPost() {
        launch {
            mLinkedinPostVO = LinkedinPostDAL().provideLinkedinPostMentionDetails(mContext.get(), mLinkedinPostId)

            toUIThread {
                mCallback.get()?.initializeLinkedinPost(mLinkedinPostVO, mLinkedinPostVO.commentCount > 0, mLinkedinPostVO.commentCount > 3)
            }

            // The comments query needs the id and commentId of the post loaded above, so it must
            // run after that assignment.
            mLinkedinComments = LinkedinCommentDAL().provideLinkedinCommentsForMentionDetails(mContext.get(), mLinkedinPostVO.id, mLinkedinPostVO.commentId)

            toUIThread {
                mCallback.get()?.initializeLinkedinComments(mLinkedinComments)
            }
        }
    }

    fun handleGetLinkedinPostProcessEvent(event: GetLinkedinPostProcessEvent) {
        // The loader is hidden before branching so that both success and failure clear it.
        mCallback.get()?.displayLoader(false)

        if(event.success) {
            provideLinkedinPost()
        }
        else {
            handleRequestError(event.error)
        }
    }

    fun onClickArticle() {
        openLink(mLinkedinPostVO.articleLink)
    }

    fun openLink(url: String) {
        val intentOpenLink = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        val context = mContext.get()
        // A null context or no activity able to handle the URL means the link is silently ignored
        // instead of crashing startActivity.
        if(context != null && intentOpenLink.resolveActivity(context.packageManager) != null) {
            mActivity.get()?.startActivity(intentOpenLink)
        }
    }

    fun onClickLoadMore() {
        val intent = createIntentMentionDetailsActions(R.id.id_linkedin_comments, "-1", mMentionId, mLinkedinPostVO.id, "linkedin")
        // The post's commentId travels as an extra in addition to the ids given to the base
        // helper.
        intent.putExtra("param_mention_details_linkedin_comment_id", mLinkedinPostVO.commentId)

        mFragmentRef?.get()?.startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()

        if(!mDisposable.isDisposed) mDisposable.dispose()
        // Only set on first creation, hence the null-safe call.
        mDisposableGetLinkedinPost?.dispose()
    }
}
