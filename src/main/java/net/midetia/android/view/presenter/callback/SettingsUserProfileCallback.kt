/*
 * Fills the profile together with a country list and its preselected index, opens a menu for
 * picking a picture, and shows or clears the email and full name errors.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.SettingsUserProfileVO

interface SettingsUserProfileCallback {
    fun initializeView(vo: SettingsUserProfileVO, countries: List<String>, countrySelectedIndex: Int)

    fun displayPopupMenuPickPicture()

    fun displayEmailError(message: String)

    fun resetEmailError()

    fun displayFullnameError(message: String)

    fun resetFullnameError()
}
