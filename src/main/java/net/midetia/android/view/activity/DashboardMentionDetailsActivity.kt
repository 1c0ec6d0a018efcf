/*
 * Dashboard mention details screen that declares only its layout and itself as the presenter's
 * callback; content binding, presenter creation, orientation and sync-service binding all come
 * from AbstractActivity.
 */
package net.midetia.android.view.activity

import net.midetia.android.R
import net.midetia.android.view.presenter.DashboardMentionDetailsPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.DashboardMentionDetailsCallback

@PresenterProcessor(DashboardMentionDetailsPresenter::class)
class DashboardMentionDetailsActivity :
    AbstractActivity<DashboardMentionDetailsCallback, DashboardMentionDetailsPresenter>(),
    DashboardMentionDetailsCallback {
    override fun getContentView() = R.layout.activity_dashboard_mention_details
    override fun getViewCallback(): DashboardMentionDetailsCallback = this
}
