/*
 * Shows a mentions count as a centered vertical stack of three texts: a fixed title, a large
 * number and a percent line. initializeView builds these views once. initializeChart fills in the
 * number and the percent from ChartProvider and picks the percent color and arrow from the up
 * flag. The two highlight methods of IMentionChartV2 do nothing here.
 */
package net.midetia.android.view.component.charts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import net.midetia.android.R
import net.midetia.android.core.db.models.ChartDataModel
import net.midetia.android.core.manager.stats.ChartProvider

class MentionNumberChart : LinearLayout, IMentionChartV2 {

    /**
     * Created in initializeView, which every constructor calls, so they exist before
     * initializeChart writes to them.
     */
    private lateinit var mTextNumber: TextView
    private lateinit var mTextPercent: TextView

    constructor(context: Context) : super(context) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initializeView()
    }

    // initialise chart config
    private fun initializeView() {
        // The view fills its parent and centers its children both vertically and horizontally.
        this.orientation = LinearLayout.VERTICAL
        this.gravity = Gravity.CENTER
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER
        this.layoutParams = layoutParams

        // title
        val title = TextView(context)
        title.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        title.setTextColor(ContextCompat.getColor(context, R.color.white))
        title.setTextSize(COMPLEX_UNIT_SP, 15f)
        title.text = resources.getString(R.string.number_chart_mentions_title)
        this.addView(title)

        // number
        mTextNumber = TextView(context)
        val numParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        mTextNumber.layoutParams = numParams
        mTextNumber.setTextColor(ContextCompat.getColor(context, R.color.white))
        // The number is three times the 15sp size used by the title and the percent text.
        mTextNumber.setTextSize(COMPLEX_UNIT_SP, 45f)
        this.addView(mTextNumber)

        // percent
        mTextPercent = TextView(context)
        // Vertical centering keeps the text level with the arrow drawable that initializeChart
        // puts on its left.
        mTextPercent.gravity = Gravity.CENTER_VERTICAL
        val percentParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        percentParams.gravity = Gravity.CENTER
        mTextPercent.layoutParams = percentParams
        mTextPercent.setTextSize(COMPLEX_UNIT_SP, 15f)
        // The typeface is loaded from an asset path held in a string resource. The text color is
        // left unset here and is set on each initializeChart call.
        mTextPercent.setTypeface(Typeface.createFromAsset(context.assets, resources.getString(R.string.roboto_medium)))
        this.addView(mTextPercent)
    }

    // get and bind data
    override fun initializeChart(moduleId: String, reportType: String, filteredData: Map<String, List<ChartDataModel>>) {
        // provide data
        val provider = ChartProvider()
        val data = provider.provideEntryForNumberChart(context, moduleId, filteredData)

        // populate data
        mTextNumber.text = data.number
        mTextPercent.text = data.percent

        // up is nullable. true gives green with an up arrow, false gives orange with a down arrow,
        // and null gives white with no arrow, so a new call always replaces the previous color and
        // drawable.
        when {
            data.up == true -> {
                mTextPercent.setTextColor(ContextCompat.getColor(context, R.color.number_chart_percent_green))
                mTextPercent.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_arrow_number_chart_up), null, null, null)
            }
            data.up == false -> {
                mTextPercent.setTextColor(ContextCompat.getColor(context, R.color.number_chart_percent_orange))
                mTextPercent.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_arrow_number_chart_down), null, null, null)
            }
            else -> {
                mTextPercent.setTextColor(ContextCompat.getColor(context, R.color.white))
                mTextPercent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }

        // Redraws and re-measures the percent text so that the width of the new drawable is taken
        // into account.
        mTextPercent.invalidate()
        mTextPercent.requestLayout()
    }

    override fun highlightFromSegmentData(index: Int, filterKey: String) {
        // not implemented
    }

    override fun resetHighlight() {
        // not implemented
    }
}
