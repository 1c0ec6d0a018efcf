/*
 * Declares two parameterless callbacks, one for main navigation and one for onboarding navigation.
 */
package net.midetia.android.view.presenter.callback

interface SplashCallback {
    fun performMainNavigation()

    fun performOnboardingNavigation()
}
