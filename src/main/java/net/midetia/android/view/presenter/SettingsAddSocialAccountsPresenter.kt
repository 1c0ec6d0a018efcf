/*
 * Starts authorization with one social network, chosen by a numeric type in the screen arguments,
 * and hands the resulting account back to the calling screen. The event bus subscription is made
 * in init, so it is active before onViewCreated picks a network and calls connect() on its account
 * manager. Each manager gets the activity, a web view and the progress bar. When any of the four
 * authorize-success events arrives, the event's entity goes into a result Intent, RESULT_OK is set
 * and the activity finishes. onDestroy disposes the subscription.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.event.FacebookAuthorizeSuccessEvent
import net.midetia.android.core.event.InstagramAuthorizeSuccessEvent
import net.midetia.android.core.event.LinkedinAuthorizeSuccessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.TwitterAuthorizeSuccessEvent
import net.midetia.android.core.network.social.FacebookSocialAccountManager
import net.midetia.android.core.network.social.InstagramSocialAccountManager
import net.midetia.android.core.network.social.LinkedinSocialAccountManager
import net.midetia.android.core.network.social.TwitterSocialAccountManager
import net.midetia.android.view.component.MentionWebView
import net.midetia.android.view.presenter.callback.SettingsAddSocialAccountsCallback

class SettingsAddSocialAccountsPresenter(activity: Activity, context: Context, callback: SettingsAddSocialAccountsCallback) : AbstractPresenter<SettingsAddSocialAccountsCallback>(activity, context, callback) {

	/**
	 * Kept so that onDestroy can end the subscription and the bus stops calling into this
	 * presenter.
	 */
	private val mDispose: Disposable

	init {
		// Every event on the bus reaches this lambda, and types other than the four success events
		// are ignored. The four branches differ only in the event type, so the caller always reads
		// the account from the same extra key.
		mDispose = RXEventBus.instance.toObservable().subscribe { event ->
			if (event is TwitterAuthorizeSuccessEvent) {
				val intent = Intent().apply {
					putExtra("param_settings_add_social_account_result", event.entity)
				}

				// Both calls go through get(), so if the activity is already gone nothing happens
				// and no result is delivered.
				mActivity.get()?.setResult(Activity.RESULT_OK, intent)
				mActivity.get()?.finish()

			} else if (event is FacebookAuthorizeSuccessEvent) {
				val intent = Intent().apply {
					putExtra("param_settings_add_social_account_result", event.entity)
				}

				mActivity.get()?.setResult(Activity.RESULT_OK, intent)
				mActivity.get()?.finish()

			} else if (event is InstagramAuthorizeSuccessEvent) {
				val intent = Intent().apply {
					putExtra("param_settings_add_social_account_result", event.entity)
				}

				mActivity.get()?.setResult(Activity.RESULT_OK, intent)
				mActivity.get()?.finish()

			} else if (event is LinkedinAuthorizeSuccessEvent) {
				val intent = Intent().apply {
					putExtra("param_settings_add_social_account_result", event.entity)
				}

				mActivity.get()?.setResult(Activity.RESULT_OK, intent)
				mActivity.get()?.finish()
			}
		}
	}

	override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
		super.onViewCreated(savedInstanceState, arguments)
		// With no arguments or no type key, no authorization starts, and a type outside 3–6 also
		// starts none.
		arguments?.let {
			if (it.containsKey("param_settings_add_social_account_type")) {
				// 3 = Twitter, 4 = Facebook, 5 = Instagram, 6 = LinkedIn
				when (it["param_settings_add_social_account_type"] as Int) {
					4 -> actionAddFacebookSocialAccount()
					3 -> actionAddTwitterSocialAccount()
					5 -> actionAddInstagramSocialAccount()
					6 -> actionAddLinkedinSocialAccount()
				}
			}
		}
	}

	private fun actionAddTwitterSocialAccount() {
		mActivity.get()?.let {
			val webView = it.findViewById<MentionWebView>(R.id.wv_twitter)
			val progressBar = it.findViewById<ProgressBar>(R.id.pbAddSocialAccount)

			// The manager is created fresh on each call, and only this local holds it.
			val socialManager = TwitterSocialAccountManager(it, webView, progressBar)
			socialManager.connect()
		}
	}

	private fun actionAddFacebookSocialAccount() {
		mActivity.get()?.let {
			val webView = it.findViewById<MentionWebView>(R.id.wv_twitter)
			val progressBar = it.findViewById<ProgressBar>(R.id.pbAddSocialAccount)

			val socialManager = FacebookSocialAccountManager(it, webView, progressBar)
			socialManager.connect()
		}
	}

	private fun actionAddInstagramSocialAccount() {
		mActivity.get()?.let {
			val webView = it.findViewById<MentionWebView>(R.id.wv_twitter)
			val progressBar = it.findViewById<ProgressBar>(R.id.pbAddSocialAccount)

			val socialManager = InstagramSocialAccountManager(it, webView, progressBar)
			socialManager.connect()
		}
	}

	private fun actionAddLinkedinSocialAccount() {
		mActivity.get()?.let {
			val webView = it.findViewById<MentionWebView>(R.id.wv_twitter)
			val progressBar = it.findViewById<ProgressBar>(R.id.pbAddSocialAccount)

			val socialManager = LinkedinSocialAccountManager(it, webView, progressBar)
			socialManager.connect()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// The isDisposed check means an already ended subscription is not disposed a second time.
		if (!mDispose.isDisposed) mDispose.dispose()
	}

}
