/*
 * Runs the dashboard analysis screen: a swipeable pager of chart pages with a bubble indicator, a
 * tab row of segment filters, a segment header and count, and two toolbars. The presenter from the
 * base class pushes data in through the initialize callbacks, and the activity hands user actions
 * back to it. The presenter is registered as the tab and page listener in onCreate and removed in
 * onDestroy, so it must implement both listener interfaces. A value picked in a chart is passed to
 * the fragment on the current page, which is found by its tag. Back navigation either ends a
 * segment interaction or clears StatsStorage before the default back handling runs.
 */
package net.midetia.android.view.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.shuhart.bubblepagerindicator.BubblePageIndicator

import kotlin.jvm.JvmStatic

import net.midetia.android.R
import net.midetia.android.core.manager.stats.StatsStorage
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.databinding.ActivityDashboardAnalysisv2Binding
import net.midetia.android.view.adapter.DashboardChartsPagerAdapter
import net.midetia.android.view.component.CustomTypefaceSpan
import net.midetia.android.view.component.MentionToolbar
import net.midetia.android.view.fragment.DashboardChartFragment
import net.midetia.android.view.fragment.FeedDashboardFragment
import net.midetia.android.view.presenter.DashboardAnalysisPresenterV2
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.DashboardAnalysisCallbackV2
import net.midetia.android.view.vo.DashboardSegmentFilterVO
import net.midetia.android.view.vo.DashboardSegmentHeaderVO
import net.midetia.android.view.vo.DashboardSegmentVO
import net.midetia.android.view.vo.ModuleChartPagerVO

/**
 * The activity acts as its own view callback, because getViewCallback returns this.
 */
@PresenterProcessor(presenterClass = DashboardAnalysisPresenterV2::class)
class DashboardAnalysisActivityV2 : AbstractActivity<DashboardAnalysisCallbackV2?, DashboardAnalysisPresenterV2>(), DashboardAnalysisCallbackV2 {

    override fun getContentView(): Int {
        return R.layout.activity_dashboard_analysisv2
    }

    /**
     * Stays null until initializeChartPager runs, and each call to that method replaces it.
     */
    var mPagerAdapter: DashboardChartsPagerAdapter? = null

