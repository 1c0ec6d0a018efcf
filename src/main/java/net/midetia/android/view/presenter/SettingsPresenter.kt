/*
 * Builds the settings screen's list and sends the user's choices on. At construction it subscribes
 * to the event bus and rebuilds the list whenever an UpdateProfileAvatarEvent arrives.
 * onViewCreated loads the account entry through AccountDAL and adds two fixed entries before
 * handing the list to the callback. Most click handlers post an OnClickSettingsCategory naming a
 * fragment class; the support, help, legal and tutorial handlers also track the click, open the
 * messenger, or start an activity. The bus subscription lasts until onDestroy disposes it.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.db.dal.AccountDAL
import net.midetia.android.core.event.OnClickSettingsCategory
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.UpdateProfileAvatarEvent
import net.midetia.android.core.manager.IntercomManager
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.activity.OnBoardingActivity
import net.midetia.android.view.fragment.SettingsEnterpriseProfileFragment
import net.midetia.android.view.fragment.SettingsManageAlertsFragment
import net.midetia.android.view.fragment.SettingsManageNotificationsFragment
import net.midetia.android.view.fragment.SettingsManageTeamFragment
import net.midetia.android.view.fragment.SettingsSocialAccountsFragment
import net.midetia.android.view.fragment.SettingsUserProfileFragment
import net.midetia.android.view.fragment.WebViewFragment
import net.midetia.android.view.presenter.callback.SettingsCallback
import net.midetia.android.view.vo.SettingsGeneralVO
import net.midetia.android.view.vo.SettingsHelpServiceVO
import net.midetia.android.view.vo.SettingsTutotialVO
import net.midetia.android.view.vo.SettingsVO

/**
 * SETTINGS POUR L'UTILISATEUR
 */
