/*
 * Shows the feed container layout with itself as the view callback and hands selection and
 * back-press decisions to its presenter. Without a presenter it falls back to fixed answers.
 */
package net.midetia.android.view.fragment

import net.midetia.android.R
import net.midetia.android.view.presenter.FeedContainerPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.FeedContainerCallback

@PresenterProcessor(presenterClass = FeedContainerPresenter::class)
class FeedContainerFragment : AbstractFragment<FeedContainerCallback, FeedContainerPresenter>(),
    FeedContainerCallback {


    override fun getContentView(): Int = R.layout.fragment_feed_container

    override fun getViewCallback(): FeedContainerCallback = this

    fun needRestoreDefaultSelection(): Boolean = mPresenter?.needRestoreDefaultSelection() ?: false

    /**
     * With no presenter, back is reported as handled (true), while needRestoreDefaultSelection
     * answers false.
     */
    override fun onBackPressed(): Boolean = mPresenter?.onBackPressed() ?: true

}
