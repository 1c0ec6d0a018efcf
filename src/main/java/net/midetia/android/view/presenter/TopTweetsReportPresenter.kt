/*
 * Loads the top tweets of one dashboard module and passes them to the callback, once at view
 * creation and again whenever updateContent supplies new arguments.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import net.midetia.android.core.manager.stats.ChartProvider

class TopTweetsReportPresenter(
    activity: Activity?,
    currentContext: Context?,
    callback: TopTweetsReportCallback?
) : AbstractPresenter<TopTweetsReportCallback>(activity, currentContext, callback) {

    override fun onViewCreated(bundle: Bundle?, arguments: Bundle?) {
        super.onViewCreated(bundle, arguments)

        // A missing module id becomes an empty string rather than skipping the load.
        val dashBoardModuleId = arguments?.getString("PARAM_DASHBOARD_DATA_MODULE_ID") ?: ""
        this.initializeTopTweet(dashBoardModuleId)
    }

    private fun initializeTopTweet(moduleId: String) {
        val tweetList = ChartProvider().provideTopTweetsByModuleId(mContext.get(), moduleId)
        mCallback.get()?.initializeTopTweetList(tweetList)
    }

    fun updateContent(bundle: Bundle) {
        // The bundle replaces the fragment's arguments before the reload, keeping them in step
        // with what is shown.
        mFragmentRef?.get()?.arguments = bundle

        val dashBoardModuleId: String = bundle.getString("PARAM_DASHBOARD_DATA_MODULE_ID")?: ""
        this.initializeTopTweet(dashBoardModuleId)
    }
}
