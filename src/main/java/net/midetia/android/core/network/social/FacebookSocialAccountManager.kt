/*
 * Supplies the OAuth address for a web-view sign-in and parses the page's reply into a
 * FacebookSocialAccountTokenAuthorizeEntity, broadcasting either a success event carrying it or a
 * fail event. The constructor forwards the activity, web view and progress bar to
 * WebViewSocialNetworkManager with null in the second slot.
 */
package net.midetia.android.core.network.social

import android.app.Activity
import android.widget.ProgressBar

import net.midetia.android.R
import net.midetia.android.core.event.FacebookAuthorizeFailEvent
import net.midetia.android.core.event.FacebookAuthorizeSuccessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.http.entity.FacebookSocialAccountTokenAuthorizeEntity
import net.midetia.android.core.utils.fromJson
import net.midetia.android.view.component.MentionWebView

/**
 * Has no listener, so both outcomes are reported only as events on RXEventBus.
 */
class FacebookSocialAccountManager(activity: Activity, webview: MentionWebView, progressBar: ProgressBar) :
        WebViewSocialNetworkManager(activity, null, webview, progressBar) {

    /**
     * Any Throwable from parsing becomes FacebookAuthorizeFailEvent.
     */
    override fun handleResultWebView(response: String) {
        try {
            val entity = fromJson(response, FacebookSocialAccountTokenAuthorizeEntity::class.java)
            // This send is inside the try, so a throw from it also leads to
            // FacebookAuthorizeFailEvent.
            RXEventBus.instance.send(FacebookAuthorizeSuccessEvent(entity))
        } catch (e: Throwable) {
            RXEventBus.instance.send(FacebookAuthorizeFailEvent())
        }
    }

    /**
     * The page scopes only; force_login=1 asks for a fresh login.
     */
    override fun buildUrl(): String {
        // The host part comes from the url_web_com string resource, read through the activity that
        // mActivity yields.
        return mActivity.get()?.getString(R.string.url_web_com) +
                "/facebook/oauth" +
                "?scope=publish_pages,manage_pages,read_stream,publish_stream,read_page_mailboxes" +
                "&force_login=1"
    }
}
