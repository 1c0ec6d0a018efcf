/*
 * Backs a notification settings screen: it loads push, email and per-alert notification settings
 * plus the frequency tables, hands them to the callback, and applies user changes. A fresh start
 * runs the DAL reads inside launch and delivers results through toUIThread. A restart instead
 * restores the four state fields from the saved Bundle. A bus subscription routes ringtone,
 * frequency, alert-preference and update events to handlers, and onDestroy disposes it. Frequency
 * or email-grouping changes are written back through ChainHttpRequest.updateNotifications, which
 * always receives all three current values.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Parcelable

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.db.dal.AccountDAL
import net.midetia.android.core.db.dal.AlertDAL
import net.midetia.android.core.db.dal.DataDAL
import net.midetia.android.core.event.FrequencySelectionEvent
import net.midetia.android.core.event.GetAlertPreferencesEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.RingtoneSelectedEvent
import net.midetia.android.core.event.UpdateNotificationEvent
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.core.utils.upperCaseFirstLetter
import net.midetia.android.view.activity.SettingsDetailsActivity
import net.midetia.android.view.fragment.dialog.NotificationFreqPickerDialog
import net.midetia.android.view.fragment.dialog.RingtonePickerDialog
import net.midetia.android.view.presenter.callback.SettingsManageNotificationsCallback
import net.midetia.android.view.vo.NotificationDataFrequenciesVO
import net.midetia.android.view.vo.SettingsNotificationAlertVO
import net.midetia.android.view.vo.SettingsNotificationEmailVO
import net.midetia.android.view.vo.SettingsNotificationMobileVO

/**
 * The four fields are the whole screen state; loaders replace them wholesale, while click and
 * event handlers mutate the observable fields of the current mobile and email objects in place.
 */
