/*
 * Stands in for chart types that are not drawn here, showing an icon chosen by visualization type
 * above a fixed coming-soon title and description. initializeView builds all the child views in
 * code and reads mVisualizationType, so the type has to be set before it runs. The IMentionChartV2
 * methods do nothing, which lets callers handle it like any other chart.
 */
package net.midetia.android.view.component.charts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import net.midetia.android.CHART_TYPE_CLOUD_WORDS
import net.midetia.android.CHART_TYPE_GROUPED_BAR_CHART
import net.midetia.android.CHART_TYPE_LIST
import net.midetia.android.CHART_TYPE_MAP
import net.midetia.android.CHART_TYPE_MENTION_LIST
import net.midetia.android.CHART_TYPE_NETWORK
import net.midetia.android.CHART_TYPE_NORMALIZED_STACKED_AREA
import net.midetia.android.CHART_TYPE_NORMALIZED_STACKED_BAR_CHART
import net.midetia.android.CHART_TYPE_SIMPLE_LIST
import net.midetia.android.CHART_TYPE_STACKED_AREA
import net.midetia.android.CHART_TYPE_TREE_MAP
import net.midetia.android.R
import net.midetia.android.core.db.models.ChartDataModel

class MentionPlaceHolderChart : LinearLayout, IMentionChartV2 {


    /**
     * Stays empty unless the (Context, String) constructor is used; with the attribute-set
     * constructors no icon branch matches.
     */
    private var mVisualizationType = ""

    constructor(context: Context, viz: String) : super(context) {
        // Assigned before initializeView because that method makes the only icon choice.
        mVisualizationType = viz
        initializeView()

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initializeView()
    }

    private fun initializeView() {

        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        // Fills its parent and centers itself within it; these params take effect when the parent
        // is a FrameLayout.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        }

        val iconPlaceholder = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        // Several types share drawables: grouped and normalized stacked bars use the stacked-bar
        // icon, both stacked areas use the area icon, and the list and network types use the
        // no-data icon. A type that matches no branch leaves the ImageView without an image, so
        // only the texts show.
        if (mVisualizationType == CHART_TYPE_GROUPED_BAR_CHART) {
            iconPlaceholder.setImageResource(R.drawable.ic_chart_placeholder_stacked_bar)
        } else if (mVisualizationType == CHART_TYPE_STACKED_AREA) {
            iconPlaceholder.setImageResource(R.drawable.ic_chart_placeholder_stacked_area)
        } else if (mVisualizationType == CHART_TYPE_NORMALIZED_STACKED_AREA) {
            iconPlaceholder.setImageResource(R.drawable.ic_chart_placeholder_stacked_area)
        } else if (mVisualizationType == CHART_TYPE_NORMALIZED_STACKED_BAR_CHART) {
            iconPlaceholder.setImageResource(R.drawable.ic_chart_placeholder_stacked_bar)
        } else if (mVisualizationType == CHART_TYPE_TREE_MAP) {
            iconPlaceholder.setImageResource(R.drawable.ic_chart_placeholder_treemap)
        } else if (mVisualizationType == CHART_TYPE_MAP) {
            iconPlaceholder.setImageResource(R.drawable.ic_chart_placeholder_map)
        } else if (mVisualizationType == CHART_TYPE_CLOUD_WORDS) {
            iconPlaceholder.setImageResource(R.drawable.ic_chart_placeholder_word_cloud)
        }else if (mVisualizationType == CHART_TYPE_SIMPLE_LIST ||
            mVisualizationType == CHART_TYPE_MENTION_LIST || mVisualizationType == CHART_TYPE_LIST) {
            iconPlaceholder.setImageResource(R.drawable.ic_chart_placeholder_no_data)
        } else if (mVisualizationType == CHART_TYPE_NETWORK) {
            iconPlaceholder.setImageResource(R.drawable.ic_chart_placeholder_no_data)
        }
        addView(iconPlaceholder)

        val title = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                // Margins come from dimension resources in pixels, so they follow the device
                // density.
                topMargin = context.resources.getDimensionPixelSize(R.dimen.placeholder_title_margin_top)
            }
            // Size is in sp, since the TextView textSize setter takes scaled pixels.
            textSize = 15f
            // Loads the typeface from the asset path named by the string resource, creating a new
            // Typeface for each placeholder.
            typeface = Typeface.createFromAsset(context.assets, resources.getString(R.string.roboto_medium))
            setTextColor(ContextCompat.getColor(context, R.color.white))
            text = context.getString(R.string.reports_coming_soon)
        }
        addView(title)

        val description = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                topMargin = context.resources.getDimensionPixelSize(R.dimen.placeholder_desc_margin_top)
            }
            setTextColor(ContextCompat.getColor(context, R.color.white80))
            // Centers each wrapped line of the description within the text view's own width.
            gravity = Gravity.CENTER
            text = context.getString(R.string.dashboard_chart_coming_soon_desc)
        }

        addView(description)
    }

    /**
     * Nothing is drawn, so the module id, report type and filtered data are all ignored.
     */
    override fun initializeChart(
        moduleId: String,
        reportType: String,
        filteredData: Map<String, List<ChartDataModel>>
    ) {}

    /**
     * There is nothing to highlight here, so selections from segment lists are ignored, and
     * resetHighlight likewise does nothing.
     */
    override fun highlightFromSegmentData(index: Int, filterKey: String) {}

    override fun resetHighlight() {}

}
