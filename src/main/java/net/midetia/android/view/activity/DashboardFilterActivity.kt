/*
 * Dashboard filter screen. Its toolbar has a back icon and a validate action, and the validate
 * action calls the presenter's onClickValidate. Its body is a ViewPager of filter pages supplied
 * by DashboardFilterAdapter, linked to a tab layout.
 */
package net.midetia.android.view.activity

import android.os.Bundle

import kotlinx.android.synthetic.main.activity_dashboard_filter.*

import net.midetia.android.R
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.adapter.DashboardFilterAdapter
import net.midetia.android.view.presenter.DashboardFilterPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.DashboardFilterCallback

@PresenterProcessor(DashboardFilterPresenter::class)
class DashboardFilterActivity :
    AbstractActivity<DashboardFilterCallback, DashboardFilterPresenter>(),
    DashboardFilterCallback {

    override fun getContentView() = R.layout.activity_dashboard_filter
    override fun getViewCallback(): DashboardFilterCallback = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Initializing the AppBar
        toolbar.title = getString(R.string.dashboard_filters)
        toolbar.setNavigation(R.drawable.ic_back_blue) { onBackPressed() }
        toolbar.inflateMenu(R.menu.menu_dashboard_filter)
        // Returning true marks the validate click as handled; any other item returns false.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_validate -> {
                    mPresenter?.onClickValidate(); true
                }
                else -> false
            }
        }

        var dashboardFilterAdapter = DashboardFilterAdapter(this, supportFragmentManager)
        vpDashboardFilter.adapter = dashboardFilterAdapter
        // Called after the adapter is set, so the tabs are built from its pages at once and tab
        // selection stays in step with paging.
        tlDashboardFilter.setupWithViewPager(vpDashboardFilter)
    }

}