class SettingsManageNotificationsPresenter(activity: Activity, context: Context,
                                           callback: SettingsManageNotificationsCallback):
        AbstractPresenter<SettingsManageNotificationsCallback>(activity, context, callback) {

    var mMobileNotification: SettingsNotificationMobileVO = SettingsNotificationMobileVO()
    var mEmailNotification: SettingsNotificationEmailVO = SettingsNotificationEmailVO()
    /**
     * onSaveInstanceState casts this to ArrayList, so any list assigned here must be an ArrayList
     * at runtime; mutableListOf yields one.
     */
    var mAlertNotifications: List<SettingsNotificationAlertVO> = mutableListOf()
    /**
     * Supplies the push and email frequency lists for the pickers and is passed whole to AlertDAL
     * and to the alert detail screen.
     */
    var mDataFrequencies: NotificationDataFrequenciesVO = NotificationDataFrequenciesVO()

    /**
     * Subscribes at construction, so events can arrive before onViewCreated has run; events of
     * other types match no branch and are ignored.
     */
    val mDisposable: Disposable = RXEventBus.instance.toObservable().subscribe {
        when (it) {
            is RingtoneSelectedEvent -> handleRingtoneSelection(it)
            is FrequencySelectionEvent -> handleFrequencySelectionEvent(it)
            is GetAlertPreferencesEvent -> provideAlertFrequencies()
            is UpdateNotificationEvent -> handleUpdateNotificationEvent(it)
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // Only keys that are present overwrite the field defaults, and this path does no DAL or
        // network reload, so the screen shows exactly what was saved.
        if (savedInstanceState != null) {

            if (savedInstanceState.containsKey("save_mobile_default_notification")) {
                mMobileNotification = savedInstanceState.getParcelable<SettingsNotificationMobileVO>("save_mobile_default_notification")
            }
            if (savedInstanceState.containsKey("save_email_default_notification")) {
                mEmailNotification = savedInstanceState.getParcelable<SettingsNotificationEmailVO>("save_email_default_notification")
            }
            if (savedInstanceState.containsKey("save_alert_notification")) {
                mAlertNotifications = savedInstanceState.getParcelableArrayList("save_alert_notification")
            }
            if (savedInstanceState.containsKey("save_data_frequencies")) {
                mDataFrequencies = savedInstanceState.getParcelable("save_data_frequencies")
            }
            // Frequencies are not pushed to the callback; they are only read by the pickers, the
            // name lookups and the alert loader.
            mCallback?.get()?.initializeMobileNotification(mMobileNotification)
            mCallback?.get()?.initializeEmailNotification(mEmailNotification)
            mCallback?.get()?.initializeAlertsNotification(mAlertNotifications)

        } else {

            // A GetAlertPreferencesEvent on the bus reloads the alert list through
            // provideAlertFrequencies.
            TrackingManager.notificationsManagement(mContext.get()!!)
            provideNotificationFrequencies()

            ChainHttpRequest().getAlertPreferences()
        }
    }

    /**
     * Saves all four fields under the same keys that onViewCreated checks when restoring.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable("save_mobile_default_notification", mMobileNotification)
        outState.putParcelable("save_email_default_notification", mEmailNotification)
        outState.putParcelableArrayList("save_alert_notification", mAlertNotifications as ArrayList<out Parcelable>)
        outState.putParcelable("save_data_frequencies", mDataFrequencies)
    }

    /**
     * Frequencies load first because the alert reload and both name lookups below read
     * mDataFrequencies.
     */
    fun provideNotificationFrequencies() {

        launch {
            val dal = DataDAL()
            mDataFrequencies = dal.provideNotificationfrequencies()
            provideAlertFrequencies()

            // set mobile notification default frequency name
            val accountDAL = AccountDAL()
            mMobileNotification = accountDAL.provideMobileNotification(mContext.get())
            // The label comes from the frequency entry whose key matches the stored key; if none
            // matches, find returns null and orEmpty passes an empty string to
            // upperCaseFirstLetter.
            mMobileNotification.defaultFrequencyName.set(
                    mDataFrequencies.dataPushFrequencies.find { it.key == mMobileNotification.defaultFrequencyKey.get() }?.name.orEmpty().upperCaseFirstLetter())

            // set email notification default frequency name
            mEmailNotification = accountDAL.provideEmailNotification()
            mEmailNotification.defaultFrequencyName.set(
                    mDataFrequencies.dataEmailFrequencies.find { it.key == mEmailNotification.defaultFrequencyKey.get() }?.name.orEmpty().upperCaseFirstLetter())

            // Alerts are not sent here; provideAlertFrequencies delivers them through its own
            // toUIThread.
            toUIThread {
                mCallback?.get()?.initializeMobileNotification(mMobileNotification)
                mCallback?.get()?.initializeEmailNotification(mEmailNotification)
            }
        }
    }

    /**
     * Rebuilds the whole alert list from AlertDAL using the current frequency tables. It is called
     * after frequencies load, on GetAlertPreferencesEvent, on UpdateNotificationEvent and on
     * return from the detail screen.
     */
    fun provideAlertFrequencies() {

        launch {
            val dal = AlertDAL()
            mAlertNotifications = dal.provideAlertNotificationVO(mContext.get(), mDataFrequencies)
            toUIThread {
                mCallback?.get()?.initializeAlertsNotification(mAlertNotifications)
            }
        }
    }

    fun onClickNotifications() {
        // A missing or null stored value counts as true. For example, with nothing stored, state
        // is true, and both the view field and the preference become false.
        val state = PreferenceManager.instance.getBoolean("preference.notification.activate", true) ?: true
        mMobileNotification.notificationActivate.set(!state)
        PreferenceManager.instance.putBoolean("preference.notification.activate", !state)
    }

    /**
     * Same toggle pattern as notifications, applied to the vibrate preference and field.
     */
    fun onClickVibrate() {
        val state = PreferenceManager.instance.getBoolean("preference.vibrate.activate", true) ?: true
        mMobileNotification.vibrateActivate.set(!state)
        PreferenceManager.instance.putBoolean("preference.vibrate.activate", !state)
    }

    fun onClickSelectRingtone() {
        // Needs an attached fragment with a fragment manager; the !! throws otherwise. The
        // selection is applied in handleRingtoneSelection when a RingtoneSelectedEvent arrives.
        RingtonePickerDialog().show(mFragmentRef?.get()?.fragmentManager!!, RingtonePickerDialog::class.simpleName)
    }

    fun onClickMobileDefaultFrequency() {
        // handleFrequencySelectionEvent treats type 1 as mobile and type 2 as email.
        NotificationFreqPickerDialog.createDialog(mMobileNotification.defaultFrequencyKey.get().orEmpty(), mDataFrequencies.dataPushFrequencies, type = 1)
                .show(mFragmentRef?.get()?.fragmentManager!!, NotificationFreqPickerDialog::class.simpleName)
    }

    fun onClickEmailDefaultFrequency() {
        NotificationFreqPickerDialog.createDialog(mEmailNotification.defaultFrequencyKey.get().orEmpty(), mDataFrequencies.dataEmailFrequencies, type = 2)
                .show(mFragmentRef?.get()?.fragmentManager!!, NotificationFreqPickerDialog::class.simpleName)
    }

    /**
     * Flips grouping locally first so that the request carries the new value together with both
     * current frequency keys.
     */
    fun onClickEmailGroup() {
        mEmailNotification.groupedNotifAvtive.set(!mEmailNotification.groupedNotifAvtive.get())

        ChainHttpRequest().updateNotifications(
                mMobileNotification.defaultFrequencyKey.get().orEmpty(),
                mEmailNotification.defaultFrequencyKey.get().orEmpty(),
                mEmailNotification.groupedNotifAvtive.get())
    }

    /**
     * A type other than 1 or 2 changes nothing locally but still sends the update with the
     * existing values.
     */
    fun handleFrequencySelectionEvent(event: FrequencySelectionEvent) {

        if (event.type == 1) {
            mMobileNotification.defaultFrequencyKey.set(event.frequencyKey)
            mMobileNotification.defaultFrequencyName.set(event.frequencyName.upperCaseFirstLetter())

        } else if (event.type == 2) {
            mEmailNotification.defaultFrequencyKey.set(event.frequencyKey)
            mEmailNotification.defaultFrequencyName.set(event.frequencyName.upperCaseFirstLetter())
        }

        ChainHttpRequest().updateNotifications(
                mMobileNotification.defaultFrequencyKey.get().orEmpty(),
                mEmailNotification.defaultFrequencyKey.get().orEmpty(),
                mEmailNotification.groupedNotifAvtive.get())
    }

    fun handleRingtoneSelection(event: RingtoneSelectedEvent) {
        // A null uri means no ringtone: the stored uri is removed and the label shows the
        // ringtone_none string.
        if (event.uri == null) {
            PreferenceManager.instance.removeEntry("preference.ringtone.uri")
            mMobileNotification.ringtoneName.set(mContext.get()?.getString(R.string.ringtone_none).orEmpty())
        } else {

            // save ringtone in SharePreference
            PreferenceManager.instance.putString("preference.ringtone.uri", event.uri.toString())

            // getRingtone can return null, for example for a uri that cannot be played; the label
            // then falls back to ringtone_none while the uri stays saved.
            val ringtone = RingtoneManager.getRingtone(mContext.get(), event.uri)
            val ringtoneName: String = if (ringtone != null) ringtone.getTitle(mContext.get()) else mContext.get()?.getString(R.string.ringtone_none).orEmpty()

            mMobileNotification.ringtoneName.set(ringtoneName)
        }
    }

    /**
     * The event's contents are not read; it only triggers a full alert reload.
     */
    fun handleUpdateNotificationEvent(event: UpdateNotificationEvent) {
        provideAlertFrequencies()
    }

    /**
     * Request code 15 is the value onActivityResult matches to reload alerts when the detail
     * screen returns.
     */
    fun onClickAlertNotification(vo: SettingsNotificationAlertVO) {
        val intent = Intent(mContext.get(), SettingsDetailsActivity::class.java)
        intent.putExtra("param_settings_details_fragment_inject", R.id.id_settings_alert_notification)
        intent.putExtra("param_settings_alert_notification", vo)
        intent.putExtra("param_settings_frequencies", mDataFrequencies)
        mFragmentRef?.get()?.startActivityForResult(intent, 15)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads whatever the resultCode is, so a cancelled detail screen also triggers a reload.
        if (requestCode == 15) {
            provideAlertFrequencies()
        }
    }

    /**
     * Disposing stops the bus from calling handlers on a destroyed presenter; the isDisposed check
     * skips a second dispose.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
    }
}
