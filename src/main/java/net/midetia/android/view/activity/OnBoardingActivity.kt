/*
 * Runs the onboarding pager. On creation it clears stored data unless launched as a tutorial
 * replay. It then waits for the presenter to request the adapter, with or without the connect
 * page, and later to reveal the Done button, which leaves the screen through back handling.
 */
package net.midetia.android.view.activity

import android.os.Bundle
import android.view.View

import kotlinx.android.synthetic.main.activity_onboarding.*

import net.midetia.android.R
import net.midetia.android.core.utils.simpleClearData
import net.midetia.android.view.adapter.OnBoardingAdapter
import net.midetia.android.view.presenter.OnBoardingPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.OnBoardingCallback

@PresenterProcessor(presenterClass = OnBoardingPresenter::class)
class OnBoardingActivity : AbstractActivity<OnBoardingCallback, OnBoardingPresenter>(), OnBoardingCallback {
    override fun getContentView(): Int = R.layout.activity_onboarding

    override fun getViewCallback(): OnBoardingCallback = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, including recreation after a configuration change, and
        // before the listeners are set; a tutorial replay from Settings keeps the session.
        if (intent?.hasExtra("param_onboarding_tutorial") != true) this.simpleClearData()

        // Done goes through onBackPressed, so it ends the screen exactly the way the back key
        // does.
        tvDone.setOnClickListener { onBackPressed() }
    }

    override fun initializeAdapter(showConnectPage: Boolean) {
        val adapter = OnBoardingAdapter(this, supportFragmentManager, showConnectPage)
        vpOnBoarding.adapter = adapter

        // Bound after the adapter is set, so the indicator attaches to a pager that already has
        // its pages.
        ciOnBoarding.setViewPager(vpOnBoarding)
    }

    override fun displayDoneButton() {
        tvDone.visibility = View.VISIBLE
    }
}
