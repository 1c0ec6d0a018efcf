/*
 * Plays a TV or radio clip in a web view inside a fragment whose presenter, named by the
 * annotation, calls initializeView with the item to load. The toolbar gets a title and a back
 * arrow that hands off to the activity's back handling. The web view's pause and resume follow the
 * fragment's lifecycle. Going back first swaps the page for a blank one, then lets the base class
 * decide.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import kotlinx.android.synthetic.main.fragment_tv_radio_media.view.*

import net.midetia.android.R
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.component.MentionWebView
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.TVRadioMediaPresenter
import net.midetia.android.view.presenter.callback.TVRadioMediaCallback
import net.midetia.android.view.vo.TVRadioVO

@PresenterProcessor(presenterClass = TVRadioMediaPresenter::class)
class TVRadioMediaFragment : AbstractFragment<TVRadioMediaCallback, TVRadioMediaPresenter>(), TVRadioMediaCallback {

    override fun getViewCallback(): TVRadioMediaCallback
        = this

    override fun getContentView(): Int
        = R.layout.fragment_tv_radio_media

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().toolbar.title = getString(R.string.mention_details_tv_radio_title)
        requireView().toolbar.setNavigation(R.drawable.ic_back_blue) { activity?.onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Mirrors the fragment lifecycle, so the page's extra processing stops while the fragment
        // is paused and starts again here.
        requireView().wvTvRadio.onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().wvTvRadio.onPause()
    }

    override fun initializeView(vo: TVRadioVO) {
        requireView().wvTvRadio.apply {
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // With the wide viewport below, the page lays out at its own width and opens zoomed
            // out to fit the screen.
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            webViewClient = MentionWebView.MentionWebViewClient(activity as AppCompatActivity, false, null, true)
            webChromeClient = MentionWebView.ProgressMentionChromeWebViewClient(requireView().pbTvRadio)
            loadUrl(vo.mediaUrl)
        }
    }

    override fun onBackPressed(): Boolean {
        // Replacing the clip with a blank page stops its playback before the fragment is left.
        requireView().wvTvRadio.loadUrl("about:blank")
        return super.onBackPressed()
    }
}
