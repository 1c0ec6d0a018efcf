/*
 * Declares callbacks for a toolbar social account value object and for message content paired with
 * an integer index.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.WriteCommentSocialAccountVO

interface WriteCommentCallback {
    fun initializeToolbarSocialAccount(vo: WriteCommentSocialAccountVO)

    fun initializeContentMessage(content: String, indexNotErase: Int)
}
