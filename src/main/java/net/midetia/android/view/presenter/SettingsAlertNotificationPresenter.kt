/*
 * Edits how often one alert sends mobile push and email notifications. onViewCreated loads the
 * alert and the available frequencies from the arguments, and initializeView turns both chosen
 * keys into labels for the callback, using the account defaults. A click opens a picker dialog
 * tagged 3 for push or 4 for email. The user's choice comes back as a FrequencySelectionEvent on
 * the bus, which updates the alert, refreshes the labels, shows the loader and sends both keys
 * with ChainHttpRequest. An UpdateAlertPreferenceEvent then hides the loader.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import io.reactivex.disposables.Disposable

import net.midetia.android.core.db.dao.AccountDAO
import net.midetia.android.core.event.FrequencySelectionEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.UpdateAlertPreferenceEvent
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.getFormattedAlertFrequencyText
import net.midetia.android.view.fragment.dialog.NotificationFreqPickerDialog
import net.midetia.android.view.presenter.callback.SettingsAlertNotificationCallback
import net.midetia.android.view.vo.NotificationDataFrequenciesVO
import net.midetia.android.view.vo.SettingsNotificationAlertVO

class SettingsAlertNotificationPresenter(activity: Activity, context: Context, callback: SettingsAlertNotificationCallback) : AbstractPresenter<SettingsAlertNotificationCallback>(activity, context, callback) {

	/**
	 * Holds an empty value object until onViewCreated replaces it with the one parcelled in the
	 * arguments.
	 */
	var mAlertFrequency: SettingsNotificationAlertVO = SettingsNotificationAlertVO()
	/**
	 * Null when the arguments carry no frequency list, and every reader then falls back to an
	 * empty list.
	 */
	var mFrequencies: NotificationDataFrequenciesVO? = null
	val mDispose: Disposable

	init {
		mDispose = RXEventBus.instance.toObservable().subscribe { event ->
			if (event is FrequencySelectionEvent) {
				handleFrequencySelectionEvent(event)
			} else if (event is UpdateAlertPreferenceEvent) {
				handleUpdateAlertPreferenceEvent(event)
			}
		}
	}

	override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
		super.onViewCreated(savedInstanceState, arguments)

		arguments?.let {
			if (it.containsKey("param_settings_alert_notification")) {
				// The !! throws if the key is present but holds null.
				mAlertFrequency = it.getParcelable("param_settings_alert_notification")!!
				mFrequencies = it.getParcelable("param_settings_frequencies")
				mCallback.get()?.initializeToolbarTitle(mAlertFrequency.alertName)
				initializeView()
			}
		}
	}

	fun initializeView() {
		// The account is read again on each refresh, and a missing account gives empty default
		// keys.
		val account = AccountDAO().getAccount()
		
		val mobileFrequencyName = getFormattedAlertFrequencyText(
			alertFrequencyKey = mAlertFrequency.pushFrequencyKey.get() ?: "",
			defaultFreqKey = account?.default_push_notification_frequency ?: "",
			frequencies = mFrequencies?.dataPushFrequencies ?: ArrayList())
		
		val emailFrequencyName = getFormattedAlertFrequencyText(
			alertFrequencyKey = mAlertFrequency.emailFrequencyKey.get() ?: "",
			defaultFreqKey = account?.default_email_notification_frequency ?: "",
			frequencies = mFrequencies?.dataEmailFrequencies ?: ArrayList())
		
		mCallback.get()?.initializeView(
			mobileNotif = mobileFrequencyName,
			emailNotif = emailFrequencyName)
	}

	/**
	 * The type passed here must match the check in handleFrequencySelectionEvent, where 4 updates
	 * the email fields.
	 */
	fun onClickEmailFrequency() {
		// Notification type 4 = email
		val dialog = NotificationFreqPickerDialog.createDialog(
			defaultFreq = mAlertFrequency.emailFrequencyKey.get() ?: "",
			notificationFreqs = mFrequencies?.dataEmailFrequencies ?: ArrayList(),
			showDefault = true,
			type = 4)

		dialog.show(
			mFragmentRef?.get()?.fragmentManager!!,
			NotificationFreqPickerDialog::class.simpleName
		)
	}

	fun onClickMobileFrequency() {
		// Notification type 3 = mobile push
		val dialog = NotificationFreqPickerDialog.createDialog(
			defaultFreq = mAlertFrequency.pushFrequencyKey.get() ?: "",
			notificationFreqs = mFrequencies?.dataPushFrequencies ?: ArrayList(),
			showDefault = true,
			type = 3)

		dialog.show(
			mFragmentRef?.get()?.fragmentManager!!,
			NotificationFreqPickerDialog::class.simpleName
		)
	}

	/**
	 * A type other than 3 or 4 changes no field, but the view is still refreshed and the request
	 * is still sent with the current keys.
	 */
	fun handleFrequencySelectionEvent(it: FrequencySelectionEvent) {
		if (it.type == 4) {
			mAlertFrequency.emailFrequencyKey.set(it.frequencyKey)
			mAlertFrequency.emailFrequencyName.set(it.frequencyName)
		} else if (it.type == 3) {
			mAlertFrequency.pushFrequencyKey.set(it.frequencyKey)
			mAlertFrequency.pushFrequencyName.set(it.frequencyName)
		}

		//  Update ui
		initializeView()

		//  Update alert preference
		showLoader()
		// Both keys are always sent, so the one the user did not change goes again with its
		// current value, or an empty string if unset. The loader stays shown until an
		// UpdateAlertPreferenceEvent arrives.
		ChainHttpRequest().updateAlertPreference(
			mAlertFrequency.alertId,
			mAlertFrequency.pushFrequencyKey.get() ?: "",
			mAlertFrequency.emailFrequencyKey.get() ?: ""
		)
	}

	/**
	 * The event's content is not read, so any such event on the bus hides the loader.
	 */
	fun handleUpdateAlertPreferenceEvent(event: UpdateAlertPreferenceEvent) {
		hideLoader()
	}

	override fun onDestroy() {
		super.onDestroy()
		if (!mDispose.isDisposed) mDispose.dispose()
	}

}
