/*
 * Reads a post id and a comment id from the fragment arguments and loads the matching LinkedIn
 * comments through LinkedinCommentDAL. The DAL call runs inside launch, and the result is handed
 * to the callback inside toUIThread.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import net.midetia.android.core.db.dal.LinkedinCommentDAL
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.presenter.callback.LinkedinCommentsCallback

class LinkedinCommentsPresenter(activity: Activity, context: Context, callback: LinkedinCommentsCallback) : AbstractPresenter<LinkedinCommentsCallback>(activity, context, callback) {

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        var mediaId = ""
        // Either key may be missing, and its id then stays an empty string that is passed on
        // unchanged.
        if (arguments != null && arguments.containsKey("param_mention_details_comment_media_id")) {
            mediaId = arguments["param_mention_details_comment_media_id"] as String
        }

        var commentId = ""
        if (arguments != null && arguments.containsKey("param_mention_details_linkedin_comment_id")) {
            commentId = arguments["param_mention_details_linkedin_comment_id"] as String
        }

        provideLinkedinComments(mediaId, commentId)
    }

    fun provideLinkedinComments(postId: String, commentId: String) {

        launch {
            val comments = LinkedinCommentDAL().provideLinkedinComments(mContext.get(), postId, commentId)
            toUIThread {
                // If the callback reference is empty by the time loading finishes, the loaded
                // comments are dropped.
                mCallback.get()?.initializeCommentsList(comments)
            }
        }
    }
}
