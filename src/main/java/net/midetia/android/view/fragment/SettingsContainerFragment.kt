/*
 * A settings container whose only behaviour is handing back presses to its presenter.
 */
package net.midetia.android.view.fragment

import net.midetia.android.R
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SettingsContainerPresenter
import net.midetia.android.view.presenter.callback.SettingsContainerCallback

@PresenterProcessor(presenterClass = SettingsContainerPresenter::class)
class SettingsContainerFragment : AbstractFragment<SettingsContainerCallback, SettingsContainerPresenter>(), SettingsContainerCallback {

	override fun getViewCallback(): SettingsContainerCallback = this

	/**
	 * With no presenter the press is reported as true.
	 */
	override fun onBackPressed(): Boolean = getMPresenter()?.onBackPressed() ?: true

	override fun getContentView(): Int =  R.layout.fragment_settings_container

}
