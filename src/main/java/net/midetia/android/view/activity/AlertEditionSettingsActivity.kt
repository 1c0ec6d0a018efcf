/*
 * Alert edition settings screen that only supplies its layout and itself as the callback; binding,
 * presenter creation, orientation and sync all come from AbstractActivity.
 */
package net.midetia.android.view.activity

import net.midetia.android.R
import net.midetia.android.view.presenter.AlertEditionSettingsPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.AlertEditionSettingsCallback

@PresenterProcessor(AlertEditionSettingsPresenter::class)
class AlertEditionSettingsActivity :
    AbstractActivity<AlertEditionSettingsCallback, AlertEditionSettingsPresenter>(), AlertEditionSettingsCallback {
    override fun getContentView() = R.layout.activity_alert_edition_settings
    override fun getViewCallback(): AlertEditionSettingsCallback = this
}