    override fun getViewCallback(): DashboardAnalysisCallbackV2? {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The nullable cast lets a null binding pass through, so the presenter is set on the
        // layout only when a binding exists.
        val mDashboardAnalysisBinding = mBinding as ActivityDashboardAnalysisv2Binding?
        mDashboardAnalysisBinding?.setPresenter(mPresenter)

        findViewById<MentionToolbar>(R.id.toolbar).navigationIcon = ContextCompat.getDrawable(
            this,
            R.drawable.ic_arrow_back_white_24dp
        )
        findViewById<MentionToolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        findViewById<MentionToolbar>(R.id.toolbar).inflateMenu(R.menu.menu_reports_charts)

        // The title is restyled with a typeface span and a colour span, each covering the whole
        // text. If the item is missing, the text is empty and the safe-call assignment below does
        // nothing.
        val menuItem1 = findViewById<MentionToolbar>(R.id.toolbar).menu.findItem(R.id.action_edit_scheduling)
        val charSequence1 = menuItem1?.title ?: ""
        val spannableString1 = SpannableStringBuilder(charSequence1)
        // The asset path of the font is read from a string resource.
        val typeface1 = Typeface.createFromAsset(assets, getString(R.string.roboto_medium))
        spannableString1.setSpan(CustomTypefaceSpan("", typeface1), 0, charSequence1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val color1 = ContextCompat.getColor(this, R.color.primaryText)
        spannableString1.setSpan(
            ForegroundColorSpan(color1),
            0,
            charSequence1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<MentionToolbar>(R.id.toolbar).menu.findItem(R.id.action_edit_scheduling)?.title = spannableString1

        // Same restyling as the scheduling item, applied to the report-info item.
        val menuItem2 = findViewById<MentionToolbar>(R.id.toolbar).menu.findItem(R.id.action_edit_report_infos)
        val charSequence2 = menuItem2?.title ?: ""
        val spannableString2 = SpannableStringBuilder(charSequence2)
        val typeface2 = Typeface.createFromAsset(assets, getString(R.string.roboto_medium))
        spannableString2.setSpan(CustomTypefaceSpan("", typeface2), 0, charSequence2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val color2 = ContextCompat.getColor(this, R.color.primaryText)
        spannableString2.setSpan(
            ForegroundColorSpan(color2),
            0,
            charSequence2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<MentionToolbar>(R.id.toolbar).menu.findItem(R.id.action_edit_report_infos)?.title = spannableString2


        // These casts fail at runtime if the presenter does not implement both listener
        // interfaces. The same listeners are removed in onDestroy.
        if (mPresenter != null) {
            findViewById<TabLayout>(R.id.tblDashboardFilter).addOnTabSelectedListener(mPresenter as TabLayout.OnTabSelectedListener)
            findViewById<ViewPager>(R.id.vpDasboardAnalysisChart).addOnPageChangeListener(mPresenter as ViewPager.OnPageChangeListener)
        }

        (findViewById<MentionToolbar>(R.id.tbSegmentDetails) as Toolbar).setNavigation(R.drawable.ic_back_blue) {
            // The details toolbar also goes through onBackPressed, so it gets the same interaction
            // reset.
            onBackPressed()
        }

        // Returns true only for the handled items, so any other item is left for default
        // handling.
        findViewById<MentionToolbar>(R.id.toolbar).setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.action_edit_scheduling -> {
                    mPresenter?.onClickEditReportScheduling()
                    true
                }
                R.id.action_edit_report_infos -> {
                    mPresenter?.onClickEditReportInfos()
                    true
                }
                R.id.action_filter -> {
                    mPresenter?.onClickAlertPeriodFilter()
                    true
                }
                else -> false
            }
        }


    }

    /**
     * The adapter is built over the support fragment manager. The indicator receives the same
     * adapter as the pager so that its dots match the page count.
     */
    override fun initializeChartPager(vos: List<ModuleChartPagerVO>) {
        val fragmentManager = supportFragmentManager
        mPagerAdapter = DashboardChartsPagerAdapter(vos, this, fragmentManager)
        findViewById<ViewPager>(R.id.vpDasboardAnalysisChart).adapter = mPagerAdapter
        findViewById<BubblePageIndicator>(R.id.bubblePageIndicator).setViewPager(findViewById<ViewPager>(R.id.vpDasboardAnalysisChart), mPagerAdapter)
    }

    /**
     * executePendingBindings applies the new value at once rather than on the next frame.
     */
    override fun initializeSegmentNumber(number: String) {
        val mDashboardAnalysisBinding = mBinding as ActivityDashboardAnalysisv2Binding?
        mDashboardAnalysisBinding?.setNumber(number)
        mBinding?.executePendingBindings()
    }

    override fun initializeSegmentHeader(vo: DashboardSegmentHeaderVO) {
        val mDashboardAnalysisBinding = mBinding as ActivityDashboardAnalysisv2Binding?
        mDashboardAnalysisBinding?.setSegmentHeaderVO(vo)
        mBinding?.executePendingBindings()
    }

    /**
     * The tabs are cleared first because the app:tabs binding adapter only appends tabs. Rebinding
     * a filter without clearing would duplicate every tab.
     */
    override fun initializeSegmentFilter(vo: DashboardSegmentFilterVO) {
        findViewById<TabLayout>(R.id.tblDashboardFilter).removeAllTabs()

        val mDashboardAnalysisBinding = mBinding as ActivityDashboardAnalysisv2Binding?
        mDashboardAnalysisBinding?.setSegmentFilterVO(vo)
        mBinding?.executePendingBindings()

        // Competitive mode shows the competitive toolbar and hides the name toolbar, and the other
        // mode does the reverse. The separator and tabs are shown only for 3D. In competitive mode
        // with neither 3D nor 1D, both keep their previous visibility.
        if (vo.isCompetitive) {
            findViewById<FrameLayout>(R.id.flCompetitiveToolbar).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.flToolbarName).visibility = View.GONE
            if (vo.is3D) {
                findViewById<FrameLayout>(R.id.flSeparatorToolbar).visibility = View.VISIBLE
                findViewById<TabLayout>(R.id.tblDashboardFilter).visibility = View.VISIBLE
            } else {
                if (vo.is1D) {
                    findViewById<FrameLayout>(R.id.flSeparatorToolbar).visibility = View.GONE
                    findViewById<TabLayout>(R.id.tblDashboardFilter).visibility = View.GONE
                }
            }
        } else if (!vo.isCompetitive) {
            findViewById<FrameLayout>(R.id.flCompetitiveToolbar).visibility = View.GONE
            findViewById<FrameLayout>(R.id.flToolbarName).visibility = View.VISIBLE
            if (vo.is3D) {
                findViewById<FrameLayout>(R.id.flSeparatorToolbar).visibility = View.VISIBLE
                findViewById<TabLayout>(R.id.tblDashboardFilter).visibility = View.VISIBLE
            } else {
                findViewById<FrameLayout>(R.id.flSeparatorToolbar).visibility = View.GONE
                findViewById<TabLayout>(R.id.tblDashboardFilter).visibility = View.GONE
            }
        }
    }

    /**
     * Returns the tag of the selected tab, which initializeTabs sets from the segment key. It
     * returns an empty string when there are no tabs, when no tab is selected (position -1 makes
     * getTabAt return null), or when the tag is null.
     */
    override fun getFilterKeySelected(): String? {
        val tabCount = findViewById<TabLayout>(R.id.tblDashboardFilter).tabCount
        var filterKey = ""
        if (tabCount > 0) {
            val position = findViewById<TabLayout>(R.id.tblDashboardFilter).getTabAt(findViewById<TabLayout>(R.id.tblDashboardFilter).selectedTabPosition)
            val tag = position?.tag as String?
            if (tag != null) {
                filterKey = tag
            }
        }

        return filterKey
    }

    /**
     * The safe calls make this a no-op for any of these views that the layout lacks.
     */
    override fun mentionNumbersVisibility(visibility: Int) {
        findViewById<TextView>(R.id.tvDashboardChartTotalMention)?.visibility = visibility
        findViewById<TextView>(R.id.tvDashboardChartTotalMentionTitle)?.visibility = visibility
    }

    /**
     * A missing pager yields -1, which skips the forwarding entirely.
     */
    override fun onValueSelectedChartFromSegmentData(index: Int, filterKey: String?) {
        val mCurrentPos = findViewById<ViewPager>(R.id.vpDasboardAnalysisChart)?.currentItem ?: -1
        if (mCurrentPos != -1) {
            // Tag under which the pager adapter registers the fragment of each page
            val fragment = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.vpDasboardAnalysisChart + ":" + mCurrentPos)
            // Only a DashboardChartFragment receives the selection; a page holding any other
            // fragment type ignores it.
            if (fragment != null && fragment is DashboardChartFragment) {
                fragment.onValueSelectedChartFromSegmentData(index, filterKey)
            }

        }
    }

