/*
 * Shows a titled web page for a URL and title supplied by the presenter. initializeWebView sets up
 * the toolbar, the web and chrome clients and starts the load, while the lifecycle overrides keep
 * the WebView paused, resumed and emptied in step with the fragment.
 */
package net.midetia.android.view.fragment

import androidx.appcompat.app.AppCompatActivity

import kotlinx.android.synthetic.main.fragment_webview.*

import net.midetia.android.R
import net.midetia.android.core.utils.isPortrait
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.component.MentionWebView
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.WebViewPresenter
import net.midetia.android.view.presenter.callback.WebViewCallback

@PresenterProcessor(presenterClass = WebViewPresenter::class)
class WebViewFragment : AbstractFragment<WebViewCallback, WebViewPresenter>(), WebViewCallback {
    override fun getViewCallback(): WebViewCallback {
        return this
    }

    override fun getContentView(): Int {
        return R.layout.fragment_webview
    }

    override fun initializeWebView(title: String, url: String) {
        toolbar.title = title

        if (activity?.let{ isPortrait(it) } == true) {
            // Back button only in portrait
            toolbar.setNavigation(R.drawable.ic_back_blue) { activity?.onBackPressed() }
        }


        webview.setWebViewClient(
            MentionWebView.MentionWebViewClient(activity as AppCompatActivity, false, null)
        )
        webview.setWebChromeClient(
            MentionWebView.ProgressMentionChromeWebViewClient(progressBar)
        )
        webview.loadUrl(url)
        // Reset after starting the load; progressBar is then advanced by the chrome client.
        progressBar.progress = 0
    }

    /**
     * Forwarding resume and pause lets the WebView restart and suspend its own work, such as
     * timers and media, along with the fragment.
     */
    override fun onResume() {
        super.onResume()
        webview.onResume()
    }

    override fun onPause() {
        super.onPause()
        webview.onPause()
    }

    override fun onDestroyView() {
        // Loading a blank page stops the current page's content before the view is torn down.
        webview.loadUrl("about:blank")
        super.onDestroyView()
    }
}
