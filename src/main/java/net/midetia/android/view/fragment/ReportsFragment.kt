/*
 * Shows a list of reports under a collapsing app bar, with pull-to-refresh, swipe actions and a
 * search action; the presenter supplies the data and does the work. On view creation the fragment
 * sets up the toolbar menu, fonts, list layout, swipe helper and refresh spinner, binds the
 * presenter, and registers an app-bar offset listener that onDestroyView removes again. The
 * presenter then calls back through ReportsCallback to hand over the list, toggle the spinner and
 * report single-row inserts or removals. Activity results go straight to the presenter.
 */
package net.midetia.android.view.fragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import java.util.ArrayList

import net.midetia.android.R
import net.midetia.android.databinding.FragmentReportsBinding
import net.midetia.android.view.adapter.ReportsAdapter
import net.midetia.android.view.component.DividerItemReportsDecoration
import net.midetia.android.view.component.SwipeActionsReports
import net.midetia.android.view.presenter.AbstractReportsPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.ReportsPresenter
import net.midetia.android.view.presenter.callback.ReportsCallback
import net.midetia.android.view.vo.ReportVO

@PresenterProcessor(presenterClass = ReportsPresenter::class)
class ReportsFragment : AbstractFragment<ReportsCallback, ReportsPresenter>(), ReportsCallback {

    /** Properties  */
    private var mAdapter: ReportsAdapter? = null

    /** Listeners  */
    private val mToolbarState = AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
        val toolbar = this.view!!.findViewById<Toolbar>(R.id.toolbar)
        val search = toolbar.menu.findItem(R.id.action_search)
        // The search item is visible only when the bar is fully collapsed: with totalScrollRange
        // 300, offset -300 gives 300 - 300 = 0 (shown), while offset -120 gives -180 (hidden).
        search?.isVisible = Math.abs(i) - appBarLayout.totalScrollRange == 0
    }

    /** Inherited methods  */
    override fun getViewCallback(): ReportsCallback {
        return this
    }

    override fun getContentView(): Int {
        return R.layout.fragment_reports
    }

    /** Lifecycle methods  */
    override fun onViewCreated(currentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(currentView, savedInstanceState)
        // The menu is inflated here so that the offset listener's findItem can find action_search;
        // without it, search would be null and the ?. would skip the visibility change.
        this.view!!.findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.menu_reports)
        this.view!!.findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_search -> {
                    mPresenter?.onClickSearchCustomDashboard()
                    true
                }
                else -> false
            }
        }

        /* Typeface */
        this.view!!.findViewById<CollapsingToolbarLayout>(R.id.ctlDashboards)?.setExpandedTitleTypeface(Typeface.createFromAsset(resources.assets, "fonts/Roboto-Medium.ttf"))
        // The expanded and collapsed titles get the same asset font, and each call builds its own
        // Typeface from the asset.
        this.view!!.findViewById<CollapsingToolbarLayout>(R.id.ctlDashboards)?.setCollapsedTitleTypeface(Typeface.createFromAsset(resources.assets, "fonts/Roboto-Medium.ttf"))

        /* Recycler view */
        this.view!!.findViewById<RecyclerView>(R.id.rvReports)?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The divider is added only while a context exists; the !! throws if the divider drawable
        // cannot be loaded.
        context?.let {
            this.view!!.findViewById<RecyclerView>(R.id.rvReports)?.addItemDecoration(DividerItemReportsDecoration(it, ContextCompat.getDrawable(it, R.drawable.divider_list)!!))
        }

        /* Swipe actions */
        setSwipeHelperToReports()

        /* Refresh list when requesting */
        this.view!!.findViewById<SwipeRefreshLayout>(R.id.srlReports)?.setColorSchemeResources(R.color.colorPrimary)
        // Pulling down asks the presenter to reload; the spinner stays on until
        // displayLoader(false) is called.
        this.view!!.findViewById<SwipeRefreshLayout>(R.id.srlReports)?.setOnRefreshListener { mPresenter?.fetchReports() }

        /* Bindings */
        (mBinding as FragmentReportsBinding?)?.presenter = mPresenter
        // Applies the presenter binding at once rather than on the next frame.
        mBinding?.executePendingBindings()

        // This pairs with the removal in onDestroyView, so the listener never outlives the view it
        // reads from.
        this.view!!.findViewById<AppBarLayout>(R.id.ablDashboards).addOnOffsetChangedListener(mToolbarState)
    }

    override fun onDestroyView() {
        // Removal happens before super.onDestroyView, while this.view is still non-null; the !!
        // would throw otherwise.
        this.view!!.findViewById<AppBarLayout>(R.id.ablDashboards).removeOnOffsetChangedListener(mToolbarState)
        super.onDestroyView()
    }

    fun setSwipeHelperToReports() {
        // Without a context, resources and getColor cannot be used, so no swipe helper is
        // attached.
        if (context == null) {
            return
        }
        var iconM = BitmapFactory.decodeResource(resources, R.drawable.ic_swipe_favorite)
        val marginIcon = resources.getDimensionPixelOffset(R.dimen.margin_swipe_ic_mentions_feed)
        val marginColor = ContextCompat.getColor(context!!, R.color.yellow_favorite)

        // The icon, its pixel margin and the background colour are handed to the swipe callback,
        // which ItemTouchHelper then drives for rvReports.
        val simpleItemTouchCallback = SwipeActionsReports(iconM, marginIcon, marginColor)
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(this.view!!.findViewById<RecyclerView>(R.id.rvReports))
    }

    /** Implemented methods  */
    override fun displayLoader(display: Boolean) {
        this.view!!.findViewById<SwipeRefreshLayout>(R.id.srlReports)?.isRefreshing = display
    }

    override fun initializeReportsList(reports: List<ReportVO>) {
        // Every call builds a new adapter; the presenter is passed only if it is an
        // AbstractReportsPresenter, otherwise null.
        this.mAdapter = ReportsAdapter(context, reports, mPresenter as? AbstractReportsPresenter<*>)
        this.view!!.findViewById<RecyclerView>(R.id.rvReports )?.adapter = this.mAdapter
    }

    override fun getAdapterDatas(): MutableList<ReportVO> {
        // Before initializeReportsList has run, this returns a fresh empty list, so any edits made
        // to it are lost.
        return this.mAdapter?.mDatas ?: ArrayList()
    }

    override fun notifyItemInserted(index: Int) {
        // Callers edit the list from getAdapterDatas first and then notify with the same index;
        // without an adapter this does nothing.
        this.mAdapter?.notifyItemInserted(index)
    }

    override fun notifyItemRemoved(index: Int) {
        this.mAdapter?.notifyItemRemoved(index)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        this.mPresenter?.onActivityResult(requestCode = requestCode, resultCode = resultCode, data = data)
    }

}
