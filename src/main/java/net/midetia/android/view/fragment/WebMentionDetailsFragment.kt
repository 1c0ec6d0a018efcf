/*
 * Loads one mention's web page into a MentionWebView when the presenter calls initializeWebView.
 * The view client receives the hosting activity and the alert, the chrome client drives
 * pbMentionWebView as the page loads, and zoom controls are turned off before the load starts.
 */
package net.midetia.android.view.fragment

import androidx.appcompat.app.AppCompatActivity

import kotlinx.android.synthetic.main.fragment_web_mention_details.*

import net.midetia.android.R
import net.midetia.android.core.db.models.AlertModel
import net.midetia.android.view.component.MentionWebView
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.WebMentionDetailsPresenter
import net.midetia.android.view.presenter.callback.WebMentionDetailsCallback

@PresenterProcessor(presenterClass = WebMentionDetailsPresenter::class)
class WebMentionDetailsFragment: AbstractFragment<WebMentionDetailsCallback, WebMentionDetailsPresenter>(),
WebMentionDetailsCallback {
    override fun getViewCallback(): WebMentionDetailsCallback {
        return this
    }

    override fun getContentView(): Int {
        return R.layout.fragment_web_mention_details
    }

    override fun initializeWebView(alert: AlertModel?, url: String) {
        mentionWebView.setWebViewClient(
            MentionWebView.MentionWebViewClient(activity as AppCompatActivity, true, alert, false)
        )
        mentionWebView.setWebChromeClient(
            MentionWebView.ProgressMentionChromeWebViewClient(pbMentionWebView)
        )
        mentionWebView.settings.builtInZoomControls = false

        mentionWebView.loadUrl(url)
        // Reset after starting the load; the chrome client then moves it forward as progress
        // arrives.
        pbMentionWebView.progress = 0
    }

}
