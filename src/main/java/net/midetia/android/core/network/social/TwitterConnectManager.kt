/*
 * Runs the Twitter connect flow in the shared web view. buildUrl targets the externalauth
 * authorize path on the url_web_net base with touch display and forced account selection.
 * handleResultWebView turns the JSON reply into a TwitterConnectProcessEvent or a cancel.
 */
package net.midetia.android.core.network.social

import android.app.Activity
import android.widget.ProgressBar

import net.midetia.android.R
import net.midetia.android.core.db.models.SocialNetworkConnectModel
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.TwitterConnectProcessEvent
import net.midetia.android.core.serialization.SocialNetworkConnectTypeAdapter
import net.midetia.android.core.utils.fromJson
import net.midetia.android.view.component.MentionWebView
import net.midetia.android.view.listener.OnSocialNetworkConnectListener

class TwitterConnectManager(activity: Activity, listener: OnSocialNetworkConnectListener?, webview: MentionWebView, progressBar: ProgressBar)
    : WebViewSocialNetworkManager(activity, listener, webview, progressBar) {

    /**
     * Like the account managers, this catches parse exceptions from fromJson and reports a cancel.
     */
    override fun handleResultWebView(response: String) {
        // Only Exception is caught, so an Error thrown during parsing still propagates; any caught
        // exception leaves model null.
        val model = try {
            fromJson(response, SocialNetworkConnectModel::class.java,SocialNetworkConnectTypeAdapter())
        } catch (e: Exception) {
            null
        }
        // Comparing with true covers a null model and a false success flag in one test, and both
        // go to the listener's cancel.
        if (model?.success == true) {
            // Published with true and no error, the same arguments GoogleConnectWebViewManager
            // passes to its process event.
            RXEventBus.instance.send(TwitterConnectProcessEvent(model, true, null))
        } else {
            val listener = mSocialNetworkConnectListener.get()
            listener?.socialNetworkConnectCancel()
        }


    }

    override fun buildUrl(): String {
        return mActivity.get()?.getString(R.string.url_web_net) + "/externalauth/authorize?" +
                "client_id=YOUR_WEB_CLIENT_ID" +
                "&identity=http://twitter.com&display=touch&force_account_selection=1"
    }
}
