/*
 * Toggles a loader and fills the post and its comments through separate calls.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.LinkedinCommentVO
import net.midetia.android.view.vo.LinkedinPostVO

interface LinkedinMentionDetailsCallback {

    fun displayLoader(display: Boolean)

    /**
     * Alongside the post, two flags decide whether the comments container and the load-more
     * control are shown.
     */
    fun initializeLinkedinPost(vo: LinkedinPostVO, displayCommentsContainer: Boolean,
                               displayLoadMoreComments: Boolean)

    fun initializeLinkedinComments(vos: List<LinkedinCommentVO>)
}
