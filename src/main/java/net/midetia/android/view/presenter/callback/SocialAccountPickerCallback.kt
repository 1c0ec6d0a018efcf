/*
 * Shows a menu by id, toggles a menu item, and fills the social account list.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.SocialAccountPickerVO

interface SocialAccountPickerCallback {
    fun displayMenu(menuId: Int)

    fun displayMenuItem(display: Boolean)

    fun initializeSocialAccounts(vos: List<SocialAccountPickerVO>)
}
