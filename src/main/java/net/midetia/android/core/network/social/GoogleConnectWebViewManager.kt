/*
 * Runs the Google connect flow inside the shared web view. buildUrl points the page at the
 * externalauth authorize path on the url_web_net base, and handleResultWebView parses the page's
 * JSON reply into a SocialNetworkConnectModel and reports success or cancel.
 */
package net.midetia.android.core.network.social

import android.app.Activity
import android.widget.ProgressBar

import net.midetia.android.R
import net.midetia.android.core.db.models.SocialNetworkConnectModel
import net.midetia.android.core.event.GoogleConnectProcessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.serialization.SocialNetworkConnectTypeAdapter
import net.midetia.android.core.utils.fromJson
import net.midetia.android.view.component.MentionWebView
import net.midetia.android.view.listener.OnSocialNetworkConnectListener

class GoogleConnectWebViewManager(activity: Activity, listener: OnSocialNetworkConnectListener?, webview: MentionWebView, progressBar: ProgressBar)
    : WebViewSocialNetworkManager(activity, listener, webview, progressBar) {

    override fun handleResultWebView(response: String) {
        // Parsing uses the custom type adapter and sits outside any try block, so an exception
        // from fromJson propagates to whoever invoked the result handler.
        val model = fromJson(response, SocialNetworkConnectModel::class.java,SocialNetworkConnectTypeAdapter())
        if (model.success) {
            // Success is published on RXEventBus as a GoogleConnectProcessEvent with true and no
            // error; a model whose success flag is false triggers the listener's cancel instead.
            RXEventBus.instance.send(GoogleConnectProcessEvent(model, true, null))
        } else {
            val listener = mSocialNetworkConnectListener.get()
            listener?.socialNetworkConnectCancel()
        }

    }

    override fun buildUrl(): String {
        // If the activity is gone, the safe call yields null, and Kotlin string concatenation then
        // starts the URL with the text "null".
        return mActivity.get()?.getString(R.string.url_web_net) + "/externalauth/authorize?" +
                "client_id=YOUR_WEB_CLIENT_ID" +
                "&identity=http://google.com"
    }
}
