/*
 * Shared flow for managers that authenticate inside a MentionWebView. connect wires the view's
 * clients and result handler, wipes cached web state, then loads the subclass's buildUrl. The
 * page's reply reaches handleResultWebView through that handler, so subclasses supply only the URL
 * and the reply parsing. The view and progress bar are held weakly, like the activity and listener
 * in the base class.
 */
package net.midetia.android.core.network.social

import android.app.Activity
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import java.lang.ref.WeakReference

import net.midetia.android.view.component.MentionWebView
import net.midetia.android.view.listener.OnSocialNetworkConnectListener

abstract class WebViewSocialNetworkManager(activity: Activity, listener: OnSocialNetworkConnectListener?,
                                           webview: MentionWebView, progressBar: ProgressBar
) : SocialNetworkManager(activity, listener) {

    protected val mWebView: WeakReference<MentionWebView?> = WeakReference(webview)
    protected val mProgressBar: WeakReference<ProgressBar> = WeakReference(progressBar)

    override fun connect() {
        // The cast requires the host to be an AppCompatActivity; a cleared reference or a plain
        // Activity throws here before any view setup.
        val activity = mActivity.get() as AppCompatActivity
        mWebView.get()?.setWebViewClient(MentionWebView.MentionWebViewClient(activity, false, null))
        // The progress bar is dereferenced with !! and throws if it has been collected, whereas
        // every web view call is silently skipped when the view is gone.
        mWebView.get()?.setWebChromeClient(MentionWebView.ProgressMentionChromeWebViewClient(mProgressBar.get()!!))

        val resultHandler = object : MentionWebView.ResultHandler {
            override fun handleResult(result: String) {
                handleResultWebView(result)
            }
        }
        // Caching is turned off, and cache, history, form data and SSL choices are cleared, so
        // each connect starts without pages or decisions left from an earlier session.
        mWebView.get()?.getSettings()?.setCacheMode(WebSettings.LOAD_NO_CACHE)
        mWebView.get()?.clearCache(true);
        //clear history (back navigation)
        mWebView.get()?.clearHistory();
        // remove stored form data
        mWebView.get()?.clearFormData();
        // clear ssl
        mWebView.get()?.clearSslPreferences();

        // Cookie removal runs asynchronously and the empty callback ignores its outcome, so
        // loadUrl below does not wait for it to finish.
        CookieManager.getInstance().removeAllCookies(object : ValueCallback<Boolean> {
            override fun onReceiveValue(value: Boolean?) {

            }
        })
        // Installed before loadUrl, so the handler is already in place when the page starts
        // running.
        mWebView.get()?.setResultHandler(resultHandler)
        mWebView.get()?.loadUrl(buildUrl())
    }

    /**
     * Handle result perform return from webview
     * @param response data from webview callback on WebAppInterface
     */
    protected abstract fun handleResultWebView(response: String)

    /**
     * Build url for perform action on webview
     */
    protected abstract fun buildUrl(): String
}
