/*
 * Toggles a loader, shows a post error, fills the post and its comments, sets the view-all text
 * with its visibility, and plays a video from a URL.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.InstagramCommentVO
import net.midetia.android.view.vo.InstagramPostVO

interface InstagramMentionDetailsCallback {

    fun displayLoader(display: Boolean)

    fun displayPostError()

    fun initializeViewAllComments(text: String, display: Boolean)

    fun initializeInstagramPost(vo: InstagramPostVO)

    fun initializeComments(vos: List<InstagramCommentVO>)

    fun playVideo(url: String)
}
