/*
 * Triggers navigation by integer id and turns the menu drawer off or on.
 */
package net.midetia.android.view.presenter.callback

interface MainCallback {
    fun performNavigationClick(id: Int)

    fun disableMenuDrawer()

    fun enableMenuDrawer()
}
