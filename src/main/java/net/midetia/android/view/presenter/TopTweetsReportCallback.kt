/*
 * Receives the top tweet list a TopTweetsReportPresenter loads for display.
 */
package net.midetia.android.view.presenter

import net.midetia.android.view.vo.TopTweetReportVO

interface TopTweetsReportCallback {
    fun initializeTopTweetList(tweetList: List<TopTweetReportVO>)
}
