/*
 * An activity that hosts one settings detail screen. It fills the two hooks of the generic base,
 * the view callback and the content layout, and leaves the rest to the base class and the
 * presenter named in the annotation.
 */
package net.midetia.android.view.activity

import net.midetia.android.R
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SettingsDetailsPresenter
import net.midetia.android.view.presenter.callback.SettingsDetailsCallback

/**
 * Hosts one settings detail screen, picked by the Int extra "param_settings_details_fragment_inject"
 * (R.id.id_settings_add_social_account, id_settings_alert_notification or
 * id_settings_forget_password). The presenter adds the fragment with the intent extras as its
 * arguments.
 */
@PresenterProcessor(presenterClass = SettingsDetailsPresenter::class)
class SettingsDetailsActivity : AbstractActivity<SettingsDetailsCallback, SettingsDetailsPresenter>(), SettingsDetailsCallback {

    /**
     * The activity is its own SettingsDetailsCallback, so it hands itself back.
     */
    override fun getViewCallback(): SettingsDetailsCallback = this

    /**
     * The layout id the base class sets as the content view.
     */
    override fun getContentView(): Int = R.layout.activity_settings_details
}
