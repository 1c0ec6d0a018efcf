/*
 * Fills a comment list and reports removal of the entry at a given position.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.InstagramCommentVO

interface InstagramCommentsCallback {

    fun initializeCommentsList(vos: List<InstagramCommentVO>)

    fun notifyItemDeleted(position: Int)
}
