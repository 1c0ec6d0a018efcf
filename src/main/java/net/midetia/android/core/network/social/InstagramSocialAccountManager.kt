/*
 * Authorizes an Instagram business account through a Facebook OAuth page shown in the shared web
 * view. No connect listener is passed, so the outcome is reported only through RXEventBus events.
 */
package net.midetia.android.core.network.social

import android.app.Activity
import android.widget.ProgressBar

import net.midetia.android.R
import net.midetia.android.core.event.InstagramAuthorizeFailEvent
import net.midetia.android.core.event.InstagramAuthorizeSuccessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.entity.FacebookSocialAccountTokenAuthorizeEntity
import net.midetia.android.core.utils.fromJson
import net.midetia.android.view.component.MentionWebView

class InstagramSocialAccountManager(activity: Activity, webview: MentionWebView, progressBar: ProgressBar) :
        WebViewSocialNetworkManager(activity, null, webview, progressBar) {

    override fun handleResultWebView(response: String) {
        try {
            // The reply is parsed with the Facebook token entity type. Any Throwable from parsing,
            // or from sending the success event, turns into an InstagramAuthorizeFailEvent.
            val entity = fromJson(response, FacebookSocialAccountTokenAuthorizeEntity::class.java)
            RXEventBus.instance.send(InstagramAuthorizeSuccessEvent(entity))
        } catch (e: Throwable) {
            RXEventBus.instance.send(InstagramAuthorizeFailEvent())
        }
    }

    override fun buildUrl(): String {
        // Uses the url_web_com base with the listed permission scopes, a fixed state value and
        // force_login=1. A cleared activity reference makes the URL start with "null".
        return mActivity.get()?.getString(R.string.url_web_com) +
                "/facebook/oauth" +
                "?scope=publish_pages,manage_pages,read_stream,publish_stream,read_page_mailboxes,instagram_basic,instagram_manage_insights" +
                "&state[user]=igb_instagramBusiness116&force_login=1"
    }
}