class SettingsPresenter(activity: Activity,
                        context: Context,
                        listener: SettingsCallback
)  : AbstractPresenter<SettingsCallback>(activity, context, listener) {
    /**
     * Shared with the callback, which receives this same list object; it is cleared only by the
     * avatar-event handler, so other reloads append to what is already there.
     */
    val mSettingsVOS: MutableList<SettingsVO>
    /**
     * Holds the bus subscription made in init so onDestroy can end it; without disposing, the
     * presenter would keep reacting to events after destruction.
     */
    private val mDisposable: Disposable

    init {
        mSettingsVOS = mutableListOf()
        // Every event on the bus reaches this lambda, and all types except
        // UpdateProfileAvatarEvent are ignored. Clearing before reloading keeps the list at one
        // account entry plus the two fixed entries instead of stacking a new set.
        mDisposable = RXEventBus.instance.toObservable().subscribe { msg -> if (msg is UpdateProfileAvatarEvent) {
            mSettingsVOS.clear()
            provideAccountInformations()
        }
        }
    }


    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        // Tracking fires only on a fresh creation, not when the view is restored from saved state,
        // while the list below is loaded in both cases.
        if (savedInstanceState == null) {
            TrackingManager.settings(mContext.get()!!)
        }
        provideAccountInformations()
    }


    /**
     * Initialisation de la liste de SettingsVO contenant les informations
     */
    fun provideAccountInformations() = launch {
        // The DAL read runs inside launch, and the result is passed on through toUIThread before
        // the list and callback are touched.
        val vo = AccountDAL().provideSettingsUserVO()
        toUIThread {
            initializeSettingsList(vo)
        }
    }

    /**
     * Initialisation de la liste de SettingsVO contenant les informations
     */
    fun initializeSettingsList(vo: SettingsGeneralVO) {
        // Order fixes the display order: account entry, then help service, then tutorial.
        mSettingsVOS.add(vo)
        mSettingsVOS.add(SettingsHelpServiceVO())
        mSettingsVOS.add(SettingsTutotialVO())
        // If the callback reference yields null, the list is still filled but nothing is shown.
        mCallback.get()?.initializeSettingsList(mSettingsVOS)
    }

    /**
     * Callback ON CLICKED pour voir le profil de l'utilisateur
     */
    fun onClickUserProfile() {
        // Navigation is not done here; whoever listens on the bus for OnClickSettingsCategory
        // opens the fragment named by this class name.
        RXEventBus.instance.send(OnClickSettingsCategory(SettingsUserProfileFragment::class.java.name))
    }

    /**
     * Callback ON CLICKED pour le profil de l'entreprise
     */
    fun onClickCompanyProfile() {
        RXEventBus.instance.send(OnClickSettingsCategory(SettingsEnterpriseProfileFragment::class.java.name))
    }

    /**
     * Callback ON CLICKED pour le management des alertes de l'utilisateur
     */
    fun onClickManagerAlerts() {
        RXEventBus.instance.send(OnClickSettingsCategory(SettingsManageAlertsFragment::class.java.name))
    }


    /**
     * Callback ON CLICKED pour le management des equipes
     */
    fun onClickTeamManagment() {
        RXEventBus.instance.send(OnClickSettingsCategory(SettingsManageTeamFragment::class.java.name))
    }


    /**
     * Callback ON CLICKED pour management des notifications
     */
    fun onClickManageNotifications() {
        RXEventBus.instance.send(OnClickSettingsCategory(SettingsManageNotificationsFragment::class.java.name))
    }

    /**
     * Callback ON CLICKED pour les comptes sociaux
     */
    fun onClickSocialAccounts() {
        RXEventBus.instance.send(OnClickSettingsCategory(SettingsSocialAccountsFragment::class.java.name))
    }

    /**
     * Callback ON CLICKED pour le contact du support
     */
    fun onClickContactSupport() {
        // The !! throws if the context reference has been cleared, so the messenger is not shown
        // in that case.
        TrackingManager.clickedContactSupport(mContext.get()!!)
        IntercomManager.displayMessenger()
    }

    /**
     * Callback ON CLICKED pour le centre d'aide
     */
    fun onClickHelpCenter() {
        TrackingManager.clickedHelpCenter(mContext.get()!!)
        val params = Bundle()
        // The two keys carry the page address and title to WebViewFragment; a cleared context
        // would put null values into the bundle.
        params.putString("param_webview_url", mContext.get()?.getString(R.string.url_help_center))
        params.putString("param_webview_title", mContext.get()?.getString(R.string.settings_help_center_title))
        RXEventBus.instance.send(OnClickSettingsCategory(WebViewFragment::class.java.name, params))
    }

    /**
     * Callback ON CLICKED pour les la politique privee
     */
    fun onClickPrivacyPolicy() {
        TrackingManager.clickedPrivacyPolicy(mContext.get()!!)

        val params = Bundle()
        params.putString("param_webview_url", mContext.get()?.getString(R.string.url_privacy_policy))
        params.putString("param_webview_title", mContext.get()?.getString(R.string.settings_privacy_title))
        RXEventBus.instance.send(OnClickSettingsCategory(WebViewFragment::class.java.name, params))
    }

    /**
     * Callback ON CLICKED pour les terms of services
     */
    fun onClickTermsOfServices() {
        TrackingManager.clickedTermsOfService(mContext.get()!!)

        val params = Bundle()
        params.putString("param_webview_url", mContext.get()?.getString(R.string.url_terms))
        params.putString("param_webview_title", mContext.get()?.getString(R.string.settings_terms_title))
        RXEventBus.instance.send(OnClickSettingsCategory(WebViewFragment::class.java.name, params))
    }


    /**
     * On click sur tutorial
     */
    fun onClickTutorial() {
        // The boolean extra asks OnBoardingActivity to run as the tutorial; nothing is started if
        // the fragment reference is null or cleared.
        val intent = Intent(mContext.get(), OnBoardingActivity::class.java)
        intent.putExtra("param_onboarding_tutorial", true)
        mFragmentRef?.get()?.startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the bus subscription so later avatar events no longer reload this presenter's list.
        mDisposable.dispose()
    }
}
