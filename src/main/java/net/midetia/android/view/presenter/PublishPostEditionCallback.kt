/*
 * Lets a post-edition presenter set the toolbar title, replace or clear its menu, and report a
 * chosen social account.
 */
package net.midetia.android.view.presenter

import net.midetia.android.view.vo.PublishSocialAccountVO

interface PublishPostEditionCallback {
    fun setTitleToolbar(title : String)
    fun inflateMenu(menuId: Int)
    fun clearMenu()
    fun onSocialAccountSelected(socialAccount: PublishSocialAccountVO)
}
