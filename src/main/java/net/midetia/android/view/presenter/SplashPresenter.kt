/*
 * Sends the user to the main screens when a token exists and to onboarding otherwise, and hides
 * the loader whenever the screen stops.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context

import net.midetia.android.core.utils.userHasToken
import net.midetia.android.view.presenter.callback.SplashCallback

class SplashPresenter(activity: Activity,
                      context: Context,
                      listener: SplashCallback)
    : AbstractPresenter<SplashCallback>(activity, context, listener) {

    override fun onStop() {
        super.onStop()
        // Because this runs on every stop, the loader is cleared however the screen is left.
        hideLoader()
    }

    fun handleRedirect() {
        if (userHasToken()) {
            mCallback.get()?.performMainNavigation()
        } else {
            mCallback.get()?.performOnboardingNavigation()
        }
    }
}
