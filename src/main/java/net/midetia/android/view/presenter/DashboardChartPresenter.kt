/*
 * Presents one dashboard chart. On view creation it reads the module descriptor from the fragment
 * arguments, picks a chart view by visualization type, hands it to the callback, then passes on
 * the data ChartProvider filters for that module id. init() either uses data already held in
 * StatsStorage or starts a ChainHttpRequest, whose answer is handled by the bus subscription
 * created at construction. After data is delivered, a DashboardChartInitializeEvent is sent only
 * when the owning fragment is visible, and chart selection callbacks are forwarded under the same
 * check; onDestroy ends the subscription.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import io.reactivex.disposables.Disposable

import net.midetia.android.CHART_TYPE_BAR_CHART
import net.midetia.android.CHART_TYPE_CLOUD_WORDS
import net.midetia.android.CHART_TYPE_GROUPED_BAR_CHART
import net.midetia.android.CHART_TYPE_LINE_CHART
import net.midetia.android.CHART_TYPE_LIST
import net.midetia.android.CHART_TYPE_MAP
import net.midetia.android.CHART_TYPE_MENTION_LIST
import net.midetia.android.CHART_TYPE_NETWORK
import net.midetia.android.CHART_TYPE_NORMALIZED_STACKED_AREA
import net.midetia.android.CHART_TYPE_NORMALIZED_STACKED_BAR_CHART
import net.midetia.android.CHART_TYPE_NUMBER
import net.midetia.android.CHART_TYPE_NUMBER_BREAKDOWN
import net.midetia.android.CHART_TYPE_PIE_CHART_DONUTS
import net.midetia.android.CHART_TYPE_SIMPLE_LIST
import net.midetia.android.CHART_TYPE_STACKED_AREA
import net.midetia.android.CHART_TYPE_STACKED_BAR_CHART
import net.midetia.android.CHART_TYPE_TREE_MAP
import net.midetia.android.CHART_TYPE_TWEET_LIST
import net.midetia.android.core.event.DashboardChartInitializeEvent
import net.midetia.android.core.event.GetCustomDashboardChartEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.manager.stats.ChartProvider
import net.midetia.android.core.manager.stats.StatsStorage
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.view.component.charts.MentionBarChartV2
import net.midetia.android.view.component.charts.MentionLineChartV2
import net.midetia.android.view.component.charts.MentionNoVizChart
import net.midetia.android.view.component.charts.MentionNormalizeStackedAreaChart
import net.midetia.android.view.component.charts.MentionNormalizeStackedBarChart
import net.midetia.android.view.component.charts.MentionNumberChart
import net.midetia.android.view.component.charts.MentionPieChartV2
import net.midetia.android.view.component.charts.MentionPlaceHolderChart
import net.midetia.android.view.component.charts.MentionStackedAreaChart
import net.midetia.android.view.component.charts.MentionStackedBarChartV2
import net.midetia.android.view.component.charts.MentionsListChart
import net.midetia.android.view.presenter.callback.DashboardChartCallback
import net.midetia.android.view.vo.ModuleChartPagerVO

class DashboardChartPresenter(
    activity: Activity,
    currentContext: Context,
    callback: DashboardChartCallback
) : AbstractPresenter<DashboardChartCallback>(activity, currentContext, callback) {

    /**
     * Set from the fragment arguments in onViewCreated; every read falls back to an empty string,
     * so before that point the module id and report type resolve to empty.
     */
    var mModuleChart: ModuleChartPagerVO? = null
    /**
     * Subscribed on the bus the chart request answers on as soon as the presenter is built, before
     * onViewCreated sets mModuleChart. It stays live until onDestroy disposes it.
     */
    private var mDisposableFull : Disposable? = RXEventBus.getInstance().toObservable()
        .subscribe({ event ->

            if (event is GetCustomDashboardChartEvent)
            {
                // The event is not matched against this presenter's module, so every live
                // presenter re-reads its own module's data on each successful answer; other event
                // types are ignored.
                if (event.success)
                {
                    val moduleId = mModuleChart?.moduleId ?: ""
                    val chartData = ChartProvider().filterChartData(moduleId)

                    mCallback.get()?.initializeChart(
                        moduleId,  mModuleChart?.reportType ?: "", chartData)

                    // A cleared fragment reference yields null, which is not equal to true, so the
                    // init event is only sent for the page the user is currently seeing.
                    if (mFragmentRef?.get()?.userVisibleHint == true)
                    {
                        RXEventBus.getInstance().send(
                            DashboardChartInitializeEvent(mModuleChart?.moduleId ?: "")
                        )
                    }
                }
                else
                {
                    // On failure the chart keeps whatever it was last given and the error goes to
                    // the shared presenter handler.
                    handleRequestError(event.error)
                }
            }

        })

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // Without arguments or the key this stays null, so createChartView matches no
        // visualization and every later id lookup uses the empty-string fallback.
        mModuleChart = arguments?.getParcelable("PARAM_DASHBOARD_CHART_MODULE_VO")
        // The view is added before initializeChart so the callback has a chart to fill; this first
        // pass uses what ChartProvider has now, and init() fetches when StatsStorage lacks the
        // module.
        createChartView()

        // then provide data
        val moduleId = mModuleChart?.moduleId ?: ""
        val chartData = ChartProvider().filterChartData(moduleId)

        mCallback.get()?.initializeChart(
            moduleId, mModuleChart?.reportType ?: "", chartData)
    }

    private fun createChartView() {
        // If the context reference was cleared, nothing is built and no view is added.
        mContext.get()?.let {

            var vChart : View? = null

            // Types without a dedicated renderer get a MentionPlaceHolderChart tagged with the
            // type; a null or unknown visualization matches no branch and a null view is passed to
            // addChartView.
            when (mModuleChart?.visualization)
            {
                CHART_TYPE_LINE_CHART        -> vChart = MentionLineChartV2(mContext.get() as Context)
                CHART_TYPE_PIE_CHART_DONUTS  -> vChart = MentionPieChartV2(mContext.get() as Context)
                CHART_TYPE_BAR_CHART         -> vChart = MentionBarChartV2(mContext.get() as Context)
                CHART_TYPE_STACKED_BAR_CHART -> vChart = MentionStackedBarChartV2(mContext.get() as Context)

                // Both number types share the same view class.
                CHART_TYPE_NUMBER_BREAKDOWN,
                CHART_TYPE_NUMBER            -> vChart = MentionNumberChart(mContext.get() as Context)

                CHART_TYPE_MENTION_LIST      -> vChart = MentionsListChart(mContext.get() as Context)

                CHART_TYPE_GROUPED_BAR_CHART -> vChart = MentionPlaceHolderChart(mContext.get() as Context, CHART_TYPE_GROUPED_BAR_CHART)

                CHART_TYPE_STACKED_AREA                -> vChart = MentionStackedAreaChart(mContext.get() as Context)
                CHART_TYPE_NORMALIZED_STACKED_AREA     -> vChart = MentionNormalizeStackedAreaChart(mContext.get() as Context)
                CHART_TYPE_NORMALIZED_STACKED_BAR_CHART-> vChart = MentionNormalizeStackedBarChart(mContext.get() as Context)

                CHART_TYPE_TREE_MAP  -> vChart = MentionPlaceHolderChart(mContext.get() as Context, CHART_TYPE_TREE_MAP)
                CHART_TYPE_MAP       -> vChart = MentionPlaceHolderChart(mContext.get() as Context, CHART_TYPE_MAP)
                CHART_TYPE_CLOUD_WORDS -> vChart = MentionPlaceHolderChart(mContext.get() as Context, CHART_TYPE_CLOUD_WORDS)
                // Both list types get a placeholder tagged CHART_TYPE_LIST, so a simple list is
                // shown the same way as a list.
                CHART_TYPE_LIST,
                CHART_TYPE_SIMPLE_LIST     -> vChart = MentionPlaceHolderChart(mContext.get() as Context, CHART_TYPE_LIST)

                CHART_TYPE_NETWORK   -> vChart = MentionPlaceHolderChart(mContext.get() as Context, CHART_TYPE_NETWORK)

                CHART_TYPE_TWEET_LIST -> vChart = MentionNoVizChart(mContext.get() as Context)
            }

            mCallback.get()?.addChartView( vChart )
        }
    }

    /**
     * The presence of the module id in StatsStorage decides the path: without it a request is
     * started and delivery happens later in the bus subscription; with it the data is delivered at
     * once by the same steps that subscription runs.
     */
    fun init() {

        val hasData = StatsStorage.getInstance().mChartsDatas.containsKey(mModuleChart?.moduleId)
        if (!hasData)
        {
            val moduleId = mModuleChart?.moduleId ?: ""
            val sqId = mModuleChart?.moduleQuery ?: ""

            // Nothing is returned here; the outcome arrives as a GetCustomDashboardChartEvent
            // handled in mDisposableFull.
            ChainHttpRequest().getCustomDashboardChart(moduleId, sqId)
        }
        else
        {
            val moduleId = mModuleChart?.moduleId ?: ""
            val chartData = ChartProvider().filterChartData(moduleId)

            mCallback.get()?.initializeChart(
                moduleId, mModuleChart?.reportType ?: "", chartData)

            if (mFragmentRef?.get()?.userVisibleHint == true)
            {
                RXEventBus.getInstance().send(
                    DashboardChartInitializeEvent(moduleId)
                )
            }
        }
    }

    /**
     * Selections are forwarded only while the fragment is visible, so events from charts on pages
     * not in view are dropped.
     */
    fun onValueSelectedChartFromSegmentData(index: Int, filterKey: String?)
    {
        if (mFragmentRef?.get()?.userVisibleHint == true)
        {
            mCallback.get()?.onValueSelectionFromSegmentData(index, filterKey)
        }
    }

    fun onNothingSelectedChartFromSegmentData() {

        if (mFragmentRef?.get()?.userVisibleHint == true)
        {
            mCallback.get()?.onNothingSelectedFromSegmentData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing stops the subscription made at construction from reaching a destroyed
        // callback; setting it to null makes a second onDestroy do nothing.
        mDisposableFull?.dispose()
        mDisposableFull = null
    }
}
