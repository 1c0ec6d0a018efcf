/*
 * Extends SourceBarCallback with callbacks for the Twitter source bar info value object and for
 * the block-user text.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.TwitterSourceBarInfoVO

interface TwitterSourceBarCallback : SourceBarCallback {
    fun initializeTwitterSourceBarInfo(vo: TwitterSourceBarInfoVO)

    fun initializeBlockUser(text: String)
}
