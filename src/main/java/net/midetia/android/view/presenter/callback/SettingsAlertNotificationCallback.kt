/*
 * Sets the toolbar title and fills the mobile and email notification values as text.
 */
package net.midetia.android.view.presenter.callback

interface SettingsAlertNotificationCallback {
    fun initializeToolbarTitle(title: String)

    fun initializeView(mobileNotif: String, emailNotif: String)
}
