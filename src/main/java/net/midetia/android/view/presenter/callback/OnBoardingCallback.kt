/*
 * Shows a done button and builds the adapter, with a flag that decides whether a connect page is
 * included.
 */
package net.midetia.android.view.presenter.callback

interface OnBoardingCallback {
    fun displayDoneButton()

    fun initializeAdapter(showConnectPage: Boolean)
}
