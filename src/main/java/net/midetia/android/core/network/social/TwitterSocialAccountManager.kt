/*
 * Authorizes a Twitter account in the shared web view with no listener. The reply is parsed into a
 * TwitterSocialAccountAuthorizeEntity, and a TwitterAuthorizeSuccessEvent or
 * TwitterAuthorizeFailEvent is published on RXEventBus.
 */
package net.midetia.android.core.network.social

import android.app.Activity
import android.widget.ProgressBar

import net.midetia.android.R
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.TwitterAuthorizeFailEvent
import net.midetia.android.core.event.TwitterAuthorizeSuccessEvent
import net.midetia.android.core.network.http.entity.TwitterSocialAccountAuthorizeEntity
import net.midetia.android.core.utils.fromJson
import net.midetia.android.view.component.MentionWebView

class TwitterSocialAccountManager(activity: Activity, webview: MentionWebView, progressBar: ProgressBar) :
        WebViewSocialNetworkManager(activity, null, webview, progressBar) {

    override fun handleResultWebView(response: String) {
        // Throwable is caught, so a malformed reply and a failure while sending the success event
        // both end as a fail event.
        try {
            val entity = fromJson(response, TwitterSocialAccountAuthorizeEntity::class.java)
            RXEventBus.instance.send(TwitterAuthorizeSuccessEvent(entity))

        } catch (e: Throwable) {
            RXEventBus.instance.send(TwitterAuthorizeFailEvent())
        }

    }

    override fun buildUrl(): String {
        // Authorize path on the url_web_com base with fixed state=1 and force_login=1; a cleared
        // activity makes the URL start with "null".
        return mActivity.get()?.getString(R.string.url_web_com) + "/twitter/authorize?state=1&force_login=1"
    }
}
