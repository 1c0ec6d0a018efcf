package net.midetia.android.view.presenter.callback

/**
 * Declares only the navigation to the main screen.
 */
interface SignInMfaCallback {

    /**
     * Navigating to the main screen
     */
    fun performMainNavigation()

}
