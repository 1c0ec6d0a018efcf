package net.midetia.android.view.activity

import android.content.Intent

import net.midetia.android.R
import net.midetia.android.core.manager.IntercomManager
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SplashPresenter
import net.midetia.android.view.presenter.callback.SplashCallback

@PresenterProcessor(presenterClass = SplashPresenter::class)
class SplashScreenActivity : AbstractActivity<SplashCallback, SplashPresenter>(), SplashCallback {

    override fun getViewCallback(): SplashCallback = this

    /**
     * Runs on every start, not once, so redirect logic repeats when returning here.
     */
    override fun onStart() {
        super.onStart()
        mPresenter?.handleRedirect()
    }

    override fun getContentView() = R.layout.activity_splash_screen

    /**
     * Each navigation method assigns this before starting it.
     */
    private lateinit var intentToLaunch: Intent

    /**
     * Registering the unidentified user must precede leaving for onboarding.
     */
    override fun performOnboardingNavigation() {
        IntercomManager.registerUnidentifiedUser()
        intentToLaunch = Intent(this, OnBoardingActivity::class.java)
        startActivity(intentToLaunch)
    }

    override fun performMainNavigation() {
        TrackingManager.identify(this)
        intentToLaunch = Intent(this, MainActivity::class.java)
        // When the app is opened from a push notification, forward its data
        if (intent?.action.equals("net.midetia.android.firebaseNotification")) {
            intentToLaunch.putExtra("PARAM_OPEN_ACTIVITY_FROM_PUSH", true)
            // The whole push extras Bundle is passed on under one key.
            intentToLaunch.putExtra("notif_data", intent?.extras)
        }
        startActivity(intentToLaunch)
    }
}
