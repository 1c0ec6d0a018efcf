/*
 * Declares a presenter-backed fragment that only supplies its layout and passes itself to the base
 * class as the view callback. It adds no other behavior.
 */
package net.midetia.android.view.fragment

import net.midetia.android.R
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.RespondFeedContainerCallback
import net.midetia.android.view.presenter.RespondFeedContainerPresenter

@PresenterProcessor(presenterClass = RespondFeedContainerPresenter::class)
class RespondFeedContainerFragment : AbstractFragment<RespondFeedContainerCallback, RespondFeedContainerPresenter>(),
        RespondFeedContainerCallback {
    override fun getViewCallback(): RespondFeedContainerCallback
        = this

    override fun getContentView(): Int
        = R.layout.fragment_respond_feed_container


}
