/*
 * Supplies the conversation details layout and registers itself as the callback for
 * ConversationDetailsPresenter; it adds nothing beyond these two overrides.
 */
package net.midetia.android.view.fragment

import net.midetia.android.R
import net.midetia.android.view.presenter.ConversationDetailsCallback
import net.midetia.android.view.presenter.ConversationDetailsPresenter
import net.midetia.android.view.presenter.PresenterProcessor

@PresenterProcessor(presenterClass = ConversationDetailsPresenter::class)
class ConversationDetailsFragment : AbstractFragment<ConversationDetailsCallback, ConversationDetailsPresenter>(), ConversationDetailsCallback {

    override fun getContentView(): Int {
        return R.layout.fragment_conversation_details
    }

    override fun getViewCallback(): ConversationDetailsCallback {
        // The fragment itself acts as the callback.
        return this
    }

}
