/*
 * Hosts a web view for adding social accounts, with the presenter given this fragment as its view
 * callback. The only view work here is tearing the web view down.
 */
package net.midetia.android.view.fragment

import net.midetia.android.R
import net.midetia.android.view.component.MentionWebView
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SettingsAddSocialAccountsPresenter
import net.midetia.android.view.presenter.callback.SettingsAddSocialAccountsCallback

@PresenterProcessor(presenterClass = SettingsAddSocialAccountsPresenter::class)
class SettingsAddSocialAccountsFragment : AbstractFragment<SettingsAddSocialAccountsCallback, SettingsAddSocialAccountsPresenter>(), SettingsAddSocialAccountsCallback {

	override fun getViewCallback(): SettingsAddSocialAccountsCallback = this

	override fun onDestroyView() {
		// Blanks the page, drops the drawing cache and destroys the web view before the base
		// onDestroyView, while requireView() still returns the view.
		requireView().findViewById<MentionWebView>(R.id.wvAddSocialAccount).loadUrl("about:blank")
		requireView().findViewById<MentionWebView>(R.id.wvAddSocialAccount).destroyDrawingCache()
		requireView().findViewById<MentionWebView>(R.id.wvAddSocialAccount).destroy()
		super.onDestroyView()
	}

	override fun getContentView(): Int =  R.layout.fragment_settings_add_social_account
}
