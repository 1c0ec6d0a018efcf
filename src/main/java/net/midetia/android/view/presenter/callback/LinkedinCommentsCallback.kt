/*
 * Declares one call that receives the comment entries to display.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.LinkedinCommentVO

interface LinkedinCommentsCallback {

    fun initializeCommentsList(vos: List<LinkedinCommentVO>)

}
