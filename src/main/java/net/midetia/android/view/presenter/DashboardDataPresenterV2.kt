/*
 * Builds and refreshes the segment data list for one dashboard module. The fragment arguments give
 * the module id, report type and optional filter key; updateContent resolves colours for the
 * report type, asks ChartProvider for the segment rows and hands them to the callback. A tapped
 * row is matched back to the stored segment of the module's current segment type and broadcast on
 * the RX bus.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import net.midetia.android.ChartSegmentType
import net.midetia.android.core.db.models.SegmentDimensionModel
import net.midetia.android.core.event.OnClickDashboardSegmentDataEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.manager.stats.ChartProvider
import net.midetia.android.core.manager.stats.StatsStorage
import net.midetia.android.core.utils.getIdentifierChartColorsByReportType
import net.midetia.android.core.utils.getIdentifierOriginalColorDataShapeByReportType
import net.midetia.android.view.presenter.callback.DashboardDataCallback
import net.midetia.android.view.vo.DashboardSegmentDataVO

class DashboardDataPresenterV2(
    activity: Activity,
    currentContext: Context,
    callback: DashboardDataCallback
) : AbstractPresenter<DashboardDataCallback>(activity, currentContext, callback) {

    /**
     * Kept by updateContent so onClickData looks up the same module whose rows are shown.
     */
    var mModuleId   : String = ""
    var mReportType : String = ""
    /**
     * Set only from the arguments; updateContent does not store its filterKey here.
     */
    var mFilterKey : String? = null

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // Missing arguments or keys fall back to empty strings, or null for the filter key,
        // instead of failing.
        mModuleId = if (arguments != null && arguments.containsKey("PARAM_DASHBOARD_DATA_MODULE_ID"))
        {
            arguments.getString("PARAM_DASHBOARD_DATA_MODULE_ID")
        }
        else
            ""

        mReportType = if (arguments != null && arguments.containsKey("PARAM_DASHBOARD_DATA_REPORT_TYPE"))
        {
            arguments.getString("PARAM_DASHBOARD_DATA_REPORT_TYPE")
        }
        else
            ""

        mFilterKey = if (arguments != null && arguments.containsKey("PARAM_DASHBOARD_DATA_FILTER_KEY"))
        {
            arguments.getString("PARAM_DASHBOARD_DATA_FILTER_KEY")
        }
        else
            null

        updateContent(mModuleId, mReportType, mFilterKey)
    }

    /**
     * Can be called again after creation to switch module; the default null filterKey requests the
     * rows without a filter.
     */
    fun updateContent(moduleId : String, reportType : String, filterKey : String? = null)
    {
        mModuleId = moduleId
        mReportType = reportType

        // Both colour lookups read the stored report type, so they must follow the assignments
        // above.
        val allColorsCharts = getIdentifierChartColorsByReportType( mContext.get(), mReportType )
        val colorShapeOriginals = getIdentifierOriginalColorDataShapeByReportType( mContext.get(), mReportType )

        val provider = ChartProvider()
        val dataVO = provider.provideSegmentData( mContext.get(), moduleId, filterKey, colorShapeOriginals, allColorsCharts )

        mCallback.get()?.initializeSegmentDataList( dataVO )
    }

    fun onClickData(vo : DashboardSegmentDataVO)
    {
        // With no stored data for the module the type is UNDEFINED, no segment is found, and the
        // event still goes out with a null segment and the tapped index.
        val chartType = StatsStorage.getInstance().mChartsDatas[mModuleId]?.segmentData ?: ChartSegmentType.UNDEFINED
        var segmentType : SegmentDimensionModel? = null
        StatsStorage.getInstance().mChartsDatas[mModuleId]?.segments?.get( chartType )?.let { types ->

            for (type in types)
            {
                // The first segment whose key equals the row's key wins; if none matches,
                // segmentType stays null.
                if (type.key==vo.key)
                {
                    segmentType = type
                    break
                }
            }
        }

        RXEventBus.getInstance().send(
            OnClickDashboardSegmentDataEvent(chartType, segmentType, vo.index)
        )
    }

}
