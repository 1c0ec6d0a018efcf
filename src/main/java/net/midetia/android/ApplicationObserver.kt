/*
 * Watches the whole app's lifecycle. On each return to the foreground it asks an MfaStatusManager
 * to check. When that manager reports that validation is required, it registers an unidentified
 * Intercom user and restarts the app into onboarding. The manager is built with this observer as
 * its callback, so results come back through onMfaValidationRequired.
 */
package net.midetia.android

import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import net.midetia.android.core.manager.IntercomManager
import net.midetia.android.core.manager.MfaStatusManager
import net.midetia.android.view.activity.OnBoardingActivity

import timber.log.Timber

class ApplicationObserver(private val mentionApplication: MentionApplication) :
    LifecycleObserver, MfaStatusManager.MfaStatusCallback {

    private val mfaStatusManager = MfaStatusManager(this)

    /**
     * Called when the app enter into the foreground
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        // Logs only once a Timber tree is planted, which MentionApplication does at the end of
        // onCreate.
        if (Timber.treeCount() > 0) {
            Timber.d("onStart")
        }
        mfaStatusManager.check()
    }

    /**
     * Called when the app enter into the background
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        if (Timber.treeCount() > 0) {
            Timber.d("onStop")
        }
    }

    override fun onMfaValidationRequired() {
        performOnboardingNavigation()
    }

    /**
     * Registers an unidentified Intercom user and shows the OnboardingScreen
     */
    private fun performOnboardingNavigation() {

        IntercomManager.registerUnidentifiedUser()
        val intent = Intent(mentionApplication.applicationContext, OnBoardingActivity::class.java)
        // NEW_TASK is needed when starting an activity from an application context. CLEAR_TASK
        // drops the existing back stack, so onboarding becomes the only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mentionApplication.startActivity(intent)
    }
}
