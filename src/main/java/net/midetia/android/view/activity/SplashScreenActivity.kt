/*
 * Launch screen that opens either onboarding or the main screen. On each start it asks
 * SplashPresenter to decide, and the presenter calls back one of the two perform methods. Both
 * methods build intentToLaunch and start it, and the main path also copies push data from the
 * intent that opened this screen.
 */
package net.midetia.android.view.activity

import android.content.Intent
import android.net.Uri

import net.midetia.android.R
import net.midetia.android.core.manager.IntercomManager
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SplashPresenter
import net.midetia.android.view.presenter.callback.SplashCallback

@PresenterProcessor(presenterClass = SplashPresenter::class)
class SplashScreenActivity : AbstractActivity<SplashCallback, SplashPresenter>(), SplashCallback {

    override fun getViewCallback(): SplashCallback = this

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, not only the first one, so the presenter's redirect runs
        // again whenever the screen comes back to the foreground.
        mPresenter?.handleRedirect()
    }

    override fun getContentView() = R.layout.activity_splash_screen

    private lateinit var intentToLaunch: Intent

    override fun performOnboardingNavigation() {
        // Onboarding registers an unidentified user with Intercom, while the main path below
        // identifies the user to tracking instead.
        IntercomManager.registerUnidentifiedUser()
        intentToLaunch = Intent(this, OnBoardingActivity::class.java)
        startActivity(intentToLaunch)
    }

    override fun performMainNavigation() {
        TrackingManager.identify(this)
        intentToLaunch = Intent(this, MainActivity::class.java)
        // When the app is opened from a push notification, forward its data
        if (intent?.action.equals("net.midetia.android.firebaseNotification")) {
            // The launch is always flagged as coming from a push. When the "1" extra is "7", push
            // type 3 is sent along with the last path segment of the "url" extra. Any other value
            // sends the "3" extra as the selected alert id.
            intentToLaunch.putExtra("PARAM_OPEN_ACTIVITY_FROM_PUSH", true)
            // The push data keys as FirebasePushService reads them: "1" type, "3" alert id, "url" the post.
            if (intent?.getStringExtra("1") == "7") intentToLaunch.putExtra("PARAM_PUSH_TYPE", 3)
                .putExtra("PARAM_PUBLISH_POST_ID_FROM_PUSH", Uri.parse(intent?.getStringExtra("url") ?: "").lastPathSegment)
            else intentToLaunch.putExtra("PARAM_ALERT_ID_SELECTED_FROM_PUSH", intent?.getStringExtra("3"))
        }
        startActivity(intentToLaunch)
    }
}
