/*
 * Declares one call that receives the reply entries beneath a comment.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.FacebookCommentVO

interface FacebookCommentsCallback {

    fun initializeCommentReplies(vos: List<FacebookCommentVO>)
}
