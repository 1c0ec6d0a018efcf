/*
 * Authorizes a LinkedIn account in the shared web view without a connect listener. The page's
 * reply is parsed into a LinkedinSocialAccountTokenAuthorizeEntity, and success or failure is
 * published on RXEventBus.
 */
package net.midetia.android.core.network.social

import android.app.Activity
import android.widget.ProgressBar

import net.midetia.android.R
import net.midetia.android.core.event.LinkedinAuthorizeFailEvent
import net.midetia.android.core.event.LinkedinAuthorizeSuccessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.entity.LinkedinSocialAccountTokenAuthorizeEntity
import net.midetia.android.core.utils.fromJson
import net.midetia.android.view.component.MentionWebView

class LinkedinSocialAccountManager(activity: Activity, webview: MentionWebView, progressBar: ProgressBar) :
    WebViewSocialNetworkManager(activity, null, webview, progressBar) {

    override fun handleResultWebView(response: String) {
        try {
            // Any Throwable thrown while parsing or while sending the success event is caught and
            // published as a LinkedinAuthorizeFailEvent instead.
            val entity = fromJson(response, LinkedinSocialAccountTokenAuthorizeEntity::class.java)
            RXEventBus.instance.send(LinkedinAuthorizeSuccessEvent(entity))
        } catch (e: Throwable) {
            RXEventBus.instance.send(LinkedinAuthorizeFailEvent())
        }
    }

    override fun buildUrl(): String {
        // Authorize path on the url_web_com base with a fixed, percent-encoded origin parameter;
        // no per-call values are added.
        return mActivity.get()?.getString(R.string.url_web_com) +
                "/linkedin/authorize?origin=https%3A//app.example"
    }
}
