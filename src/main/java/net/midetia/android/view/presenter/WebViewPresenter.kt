/*
 * Takes a title and URL from the view's arguments on creation and hands both to the callback to
 * set up the web view.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import net.midetia.android.view.presenter.callback.WebViewCallback

class WebViewPresenter(
    activity: Activity,
    context: Context,
    callback: WebViewCallback
) : AbstractPresenter<WebViewCallback>(activity, context, callback) {

    var mTitle: String = ""
    var mUrl: String = ""

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // Both keys must be present; otherwise the fields stay empty and the callback is never
        // called.
        if (arguments != null && arguments.containsKey("param_webview_url") &&
            arguments.containsKey("param_webview_title")) {
            mTitle = arguments["param_webview_title"] as String
            mUrl = arguments["param_webview_url"] as String

            mCallback.get()?.initializeWebView(mTitle, mUrl)
        }
    }
}
