/*
 * One callback asking an implementer to close its menu drawer.
 */
package net.midetia.android.view.listener

interface ActionsMenuDrawerListener {
	fun closeDrawer()
}
