/*
 * Navigation contract that asks for a view by its id.
 */
package net.midetia.android.view.presenter

interface RespondSocialAccountManagmentNavigation {
    fun updateView(id: Int)
}
