/*
 * Shows period filter choices as a vertical RecyclerView list separated by divider_separator.
 * onViewCreated sets up the list once. initializePeriods attaches a newly built
 * DashboardFilterPeriodAdapter with the given items and the presenter, replacing any adapter set
 * before. No item state is kept in the fragment itself.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.fragment_dashboard_filter_period.*
import kotlinx.android.synthetic.main.fragment_dashboard_filter_period.view.*

import net.midetia.android.R
import net.midetia.android.view.adapter.DashboardFilterPeriodAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.presenter.DashboardFilterPeriodPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.DashboardFilterPeriodCallback
import net.midetia.android.view.vo.PeriodFilterVO

@PresenterProcessor(presenterClass = DashboardFilterPeriodPresenter::class)
class DashboardFilterPeriodFragment : AbstractFragment<DashboardFilterPeriodCallback, DashboardFilterPeriodPresenter>(), DashboardFilterPeriodCallback {

    override fun getContentView(): Int {
        return R.layout.fragment_dashboard_filter_period
    }

    override fun getViewCallback(): DashboardFilterPeriodCallback {
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Vertical and not reversed, so the first item in vos is shown at the top.
        view.rvDashboardFilterPeriod.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Without a context the list is shown without separators.
        if (context != null)
            view.rvDashboardFilterPeriod.addItemDecoration(DividerItemDecoration(context,
                    ContextCompat.getDrawable(context!!, R.drawable.divider_separator)))
    }

    override fun initializePeriods(vos: List<PeriodFilterVO>) {
        // Init adapter
        rvDashboardFilterPeriod.adapter = DashboardFilterPeriodAdapter(context, vos, mPresenter)
    }

}
