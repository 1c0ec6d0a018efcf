/*
 * Alert screen that uses AbstractActivity's set-up and gives its presenter the first say on back
 * presses.
 */
package net.midetia.android.view.activity

import android.os.Bundle

import net.midetia.android.R
import net.midetia.android.view.presenter.AlertPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.AlertCallback

@PresenterProcessor(AlertPresenter::class)
class AlertActivity : AbstractActivity<AlertCallback, AlertPresenter>(), AlertCallback {

    override fun getContentView() = R.layout.activity_alert
    override fun getViewCallback(): AlertCallback = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        // Default back runs when the presenter returns true or is null; only an explicit false
        // blocks it.
        if (mPresenter?.onBackPressed() != false)
            super.onBackPressed()
    }
}
