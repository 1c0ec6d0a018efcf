/*
 * Lists top tweets for a report in a vertical RecyclerView. The layout manager and divider are set
 * once, when the view is created. A caller passes new report arguments through updateContent. The
 * presenter handles them and calls initializeTopTweetList, which puts a new adapter over the given
 * list each time.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.fragment_top_tweets_report.view.*

import net.midetia.android.R
import net.midetia.android.view.adapter.TopTweetsReportAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.TopTweetsReportCallback
import net.midetia.android.view.presenter.TopTweetsReportPresenter
import net.midetia.android.view.vo.TopTweetReportVO

@PresenterProcessor(presenterClass = TopTweetsReportPresenter::class)
class TopTweetsReportFragment : AbstractFragment<TopTweetsReportCallback, TopTweetsReportPresenter>(), TopTweetsReportCallback {

    override fun getViewCallback(): TopTweetsReportCallback
        = this

    override fun getContentView(): Int
        = R.layout.fragment_top_tweets_report

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().rvTopTweetsReport.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // When the fragment has no context, this step is skipped and no divider is added. It runs
        // once per created view, so dividers do not stack.
        context?.run { requireView().rvTopTweetsReport.addItemDecoration(DividerItemDecoration(this, ContextCompat.getDrawable(this, R.drawable.divider_list), RecyclerView.VERTICAL)) }
    }

    fun updateContent(bundle: Bundle) {
        // Does nothing while no presenter is attached, so the list keeps its current content.
        mPresenter?.updateContent(bundle)
    }

    override fun initializeTopTweetList(tweets: List<TopTweetReportVO>) {
        // Each call replaces the whole adapter rather than changing the old one, so the earlier
        // items are dropped.
        requireView().rvTopTweetsReport.adapter = TopTweetsReportAdapter(context, tweets)
    }
}
