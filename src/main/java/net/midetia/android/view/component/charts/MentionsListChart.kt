/*
 * A chart view that plots nothing and shows only a centred "view all mentions" TextView. Each
 * constructor builds that TextView through initializeView. initializeChart stores the module id
 * and makes a click post OnValueSelectedChartEvent with the module's segment type from
 * StatsStorage, no dimension and stack index 0. The highlight methods of IMentionChartV2 do
 * nothing here, since there are no segments to mark.
 */
package net.midetia.android.view.component.charts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import net.midetia.android.R
import net.midetia.android.core.db.models.ChartDataModel
import net.midetia.android.core.event.OnValueSelectedChartEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.manager.stats.StatsStorage

/**
 * <p>
 * Mention List chart.
 * </p>
 */
class MentionsListChart : LinearLayout, IMentionChartV2 {

    /**
     * Constructors
     */
    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initializeView()
    }

    /**
     * @property mTextViewAllMentions
     * View for seeing all mentions.
     */
    var mTextViewAllMentions: TextView? = null

    /**
     * @property mModuleId
     * Module id of the selected chart.
     */
    var mModuleId: String? = null

    /**
     * Initial design.
     */
    private fun initializeView() {
        // Children are stacked vertically and centred both ways.
        orientation = VERTICAL
        gravity = Gravity.CENTER

        // main layout
        val lpLinearLayout = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // The view sets its own params as FrameLayout params that fill the parent and are centred.
        // A parent that adds the view with other params replaces them.
        lpLinearLayout.gravity = Gravity.CENTER
        layoutParams = lpLinearLayout

        // number
        mTextViewAllMentions = TextView(context)
        mTextViewAllMentions?.setBackgroundResource(R.drawable.background_report_view_all_mentions)
        // The same dimension resource gives the padding on all four sides.
        val padding = context.resources.getDimensionPixelSize(R.dimen.report_view_all_mention_padding)
        mTextViewAllMentions?.setPadding(padding, padding, padding, padding)
        val lpNumber = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lpNumber.topMargin = context.resources.getDimensionPixelSize(R.dimen.placeholder_title_margin_top)
        mTextViewAllMentions?.layoutParams = lpNumber
        mTextViewAllMentions?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // The typeface is loaded from an asset path held in a string resource, once per view
        // instance.
        mTextViewAllMentions?.typeface = Typeface.createFromAsset(context.assets, resources.getString(R.string.roboto_medium))
        mTextViewAllMentions?.setTextColor(ContextCompat.getColor(context, R.color.white))
        mTextViewAllMentions?.text = context.getString(R.string.chart_mentions_list_view_all_mentions)
        addView(mTextViewAllMentions)
    }

    /**
     * Called when open an activity with a chart.
     * @param reportType
     * @param filteredData
     */
    override fun initializeChart(moduleId: String, reportType: String, filteredData: Map<String, List<ChartDataModel>>) {
        mModuleId = moduleId
        // mModuleId is read when the click happens, so a later initializeChart call changes which
        // module is posted. No event is sent when the module has no stored chart data or its
        // segmentData is null.
        mTextViewAllMentions?.setOnClickListener {
            StatsStorage.getInstance().mChartsDatas[mModuleId ?: ""]?.segmentData?.let {
                // The event is marked as coming from the chart, with no segment dimension and
                // stack index 0.
                RXEventBus.getInstance().send(OnValueSelectedChartEvent(true, it, null, 0))
            }
        }
    }

    /**
     * Called when only one segment is viewed.
     */
    override fun highlightFromSegmentData(index: Int, filterKey: String) {
    }

    /**
     * Reset all highlight.
     */
    override fun resetHighlight() {
    }
}
