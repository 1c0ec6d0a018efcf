/*
 * Toggles a loader, reports a failure, and fills the post and its comment list through separate
 * calls.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.FacebookCommentVO
import net.midetia.android.view.vo.FacebookPostVO

interface FacebookMentionDetailsCallback {

    fun displayLoader(display: Boolean)

    fun displayFacebookError()

    fun initializeFacebookPost(vo: FacebookPostVO)

    fun initializeFacebookComments(vos: List<FacebookCommentVO>)
}