    /**
     * Clears the chart selection on the current page, looking up the fragment the same way as the
     * value-selected path.
     */
    fun onNothingSelectedChartFromSegmentData() {
        val mCurrentPos = findViewById<ViewPager>(R.id.vpDasboardAnalysisChart)?.currentItem ?: -1
        if (mCurrentPos != -1) {
            val fragment = supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.vpDasboardAnalysisChart + ":" + mCurrentPos)
            if (fragment != null && fragment is DashboardChartFragment) {
                fragment.onNothingSelectedChartFromSegmentData()
            }

        }
    }

    /**
     * Unlike the selection handlers, this falls back to 0 rather than -1 when the pager is absent.
     */
    override fun getCurrentModuleChartPosition(): Int {
        return findViewById<ViewPager>(R.id.vpDasboardAnalysisChart)?.currentItem ?: 0
    }

    /**
     * The tabs and listeners are released before super.onDestroy, while the views can still be
     * found.
     */
    override fun onDestroy() {
        findViewById<TabLayout>(R.id.tblDashboardFilter).removeAllTabs()
        if (mPresenter != null) {
            findViewById<ViewPager>(R.id.vpDasboardAnalysisChart).removeOnPageChangeListener(mPresenter as ViewPager.OnPageChangeListener)
            findViewById<TabLayout>(R.id.tblDashboardFilter).removeOnTabSelectedListener(mPresenter as TabLayout.OnTabSelectedListener)
        }

        super.onDestroy()
    }

    /**
     * The segment toolbars are swapped for the details toolbar. The menu is replaced only when
     * filterTitle is non-empty; clearing it before inflating keeps the items from doubling. An
     * empty filterTitle leaves the previous menu as it is.
     */
    override fun switchToSegmentDetails(title: String, filterTitle: String) {
        findViewById<LinearLayout>(R.id.flSegmentsToolbars).visibility = View.GONE
        findViewById<MentionToolbar>(R.id.tbSegmentDetails).visibility = View.VISIBLE
        findViewById<MentionToolbar>(R.id.tbSegmentDetails).title = title
        if (!TextUtils.isEmpty(filterTitle)) {
            findViewById<MentionToolbar>(R.id.tbSegmentDetails).menu?.clear()

            findViewById<MentionToolbar>(R.id.tbSegmentDetails).inflateMenu(R.menu.menu_dashboard_interaction)
            findViewById<MentionToolbar>(R.id.tbSegmentDetails).menu.findItem(R.id.action_interaction_title).title = filterTitle
        }
    }

    /**
     * The selection is cleared on the current chart page first, and then the toolbars are
     * restored.
     */
    override fun resetInteraction() {
        onNothingSelectedChartFromSegmentData()
        resetViewsInteraction()
    }

    /**
     * This undoes switchToSegmentDetails: the segment toolbars are shown, and the details toolbar
     * is emptied and hidden.
     */
    override fun resetViewsInteraction() {
        findViewById<LinearLayout>(R.id.flSegmentsToolbars).visibility = View.VISIBLE
        findViewById<MentionToolbar>(R.id.tbSegmentDetails).menu.clear()
        findViewById<MentionToolbar>(R.id.tbSegmentDetails).visibility = View.GONE
    }

    /**
     * The interaction fragment is looked up under its class simple name plus "interaction". If it
     * exists, the interaction is reset; otherwise the shared stats are cleared. In both cases the
     * default back handling then runs.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag(FeedDashboardFragment::class.java.simpleName + "interaction")
        if (fragment != null && fragment is FeedDashboardFragment) {
            resetInteraction()
        } else {
            StatsStorage.getInstance().clear()
        }
        super.onBackPressed()
    }

    /**
     * The presenter receives each result after the base class has handled it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    companion object {

        /**
         * Backs the app:tabs layout attribute. It adds one tab per segment, with the value as the
         * text and the key as the tag, and explicitly selects the tab at index 0. For example,
         * segments [a, b] give two tabs, with a selected. A null list adds nothing, and existing
         * tabs are kept, so callers clear them first.
         */
        @JvmStatic
        @BindingAdapter("app:tabs")
        fun initializeTabs(tabLayout: TabLayout, segments: List<DashboardSegmentVO>?) {
            if (segments != null) {
                segments.forEachIndexed { index, vo ->
                    val tab = tabLayout.newTab()
                    tab.text = vo.value
                    tab.tag = vo.key
                    tabLayout.addTab(tab)
                    if (index == 0) {
                        tab.select()
                    }
                }
            }
        }
    }
}
