/*
 * A WebView subclass that every constructor sets up the same way, plus three helpers: a JavaScript
 * bridge object, a navigation client and a progress client. The bridge takes a string from page
 * script, moves to the main looper and passes it to the ResultHandler last set on the view. Set
 * the handler before the page can call the bridge: a call that arrives with no handler is dropped.
 * MentionWebViewClient decides for each URL whether the web view loads it or an outside activity
 * gets it. It also turns media autoplay on or off for each page and searches the finished page for
 * an alert keyword. ProgressMentionChromeWebViewClient copies the load progress into a
 * ProgressBar.
 */
package net.midetia.android.view.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity

import java.lang.ref.WeakReference

import net.midetia.android.core.db.models.AlertModel

/**
 * WebView of the app: JavaScript and DOM storage on, and a bridge named "Android" through which a
 * page hands a result back (window.Android.handleResult(string)), e.g. the JSON that ends a social
 * network authorization. The result reaches the ResultHandler on the main thread.
 */
@SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
class MentionWebView : WebView {

    interface ResultHandler {
        fun handleResult(result: String)
    }

    private var mResultHandler: ResultHandler? = null

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize()
    }

    private fun initialize() {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Registered during construction, so the bridge is in place before any URL can be loaded.
        // The bridge object holds the view only through a weak reference.
        addJavascriptInterface(WebAppInterface(this), "Android")
    }

    fun setResultHandler(resultHandler: ResultHandler?) {
        mResultHandler = resultHandler
    }

    /**
     * Called by the page through the JavaScript bridge, on a background thread.
     */
    class WebAppInterface(webView: MentionWebView) {
        private val mWebView = WeakReference(webView)

        @JavascriptInterface
        fun handleResult(result: String) {
            // Each call creates a new main-looper Handler. The weak reference is read inside the
            // posted block, so if the view is gone by then the result is silently dropped.
            Handler(Looper.getMainLooper()).post {
                mWebView.get()?.mResultHandler?.handleResult(result)
            }
        }
    }

    /**
     * Keeps http(s) navigation inside the web view and hands other schemes (mailto:, tel:, market:
     * ...) to the app that handles them, if any.
     *
     * @param highlightKeywords when true and an alert is given, the alert's first included keyword
     * is highlighted in the loaded page.
     * @param mediaPage when true, the page's media may start without a user gesture (TV and radio
     * clips).
     */
    class MentionWebViewClient(activity: AppCompatActivity,
                               private val highlightKeywords: Boolean,
                               private val alert: AlertModel?,
                               private val mediaPage: Boolean = false) : WebViewClient() {

        private val mActivity = WeakReference(activity)

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Both overloads go through handleUrl. Returning false lets the web view load the URL
            // itself; returning true means the app has dealt with it.
            return handleUrl(request.url)
        }

        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            // A null URL becomes an empty Uri, which has no scheme, so handleUrl returns false.
            return handleUrl(Uri.parse(url ?: ""))
        }

        private fun handleUrl(uri: Uri): Boolean {
            // A URL without a scheme, such as a relative or empty one, stays with the web view.
            val scheme = uri.scheme ?: return false
            // Web-loadable schemes stay in the view: an https URL returns false here, while
            // tel:123 falls through to the intent path.
            if (scheme == "http" || scheme == "https" || scheme == "about" || scheme == "file" || scheme == "data") {
                return false
            }
            // If the activity is gone, the URL is still consumed, so the web view never tries to
            // load a scheme it cannot show.
            val activity = mActivity.get() ?: return true
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // If no app resolves the intent, nothing opens, but true is still returned, so the web
            // view does not navigate.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
            return true
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Set again at every page start because the setting lives on the shared WebSettings. A
            // media page clears the gesture requirement and any other page restores it.
            view.settings.mediaPlaybackRequiresUserGesture = !mediaPage
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            if (highlightKeywords) {
                // Blank keywords are skipped: ["", "  ", "brand"] highlights "brand". With no
                // alert, no query or no non-blank keyword, no search is run.
                val keyword = alert?.query?.included_keywords?.firstOrNull { it.isNotBlank() }
                if (keyword != null) {
                    view.findAllAsync(keyword)
                }
            }
        }
    }

    /**
     * Shows the loading progress in the given bar and hides the bar once the page is loaded.
     */
    class ProgressMentionChromeWebViewClient(progressBar: ProgressBar) : WebChromeClient() {

        private val mProgressBar = WeakReference(progressBar)

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            mProgressBar.get()?.let {
                it.progress = newProgress
                // The bar is hidden at 100 or more. Any lower value, including the first report of
                // the next page, shows it again.
                it.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
    }
}
