/*
 * Screen with no behavior of its own beyond naming its layout and handing itself to the base
 * activity as the callback for PublishDetailsPresenter.
 */
package net.midetia.android.view.activity

import net.midetia.android.R
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.PublishDetailsCallback
import net.midetia.android.view.presenter.PublishDetailsPresenter

@PresenterProcessor(presenterClass = PublishDetailsPresenter::class)
class PublishDetailsActivity : AbstractActivity<PublishDetailsCallback, PublishDetailsPresenter>(), PublishDetailsCallback {

    override fun getViewCallback(): PublishDetailsCallback = this

    override fun getContentView(): Int = R.layout.activity_publish_details
}
