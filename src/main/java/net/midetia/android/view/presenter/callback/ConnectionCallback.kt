/*
 * Declares one operation that replaces the toolbar title with the given text.
 */
package net.midetia.android.view.presenter.callback

interface ConnectionCallback {
    fun updateToolbarTitle(title: String)
}
