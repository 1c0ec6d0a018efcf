/*
 * Drives a dashboard analysis screen: a pager of chart modules, a header naming the shown module
 * and its period, and a segment-data area (R.id.flDashboardSegmentData) whose fragment it swaps by
 * chart kind. Module state lives in mModuleChartPager, loaded in onCreate from ReportsDAL or the
 * saved bundle, and is pushed to the view through createViewPagerChartListForDashboards. Chart
 * events from RXEventBus, handled in init, set the displayed module id; later segment clicks
 * resolve their alert and queries against that id. A segment click builds a query Bundle and opens
 * a FeedDashboardFragment on the back stack, which resetInteraction pops. The alert/period filter
 * round trip, with request code 7, rewrites the shown module's query and requests its chart again.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import net.midetia.android.AnalysisPeriod
import net.midetia.android.CHART_TYPE_BAR_CHART
import net.midetia.android.CHART_TYPE_CLOUD_WORDS
import net.midetia.android.CHART_TYPE_GROUPED_BAR_CHART
import net.midetia.android.CHART_TYPE_LINE_CHART
import net.midetia.android.CHART_TYPE_LIST
import net.midetia.android.CHART_TYPE_MAP
import net.midetia.android.CHART_TYPE_NETWORK
import net.midetia.android.CHART_TYPE_NORMALIZED_STACKED_AREA
import net.midetia.android.CHART_TYPE_NORMALIZED_STACKED_BAR_CHART
import net.midetia.android.CHART_TYPE_NUMBER
import net.midetia.android.CHART_TYPE_PIE_CHART_DONUTS
import net.midetia.android.CHART_TYPE_STACKED_AREA
import net.midetia.android.CHART_TYPE_STACKED_BAR_CHART
import net.midetia.android.CHART_TYPE_TREE_MAP
import net.midetia.android.CHART_TYPE_TWEET_LIST
import net.midetia.android.ChartSegmentType
import net.midetia.android.DASHBOARD_TYPE_CUSTOM
import net.midetia.android.R
import net.midetia.android.core.builder.StatsPeriodParamsBuilder
import net.midetia.android.core.db.dal.ReportsDAL
import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.db.dao.DataDAO
import net.midetia.android.core.db.models.ChartModel
import net.midetia.android.core.db.models.CountrySegmentDimensionModel
import net.midetia.android.core.db.models.DateSegmentDimensionModel
import net.midetia.android.core.db.models.GenderSegmentDimensionModel
import net.midetia.android.core.db.models.InfluenceRangeSegmentDimensionModel
import net.midetia.android.core.db.models.InfluenceScoreSegmentDimensionModel
import net.midetia.android.core.db.models.LanguagesSegmentDimensionModel
import net.midetia.android.core.db.models.SegmentDimensionModel
import net.midetia.android.core.db.models.SourcesSegmentDimensionModel
import net.midetia.android.core.db.models.TagSegmentDimensionModel
import net.midetia.android.core.db.models.ToneSegmentDimensionModel
import net.midetia.android.core.event.DashboardChartInitializeEvent
import net.midetia.android.core.event.GetCompetitiveDashboardStatsEvent
import net.midetia.android.core.event.GetListeningDashboardStatsEvent
import net.midetia.android.core.event.OnClickDashboardSegmentDataEvent
import net.midetia.android.core.event.OnNothingSelectedChartEvent
import net.midetia.android.core.event.OnValueSelectedChartEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.manager.stats.ChartProvider
import net.midetia.android.core.manager.stats.StatsStorage
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.formatDate
import net.midetia.android.core.utils.putBooleanExt
import net.midetia.android.core.utils.putBundleExt
import net.midetia.android.core.utils.putStringExt
import net.midetia.android.core.utils.upperCaseFirstLetter
import net.midetia.android.view.activity.DashboardFilterActivity
import net.midetia.android.view.fragment.DashboardDataFragment
import net.midetia.android.view.fragment.FeedDashboardFragment
import net.midetia.android.view.fragment.InfluencersFeedFragment
import net.midetia.android.view.fragment.TopTweetsReportFragment
import net.midetia.android.view.presenter.callback.DashboardAnalysisCallbackV2
import net.midetia.android.view.vo.DashboardSegmentHeaderVO
import net.midetia.android.view.vo.ModuleChartPagerVO
import timber.log.Timber

/**
 * Besides presenting, it is the pager and tab listener. Every call to the view goes through
 * mCallback?.get(), so each such call is skipped when that returns null.
 */
