/*
 * Takes the place of a chart when a report has no visualization. It is a vertical, centered
 * LinearLayout holding a title and a message in two TextViews. It implements IMentionChartV2 with
 * empty methods, so callers can treat it like any chart without checking its type.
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

class MentionNoVizChart : LinearLayout, IMentionChartV2 {

    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initializeView()
    }

    private fun initializeView() {

        orientation = VERTICAL
        gravity = Gravity.CENTER

        // Fills its parent and centers itself, using FrameLayout layout parameters.
        layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                .apply {
                    gravity = Gravity.CENTER
                }


        val placeholderTitle = TextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    .apply {
                        // The top margin comes from a dimension resource, which sets the spacing
                        // above the title.
                        topMargin = context.resources.getDimensionPixelSize(R.dimen.placeholder_title_margin_top)
                    }
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            // Loads the typeface from the asset path held in the roboto_medium string resource.
            typeface = Typeface.createFromAsset(context.assets, resources.getString(R.string.roboto_medium))
            setTextColor(ContextCompat.getColor(context, R.color.white))
            text = context.getString(R.string.reports_no_visualiation)
        }
        addView(placeholderTitle)

        val placeholderDesc = TextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    .apply {
                        // Uses its own dimension resource, so the gap before the message can be
                        // tuned separately from the title's.
                        topMargin = context.resources.getDimensionPixelSize(R.dimen.placeholder_desc_margin_top)
                    }
            setTextColor(ContextCompat.getColor(context, R.color.white80))
            // Centers the message lines inside the TextView, so wrapped text stays centered.
            gravity = Gravity.CENTER
            text =context.getString(R.string.reports_no_visualization_message)
        }
        addView(placeholderDesc)
    }

    /**
     * There is nothing to highlight, so calls are accepted and ignored.
     */
    override fun highlightFromSegmentData(index: Int, filterKey: String) {
        // empty implementation
    }

    /**
     * The placeholder shows fixed text, so incoming chart data is ignored.
     */
    override fun initializeChart(moduleId: String, reportType: String,  filteredData: Map<String, List<ChartDataModel>>) {
        // empty implementation
    }

    override fun resetHighlight() {
        // empty implementation
    }
}
