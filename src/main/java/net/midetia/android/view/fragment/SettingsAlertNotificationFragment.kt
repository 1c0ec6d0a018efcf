/*
 * Shows alert-notification settings through data binding. The presenter is bound into the layout
 * and sends the toolbar title and the mobile and email values back through the callback methods.
 * The toolbar's back icon hands off to the activity's back handling.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View

import net.midetia.android.R
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.databinding.FragmentSettingsAlertNotificationBinding
import net.midetia.android.view.component.MentionToolbar
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SettingsAlertNotificationPresenter
import net.midetia.android.view.presenter.callback.SettingsAlertNotificationCallback

@PresenterProcessor(presenterClass = SettingsAlertNotificationPresenter::class)
class SettingsAlertNotificationFragment : AbstractFragment<SettingsAlertNotificationCallback, SettingsAlertNotificationPresenter>(), SettingsAlertNotificationCallback {
    override fun getViewCallback(): SettingsAlertNotificationCallback = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MentionToolbar>(R.id.toolbar).apply {
            setNavigation(R.drawable.ic_back_blue) { activity?.onBackPressed() }
        }

        (getMBinding() as FragmentSettingsAlertNotificationBinding?)?.setPresenter(getMPresenter())
        // Applies the presenter binding at once rather than on the next frame.
        getMBinding()?.executePendingBindings()
    }

    /**
     * Relies on requireView(), so it throws if called while the fragment has no view.
     */
    override fun initializeToolbarTitle(title: String) = requireView().findViewById<MentionToolbar>(R.id.toolbar).setTitle(title)

	/**
	 * A null binding skips both setters; otherwise the values are applied immediately by
	 * executePendingBindings below.
	 */
	override fun initializeView(mobileNotif: String, emailNotif: String) {
        (getMBinding() as FragmentSettingsAlertNotificationBinding?)?.setEmail(emailNotif)
        (getMBinding() as FragmentSettingsAlertNotificationBinding?)?.setMobile(mobileNotif)

        getMBinding()?.executePendingBindings()
    }

    override fun getContentView(): Int = R.layout.fragment_settings_alert_notification
}