class DashboardAnalysisPresenterV2(activity: Activity?, currentContext: Context?, callback: DashboardAnalysisCallbackV2?) : AbstractPresenter<DashboardAnalysisCallbackV2?>(activity, currentContext, callback),
        ViewPager.OnPageChangeListener,
        TabLayout.OnTabSelectedListener {

    /**
     * Compared with DASHBOARD_TYPE_CUSTOM in updateSegmentFilterAndSegmentData and passed to the
     * filter screen; it stays empty until onCreate.
     */
    var mDashboardType: String = ""
    /**
     * Report id used to load the modules in onCreate and sent as an extra by the two edit actions.
     */
    var mReportId: String = ""
    /**
     * Set only by updateSegmentFilterAndSegmentData; segment clicks and tab selection look up the
     * module and alert by this id, not by pager position.
     */
    var mModuleIdDisplayed: String = ""

    /**
     * Assigned once in init and disposed in onDestroy, so the bus subscription lives exactly as
     * long as the presenter.
     */
    val mDisposable: Disposable

    /**
     * Ordered as the pager pages: onPageSelected indexes it by position and the filter flow by
     * getCurrentModuleChartPosition. It starts empty, is replaced in onCreate, and elements are
     * mutated in place by onActivityResult.
     */
    var mModuleChartPager: List<ModuleChartPagerVO>? = ArrayList<ModuleChartPagerVO>()
    /**
     * The same instance is handed to the view and then edited in place by updateSegmentHeader; it
     * is nulled in onDestroy.
     */
    var mSegmentHeaderVO: DashboardSegmentHeaderVO? = DashboardSegmentHeaderVO()

    init {
        // The subscription starts at construction, before onCreate, so stats events arriving
        // earlier render the initial empty module list.
        mDisposable = RXEventBus.instance
                .toObservable()
                .subscribe(object : Consumer<Any> {
                    override fun accept(__event__: Any?) {
                        // OnValueSelectedChartEvent is tested before
                        // OnClickDashboardSegmentDataEvent; onClickDashboardSegment accepts it as
                        // the latter type, so swapping the order would send value selections down
                        // the generic click branch. Events of any other type are ignored.
                        when (__event__) {
                            is DashboardChartInitializeEvent -> updateSegmentFilterAndSegmentData(__event__.moduleId)
                            is GetCompetitiveDashboardStatsEvent -> {
                                // Both stats events end loading the same way: the loader is hidden
                                // and the header and pager are pushed again from the current
                                // module list.
                                hideLoader()
                                createViewPagerChartListForDashboards()
                            }
                            is GetListeningDashboardStatsEvent -> {
                                hideLoader()
                                createViewPagerChartListForDashboards()
                            }
                            is OnValueSelectedChartEvent -> onClickDashboardSegment(__event__)
                            is OnClickDashboardSegmentDataEvent -> {
                                // Only the alert id is needed here; the name is discarded.
                                val (alertId, _) = ChartProvider().getAlertIdAndAlertNameByIndex(mModuleIdDisplayed, __event__.index)
                                // A click whose alert is not in AlertDAO is dropped with no view
                                // change, unlike onClickDashboardSegment, which resets the view.
                                if (AlertDAO().haveAlert(alertId)) {
                                    val chartType = mModuleChartPager?.firstOrNull { it.moduleId == mModuleIdDisplayed }?.visualization
                                    // For these visualizations the click opens the feed
                                    // interaction at once. Every other type, including null when
                                    // no module matches mModuleIdDisplayed, hands the index and
                                    // the selected filter key back to the view.
                                    if (chartType == CHART_TYPE_GROUPED_BAR_CHART ||
                                            chartType == CHART_TYPE_STACKED_AREA ||
                                            chartType == CHART_TYPE_NORMALIZED_STACKED_AREA ||
                                            chartType == CHART_TYPE_NORMALIZED_STACKED_BAR_CHART ||
                                            chartType == CHART_TYPE_TREE_MAP ||
                                            chartType == CHART_TYPE_MAP ||
                                            chartType == CHART_TYPE_CLOUD_WORDS ||
                                            chartType == CHART_TYPE_LIST ||
                                            chartType == CHART_TYPE_NETWORK) {
                                        onClickDashboardSegment(__event__)
                                    } else {
                                        // An absent view yields an empty filter key, though then
                                        // the call itself is skipped.
                                        mCallback?.get()?.onValueSelectedChartFromSegmentData(__event__.index, mCallback?.get()?.getFilterKeySelected()
                                                ?: "")
                                    }
                                }
                            }
                            is OnNothingSelectedChartEvent -> {
                                // findFragmentById returns the fragment added last to the
                                // container, which is the interaction feed while one is open on
                                // top of the chart fragment.
                                val currentFragment = mFragmentManager?.get()?.findFragmentById(R.id.flDashboardSegmentData)
                                /*
                                a feed fragment in the segment area means an interaction is open, so reset it
                                 */
                                if (currentFragment is FeedDashboardFragment) {
                                    resetInteraction()
                                }

                            }
                        }
                    }
                })
    }

    /**
     * Reads the dashboard type and id, then either builds state for a first start or restores it,
     * and in both cases renders the pager.
     */
    override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onCreate(savedInstanceState, arguments)
        // Missing arguments leave both values empty.
        mDashboardType = arguments?.getString("PARAM_DASHBOARD_ANALYSIS_DASHBOARD_TYPE") ?: ""
        mReportId = arguments?.getString("PARAM_DASHBOARD_ANALYSIS_DASHBOARD_ID") ?: ""

        // On a first start the chart fragment is added only if the container is still empty.
        if (savedInstanceState == null) {
            val fragmentByTag = mFragmentManager?.get()?.findFragmentById(R.id.flDashboardSegmentData)

            if (fragmentByTag == null) {
                val dashboardDataFragment = DashboardDataFragment::class.java
                val newInstance = Fragment.instantiate(mContext.get()!!, dashboardDataFragment.name)
                val fragmentTransaction = mFragmentManager?.get()?.beginTransaction()
                // The tag is the class simple name, which is how onTabSelected finds this fragment
                // with findFragmentByTag.
                fragmentTransaction?.add(R.id.flDashboardSegmentData, newInstance, DashboardDataFragment::class.simpleName)?.commit()
            }

            // The module list comes from the DAL for this report id; the header VO keeps its fresh
            // default.
            mModuleChartPager = ReportsDAL().provideModuleChartPagerForCustomDashboard(mContext.get(), mReportId)
            createViewPagerChartListForDashboards()
        } else {
            // After recreation the list and header come from the keys written in
            // onSaveInstanceState; nothing is reloaded from the DAL.
            mModuleChartPager = savedInstanceState.getParcelableArrayList<ModuleChartPagerVO>("SAVE_DASHBOARD_ANALYSIS_PAGER_MODULES")
            mSegmentHeaderVO = savedInstanceState.getParcelable("SAVE_DASHBOARD_ANALYSIS_SEGMENT_HEADER")
            createViewPagerChartListForDashboards()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The cast needs mModuleChartPager to be a non-null ArrayList of Parcelable elements at
        // this point.
        outState.putParcelableArrayList("SAVE_DASHBOARD_ANALYSIS_PAGER_MODULES", mModuleChartPager as ArrayList<out Parcelable>)
        outState.putParcelable("SAVE_DASHBOARD_ANALYSIS_SEGMENT_HEADER", mSegmentHeaderVO)
    }

    /**
     * The header and mention-number visibility follow module 0, since a freshly initialized pager
     * shows its first page. With an empty list they are left as they are, but the header and the
     * empty list are still pushed; with a null list the pager is not initialized.
     */
    private fun createViewPagerChartListForDashboards() {

        if (!mModuleChartPager.isNullOrEmpty()) {
            val module = mModuleChartPager?.get(0)
            module?.let { updateSegmentHeader(it) }
            handleVisibilityMentionNumbersByVisualizationType(module)
        }

        mSegmentHeaderVO?.let { mCallback?.get()?.initializeSegmentHeader(it) }
        mModuleChartPager?.let { mCallback?.get()?.initializeChartPager(it) }
    }

    /**
     * Header and visibility change at once. The segment area waits 300 ms on a Handler bound to
     * the calling thread's looper, then closes any open interaction and rebuilds filter and data
     * for the module captured in the Runnable.
     */
    override fun onPageSelected(position: Int) {
        val module = mModuleChartPager?.get(position)
        handleVisibilityMentionNumbersByVisualizationType(module)
        module?.let {
            updateSegmentHeader(it)
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    resetInteraction()
                    updateSegmentFilterAndSegmentData(it.moduleId)
                }
            }, 300)
        }
    }

    /**
     * Seven visualizations show the mention numbers: line, pie/donuts, bar, stacked area,
     * normalized stacked area, normalized stacked bar and stacked bar. Every other value,
     * including null and unknown types, gives INVISIBLE, which keeps the view's layout space. The
     * explicit INVISIBLE branches therefore match the else branch; for example, CHART_TYPE_NUMBER
     * yields INVISIBLE either way.
     */
    private fun handleVisibilityMentionNumbersByVisualizationType(moduleVO: ModuleChartPagerVO?) {
        when (moduleVO?.visualization) {
            CHART_TYPE_LINE_CHART -> mCallback?.get()?.mentionNumbersVisibility(View.VISIBLE)
            CHART_TYPE_PIE_CHART_DONUTS -> mCallback?.get()?.mentionNumbersVisibility(View.VISIBLE)
            CHART_TYPE_BAR_CHART -> mCallback?.get()?.mentionNumbersVisibility(View.VISIBLE)
            CHART_TYPE_STACKED_AREA -> mCallback?.get()?.mentionNumbersVisibility(View.VISIBLE)
            CHART_TYPE_NORMALIZED_STACKED_AREA -> mCallback?.get()?.mentionNumbersVisibility(View.VISIBLE)
            CHART_TYPE_NORMALIZED_STACKED_BAR_CHART -> mCallback?.get()?.mentionNumbersVisibility(View.VISIBLE)
            CHART_TYPE_STACKED_BAR_CHART -> mCallback?.get()?.mentionNumbersVisibility(View.VISIBLE)

            CHART_TYPE_NUMBER -> mCallback?.get()?.mentionNumbersVisibility(View.INVISIBLE)
            CHART_TYPE_GROUPED_BAR_CHART -> mCallback?.get()?.mentionNumbersVisibility(View.INVISIBLE)
            CHART_TYPE_TREE_MAP -> mCallback?.get()?.mentionNumbersVisibility(View.INVISIBLE)
            CHART_TYPE_MAP -> mCallback?.get()?.mentionNumbersVisibility(View.INVISIBLE)
            CHART_TYPE_CLOUD_WORDS -> mCallback?.get()?.mentionNumbersVisibility(View.INVISIBLE)
            CHART_TYPE_LIST -> mCallback?.get()?.mentionNumbersVisibility(View.INVISIBLE)
            CHART_TYPE_TWEET_LIST -> mCallback?.get()?.mentionNumbersVisibility(View.INVISIBLE)
            CHART_TYPE_NETWORK -> mCallback?.get()?.mentionNumbersVisibility(View.INVISIBLE)

            else -> {
                mCallback?.get()?.mentionNumbersVisibility(View.INVISIBLE)
            }
        }
    }

    /**
     * Acts only when the back stack holds exactly one entry, the feed pushed by
     * onClickDashboardSegment under the FeedDashboardFragment simple name. The inclusive pop
     * removes that entry, and the view resets its interaction widgets. With zero entries, several
     * entries or no manager, nothing happens.
     */
    fun resetInteraction() {
        val backStackEntryCount = mFragmentManager?.get()?.backStackEntryCount
        if (backStackEntryCount == 1) {
            mFragmentManager?.get()?.popBackStackImmediate(FeedDashboardFragment::class.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            mCallback?.get()?.resetViewsInteraction()
        }
    }

    /**
     * These four listener methods have no work to do; they exist because
     * ViewPager.OnPageChangeListener and TabLayout.OnTabSelectedListener declare them.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * The tab tag is passed on as the content key, so tab tags must be Strings or null for the
     * cast to hold. The tag lookup finds the fragment only while a DashboardDataFragment sits in
     * the area; after another fragment replaced it, the lookup is null and the tab change does
     * nothing.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabName = tab?.tag
        val fragmentByTag = mFragmentManager?.get()?.findFragmentByTag(DashboardDataFragment::class.simpleName) as DashboardDataFragment?
        val mCurrentModuleVO = mModuleChartPager?.firstOrNull { it.moduleId == mModuleIdDisplayed }
        fragmentByTag?.updateContent(mModuleIdDisplayed, mCurrentModuleVO?.reportType ?: "", tabName as String?)
    }

    fun onClickEditReportScheduling() {
        // Implicit intent by action string; the receiver gets only the report id.
        val intent = Intent("net.midetia.android.REPORT_EDIT_SCHEDULING")
        intent.putExtra("PARAM_REPORT_EDIT_REPORT_ID", mReportId)
        mActivity.get()?.startActivity(intent)
    }

    fun onClickEditReportInfos() {
        // Same pattern as the scheduling action, under a different action string.
        val intent = Intent("net.midetia.android.REPORT_EDIT_INFOS")
        intent.putExtra("PARAM_REPORT_EDIT_REPORT_ID", mReportId)
        mActivity.get()?.startActivity(intent)
    }

    /**
     * Opens the alerts and period filter with the selection of the module shown. The filter
     * answers with RESULT_OK and the new selection (the "param_dashboard_filter_*" extras).
     */
    fun onClickAlertPeriodFilter() {
        // Falls back to position 0 when there is no view. An out-of-range position gives a null
        // module, and then every extra below takes its empty default.
        val module = mModuleChartPager?.getOrNull(mCallback?.get()?.getCurrentModuleChartPosition() ?: 0)
        // Any period type not found in AnalysisPeriod, or a null module, is sent as CUSTOM.
        val period = AnalysisPeriod.values().firstOrNull { it.periodType == module?.periodDuration } ?: AnalysisPeriod.CUSTOM
        val intent = Intent(mContext.get(), DashboardFilterActivity::class.java)
        intent.putExtra("PARAM_DASHBOARD_FILTER_DASHBOARD_TYPE", mDashboardType)
        intent.putStringArrayListExtra("param_dashboard_filter_alert_selected", ArrayList(module?.alertIds ?: listOf()))
        // The period travels as its enum ordinal and is read back with values()[ordinal], so both
        // ends depend on the same AnalysisPeriod order.
        intent.putExtra("param_dashboard_filter_period_selected", period.ordinal)
        intent.putExtra("param_dashboard_filter_period_from_selected", module?.periodFrom ?: "")
        intent.putExtra("param_dashboard_filter_period_to_selected", module?.periodTo ?: "")
        // onActivityResult accepts only this request code.
        mActivity.get()?.startActivityForResult(intent, 7)
    }

    /** The filter's selection applied to the module shown: its alerts and period, then its chart requested again. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The target module is found again by the current pager position, not kept from
        // onClickAlertPeriodFilter.
        val module = mModuleChartPager?.getOrNull(mCallback?.get()?.getCurrentModuleChartPosition() ?: 0)
        // Results for other requests, cancellations, missing data and a missing module are all
        // ignored.
        if (requestCode != 7 || resultCode != Activity.RESULT_OK || data == null || module == null) return
        // An absent period extra counts as CUSTOM.
        val period = AnalysisPeriod.values()[data.getIntExtra("param_dashboard_filter_period_selected", AnalysisPeriod.CUSTOM.ordinal)]
        // A missing alert list keeps the module's previous alerts; missing from/to values become
        // empty strings.
        module.alertIds = data.getStringArrayListExtra("param_dashboard_filter_alert_selected") ?: module.alertIds
        module.periodDuration = period.periodType
        module.periodFrom = data.getStringExtra("param_dashboard_filter_period_from_selected") ?: ""
        module.periodTo = data.getStringExtra("param_dashboard_filter_period_to_selected") ?: ""
        // The subtitle shown by updateSegmentHeader comes from this localized period name.
        module.periodName = mContext.get()?.getString(period.periodName) ?: ""
        // URL parameters for the period, with from/to used for custom ranges.
        val periodParams = StatsPeriodParamsBuilder.Builder().setPeriod(period).setFromTo(module.periodFrom, module.periodTo).build().buildUrlParams()
        // Keeps the path before '?' and rebuilds the query from scratch. Example: "charts/x?old"
        // with alerts [a, b] becomes "charts/x?alerts[]=a&alerts[]=b&" followed by the period
        // params; the trailing '&' joins them. With no alerts it is "charts/x?" plus the period
        // params.
        module.moduleQuery = module.moduleQuery?.substringBefore('?') + "?" + module.alertIds.joinToString("") { "alerts[]=$it&" } + periodParams
        // The header picks up the new period name before the chart is requested again with the
        // rebuilt query.
        updateSegmentHeader(module)
        ChainHttpRequest().getCustomDashboardChart(module.moduleId, module.moduleQuery ?: "")
    }

    /**
     * Builds the feed query Bundle for a clicked segment. MENTION segments carry only the module
     * period in the mention format, and an unmatched period yields an empty Bundle. Other segments
     * get the inbox/archive scope, the filter segment's keys, then the clicked segment's keys, the
     * source and the device time zone.
     */
    private fun buildQParametersQueries(it: OnClickDashboardSegmentDataEvent, segmentFilter: SegmentDimensionModel?, module: ModuleChartPagerVO?): Bundle {
        val bundleParams = Bundle()
        if (it.segmentDataType == ChartSegmentType.MENTION) {
            val analysisPeriod = AnalysisPeriod.values().firstOrNull { it.periodType == module?.periodDuration }
            if (analysisPeriod != null) {
                bundleParams.putString("published_at", "published_at:${StatsPeriodParamsBuilder.Builder().setPeriod(analysisPeriod).isFormatParametersForGetMentions(true).build().buildUrlParams()}")
            }
            return bundleParams

        } else {
            bundleParams.putString("in", "in:(inbox OR archive)")

            StringBuilder().append("in:(inbox OR archive)")
            // The filter segment is applied first, so the clicked segment overwrites any key they
            // share. published_at is the exception, because a date is written only when that key
            // is absent.
            appendQueryParametersBySegmentData(segmentFilter, bundleParams)
            appendQueryParametersBySegmentData(it.segment, bundleParams)


            // Source keys are written in the opposite order, so a source filter segment, written
            // last, wins over a clicked source segment.
            when (it.segment) {
                is SourcesSegmentDimensionModel -> {
                    bundleParams.putString("source", it.segment.key ?: "")
                }
            }

            when (segmentFilter) {
                is SourcesSegmentDimensionModel -> {
                    bundleParams.putString("source", segmentFilter.key ?: "")
                }
            }

            // The device time-zone id, for example "Europe/Paris", travels with the query.
            bundleParams.putString("timezone", TimeZone.getDefault().id)

            return bundleParams
        }
    }

    /**
     * Maps one segment to "field:value" entries under per-field keys. Source segments and unknown
     * subtypes add nothing here, and a null segment is a no-op.
     */
    private fun appendQueryParametersBySegmentData(segment: SegmentDimensionModel?, bundleParams: Bundle) {
        when (segment) {
            is DateSegmentDimensionModel -> {
                if (!bundleParams.containsKey("published_at")) {
                    // Uses the key as both range ends and keeps any published_at already present,
                    // so the first date segment applied wins.
                    bundleParams.putString("published_at", " published_at:[${segment.key} TO ${segment.key}]")
                }
            }
            is TagSegmentDimensionModel -> {
                bundleParams.putString("tag", "(${segment.tag})")
            }
            is LanguagesSegmentDimensionModel -> {
                bundleParams.putString("language", "language:${segment.key}")
            }
            is CountrySegmentDimensionModel -> {
                bundleParams.putString("country", "country:${segment.value}")
            }
            is GenderSegmentDimensionModel -> {
                bundleParams.putString("source_gender", "source_gender:${segment.gender}")
            }
            is InfluenceScoreSegmentDimensionModel -> { //mentions per influence score
                bundleParams.putString("sort", "author_influence.score")
                // A single score becomes a degenerate range: score 5 gives "5:5". Both influence
                // cases also set sorting by that field.
                bundleParams.putString("author_influence.score", "${segment.score}:${segment.score}")
            }
            is InfluenceRangeSegmentDimensionModel -> { //mentions per influence range score
                bundleParams.putString("sort", "author_influence.score")
                bundleParams.putString("author_influence.score", "${segment.start}:${segment.end}")
            }
            is ToneSegmentDimensionModel -> {
                // Tone -1, 0 and 1 map to localized key names; any other value leaves the text
                // after "tone:" empty.
                val toneValue = when (segment.tone) {
                    -1 -> mContext.get()?.getString(R.string.tone_key_name_negative)
                    0 -> mContext.get()?.getString(R.string.tone_key_name_neutral)
                    1 -> mContext.get()?.getString(R.string.tone_key_name_positive)
                    else -> ""
                }
                bundleParams.putString("tone", "tone:$toneValue")
            }
        }
    }

    /**
     * Builds the toolbar title for a segment. Segment kinds without a case, and null, give an
     * empty title.
     */
    private fun getTitleToolbarInteractionBySegment(segmentForTitle: SegmentDimensionModel?): String {
        var res = ""
        when (segmentForTitle) {
            is DateSegmentDimensionModel -> {
                // The key is parsed as yyyy-MM-dd with English rules and shown as yyyy/MM/dd; a
                // key that fails to parse shows the current date.
                val date = formatDate("yyyy-MM-dd", segmentForTitle.key ?: "", Locale.ENGLISH)
                res = formatDate("yyyy/MM/dd", date ?: Date())
            }
            is LanguagesSegmentDimensionModel -> {
                res = DataDAO().getAlertLanguagesNameByKey(segmentForTitle.key ?: "")
            }
            is SourcesSegmentDimensionModel -> {
                // The raw source value with its first letter upper-cased.
                res = (segmentForTitle.value ?: "").upperCaseFirstLetter()
            }
            is ToneSegmentDimensionModel -> {
                // Same -1/0/1 mapping as the query, but with the sentiment labels meant for
                // display.
                res = when (segmentForTitle.tone) {
                    -1 -> mContext.get()?.getString(R.string.dashboard_sentiment_negative) ?: ""
                    0 -> mContext.get()?.getString(R.string.dashboard_sentiment_neutral) ?: ""
                    1 -> mContext.get()?.getString(R.string.dashboard_sentiment_positive) ?: ""
                    else -> ""
                }
            }
            is TagSegmentDimensionModel -> {
                res = segmentForTitle.tag ?: ""
            }
        }
        return res
    }

    /**
     * Opens or refreshes the feed for a clicked segment of the displayed module. An alert missing
     * from AlertDAO resets the view and stops.
     */
    private fun onClickDashboardSegment(it: OnClickDashboardSegmentDataEvent) {
        val (alertId, alertName) = ChartProvider().getAlertIdAndAlertNameByIndex(mModuleIdDisplayed, it.index)
        if (!AlertDAO().haveAlert(alertId)) {
            mCallback?.get()?.resetInteraction()
            return
        }
        // Only value selections are tracked, labeled "visualisation" when they come from the chart
        // and "caption" otherwise; the module is found by pager position here and by
        // mModuleIdDisplayed below.
        if (it is OnValueSelectedChartEvent) {
            val module = mModuleChartPager?.get(mCallback?.get()?.getCurrentModuleChartPosition() ?: 0)
            if (module != null) {
                TrackingManager.openedFeedFromDashboard(mContext.get()!!, module.reportType, if (it.fromChart) "visualisation" else "caption", module.chart, module.visualization)
            }
        }
        // When the view has a filter selected that maps to a segment, that filter names the title
        // and feeds the query; otherwise the clicked segment names the title.
        val segmentForTitle = ChartProvider().getFilterSegmentByKey(mModuleIdDisplayed, mCallback?.get()?.getFilterKeySelected() ?: "")
        val titleToolbarInteraction: String?
        if (segmentForTitle == null) {
            titleToolbarInteraction = getTitleToolbarInteractionBySegment(it.segment)
        } else {
            titleToolbarInteraction = getTitleToolbarInteractionBySegment(segmentForTitle)
        }
        mCallback?.get()?.switchToSegmentDetails(alertName, titleToolbarInteraction)

        val allFiltersQueriesParams = buildQParametersQueries(it, segmentForTitle, mModuleChartPager?.firstOrNull { it.moduleId == mModuleIdDisplayed })

        // Module-wide filters are added only for keys the segments left unset.
        buildModuleFiltersParameters(allFiltersQueriesParams, mModuleChartPager?.firstOrNull { it.moduleId == mModuleIdDisplayed })

        val interactionArgs = Bundle()
        interactionArgs.putBoolean("PARAM_DASHBOARD_IS_FEED_DASHBOARD_INTERACTION", true)
        interactionArgs.putBundle("PARAM_DASHBOARD_IS_FEED_DASHBOARD_INTERACTION_REQUEST_QUERIES_BUNDLE", allFiltersQueriesParams)
        interactionArgs.putString("PARAM_DASHBOARD_IS_FEED_DASHBOARD_INTERACTION_REQUEST_ALERT_ID", alertId)


        var widgetTweetFragment: Fragment? = null
        // The "interaction" suffix keeps this tag apart from the plain feed fragments that
        // updateSegmentFilterAndSegmentData places with the bare simple name.
        widgetTweetFragment = mFragmentManager?.get()?.findFragmentByTag(FeedDashboardFragment::class.java.simpleName.plus("interaction"))
        // A new feed is added over the current fragment rather than replacing it, so popping the
        // named back-stack entry in resetInteraction brings the chart area back.
        if (widgetTweetFragment !is FeedDashboardFragment) {
            val feedDashboardFragment = FeedDashboardFragment::class.java
            widgetTweetFragment = Fragment.instantiate(mContext.get()!!, feedDashboardFragment.name, interactionArgs)

            mFragmentManager?.get()?.beginTransaction()
                    ?.addToBackStack(FeedDashboardFragment::class.simpleName)
                    ?.add(R.id.flDashboardSegmentData, widgetTweetFragment, FeedDashboardFragment::class.java.simpleName.plus("interaction"))
                    ?.commit()
        } else {
            // An open interaction is reused: stored interaction mentions are cleared, then the
            // fragment gets the new arguments.
            StatsStorage.instance.clearMentionsInteraction()
            widgetTweetFragment.updateFeedDashboardInteraction(interactionArgs)
        }
    }

    /**
     * A segment value takes priority over the module's list. The presence checks on source and tag
     * guard lists written under source_filter and tags, while language, country and tone check and
     * write the same key.
     */
    private fun buildModuleFiltersParameters(queriesParams: Bundle, module: ModuleChartPagerVO?) {
        val addKeyToBundle: Boolean = queriesParams.containsKey("source")
        if (!addKeyToBundle) {
            buildModuleFiltersParametersList("source_filter", "source", queriesParams, module?.sources)
        }

        val addKeyToBundle2: Boolean = queriesParams.containsKey("language")
        if (!addKeyToBundle2) {
            buildModuleFiltersParametersList("language", "language", queriesParams, module?.languages)
        }

        // Country shares the "country" key with a country segment, so the module country list is
        // added only when that key is not already set.
        val addKeyToBundleCountry: Boolean = queriesParams.containsKey("country")
        if (!addKeyToBundleCountry) {
            buildModuleFiltersParametersList("country", "country", queriesParams, module?.countries)
        }


        val addKeyToBundle3: Boolean = queriesParams.containsKey("tag")
        if (!addKeyToBundle3) {
            buildModuleFiltersParametersList("tags", "tags", queriesParams, module?.tags)
        }

        val addKeyToBundle4: Boolean = queriesParams.containsKey("tone")
        if (!addKeyToBundle4) {
            buildModuleFiltersParametersList("tone", "tone", queriesParams, convertListSentiment(mContext.get(), module?.tones))
        }

        // A non-empty free-text module query is added under search in parentheses with a leading
        // space.
        if (!TextUtils.isEmpty(module?.q)) {
            queriesParams.putString("search", " (${module?.q})")
        }
    }

    /**
     * Joins the values with OR and wraps them in parentheses only when there are two or more.
     * Example: qKey language with [en, fr] gives " language:(en OR fr)"; [en] gives "
     * language:en". A null or empty list adds no key.
     */
    private fun buildModuleFiltersParametersList(paramKey: String, qKey: String, queriesParams: Bundle, datas: List<String>?) {
        val stringBuilder = StringBuilder()
        datas?.forEachIndexed { i, lang ->
            if (i == 0 && datas!!.count() > 1) {
                stringBuilder.append("(")
            }
            stringBuilder.append("$lang")
            if (i < datas!!.count() - 1) {
                stringBuilder.append(" OR ")
            }
            if (i == datas!!.count() - 1 && datas!!.count() > 1) {
                stringBuilder.append(")")
            }
        }
        if (stringBuilder.toString().isNotEmpty()) {
            queriesParams.putString(paramKey, " $qKey:${stringBuilder.toString()}")
        }
    }

    /**
     * Null in gives null out, and an empty list gives an empty list, so no tone key is added.
     */
    private fun convertListSentiment(context: Context?, list: List<Int>?): List<String>? {
        if (list == null) {
            return null
        }
        val listString: ArrayList<String> = arrayListOf()
        list.forEach {
            val langName: String = when (it) {
                -1 -> context?.getString(R.string.tone_key_name_negative) ?: ""
                0 -> context?.getString(R.string.tone_key_name_neutral) ?: ""
                1 -> context?.getString(R.string.tone_key_name_positive)
                        ?: ""
                else -> return@forEach
            }
            listString.add(langName)
        }
        return listString
    }

    /**
     * Edits the header VO in place through its title and subtitle holders instead of pushing a new
     * one; after onDestroy it is a no-op.
     */
    fun updateSegmentHeader(module: ModuleChartPagerVO) {
        mSegmentHeaderVO?.title?.set(module.title)
        mSegmentHeaderVO?.subtitle?.set(module.periodName)
    }

    /**
     * Makes the given module the displayed one, pushes its segment number and filter, and sets the
     * segment area fragment by the module's chart kind. A fragment of the needed type already in
     * the area is updated in place; otherwise a new one is created and committed with replace at
     * the end.
     */
    private fun updateSegmentFilterAndSegmentData(moduleId: String) {
        mModuleIdDisplayed = moduleId
        val mCurrentModuleVO = mModuleChartPager?.firstOrNull { it.moduleId == moduleId }
        val chartProvider = ChartProvider()
        // SegmentNumber
        mCallback?.get()?.initializeSegmentNumber(chartProvider.provideSegmentNumber(moduleId))
        // SegmentFilter
        val segmentFilter = chartProvider.provideSegmentFilter(mContext.get(), moduleId, if (mDashboardType != DASHBOARD_TYPE_CUSTOM) mCurrentModuleVO?.visualizationName ?: "" else null)
        mCallback?.get()?.initializeSegmentFilter(segmentFilter)

        var widgetTweetFragment: Fragment? = null
        widgetTweetFragment = mFragmentManager?.get()?.findFragmentById(R.id.flDashboardSegmentData)
        var fragmentToCommit: Fragment? = null
        var fragmentToCommitTag: String = ""

        // Chart kinds are matched against localized resource strings. A module not in the list has
        // a null chart, matches none of these and falls to the chart branch.
        if (mCurrentModuleVO?.chart == mContext.get()?.getString(R.string.chart_type_exception_influence_per_influencer)) {
            // SegmentData - InfluenceFeed
            if (widgetTweetFragment is InfluencersFeedFragment) {
                widgetTweetFragment.updateContent(moduleId)
            } else {
                val influenceDashboardFragment = InfluencersFeedFragment::class.java
                val params = Bundle()
                params.putString("PARAM_DASHBOARD_DATA_MODULE_ID", moduleId)
                fragmentToCommit = Fragment.instantiate(mContext.get()!!, influenceDashboardFragment.name, params)
                fragmentToCommitTag = InfluencersFeedFragment::class.simpleName ?: ""
            }

        } else if (mCurrentModuleVO?.chart == mContext.get()?.getString(R.string.chart_type_exception_mentions_per_date_comparison)
                || mCurrentModuleVO?.chart == mContext.get()?.getString(R.string.chart_type_exception_reach_per_date_comparison)) {
            // SegmentData - MentionFeed over the last date segment of the chart
            Timber.d("Feed for number charts")
            // Stored interaction mentions are cleared before the number-chart feed is set up.
            StatsStorage.instance.clearMentionsInteraction()
            // The feed window is the start and end of the last date segment of this module's chart
            // data held in StatsStorage.
            val lastDateSegment = (StatsStorage.instance.mChartsDatas[moduleId] as ChartModel?)?.segments?.get(ChartSegmentType.DATE)?.last() as DateSegmentDimensionModel?
            val (alertId, _) = ChartProvider().getAlertIdAndAlertNameByIndex(moduleId, 0)
            val params: Bundle = Bundle().putBooleanExt("PARAM_DASHBOARD_IS_FEED_NUMBER", true).putBundleExt(
                    "PARAM_DASHBOARD_IS_FEED_DASHBOARD_INTERACTION_REQUEST_QUERIES_BUNDLE",
                    Bundle().putStringExt("published_at", " published_at:[${lastDateSegment?.start} TO ${lastDateSegment?.end}]"))
                    .putStringExt("PARAM_DASHBOARD_IS_FEED_DASHBOARD_INTERACTION_REQUEST_ALERT_ID", alertId)
            if (widgetTweetFragment is FeedDashboardFragment) {
                widgetTweetFragment.updateFeedDashboardInteraction(params)
            } else {
                val feedDashboardFragment = FeedDashboardFragment::class.java
                fragmentToCommitTag = FeedDashboardFragment::class.simpleName ?: ""
                fragmentToCommit = Fragment.instantiate(mContext.get()!!, feedDashboardFragment.name, params)
            }

        } else if (mCurrentModuleVO?.chart == mContext.get()?.getString(R.string.chart_type_exception_mentions_per_mention_by_alert)
                || mCurrentModuleVO?.chart == mContext.get()?.getString(R.string.chart_type_exception_reach_per_mention)) {
            // SegmentData - MentionFeed
            val params: Bundle = Bundle().putBooleanExt("PARAM_DASHBOARD_IS_FEED_MENTIONS_LIST", true).putStringExt("PARAM_DASHBOARD_FEED_MODULE_ID", mModuleIdDisplayed)
            val feedDashboardFragment = FeedDashboardFragment::class.java
            fragmentToCommitTag = FeedDashboardFragment::class.simpleName ?: ""
            fragmentToCommit = Fragment.instantiate(mContext.get()!!, feedDashboardFragment.name, params)

        } else if (mCurrentModuleVO?.chart == mContext.get()?.getString(R.string.chart_type_exception_tweets_per_top_engagement_by_account)) {
            // SegmentData - TopMentions
            if (widgetTweetFragment is TopTweetsReportFragment) {
                widgetTweetFragment.updateContent(Bundle().putStringExt("PARAM_DASHBOARD_DATA_MODULE_ID", mModuleIdDisplayed))
            } else {
                val params = Bundle().putStringExt("PARAM_DASHBOARD_DATA_MODULE_ID", mModuleIdDisplayed)
                val topTweetsFragment = TopTweetsReportFragment::class.java
                fragmentToCommit = Fragment.instantiate(mContext.get()!!, topTweetsFragment.name, params)
                fragmentToCommitTag = TopTweetsReportFragment::class.simpleName ?: ""
            }

        } else {
            // SegmentData - Chart
            if (widgetTweetFragment is DashboardDataFragment) {
                // The early return skips the commit below; the other in-place branches fall
                // through with nothing to commit.
                widgetTweetFragment.updateContent(moduleId, mCurrentModuleVO?.reportType ?: "")
                return
            } else {
                val params = Bundle()
                params.putString("PARAM_DASHBOARD_DATA_MODULE_ID", moduleId)
                params.putString("PARAM_DASHBOARD_DATA_REPORT_TYPE", mCurrentModuleVO?.reportType ?: "")
                val dashboardDataFragment = DashboardDataFragment::class.java
                fragmentToCommit = Fragment.instantiate(mContext.get()!!, dashboardDataFragment.name, params)
                fragmentToCommitTag = DashboardDataFragment::class.simpleName ?: ""
            }
        }

        // replace clears the container of every fragment it holds before adding the new one.
        if (fragmentToCommit != null) {
            mFragmentManager?.get()?.beginTransaction()
                    ?.replace(R.id.flDashboardSegmentData, fragmentToCommit, fragmentToCommitTag)
                    ?.commit()
        }

    }


    /**
     * Dropping the header and disposing the subscription stops bus events from reaching this
     * presenter after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSegmentHeaderVO = null
        mDisposable.dispose()
    }
}
