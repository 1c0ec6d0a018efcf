/*
 * Declares one callback that passes a title and a URL string to the implementer.
 */
package net.midetia.android.view.presenter.callback

interface WebViewCallback {
    fun initializeWebView(title: String, url: String)
}
