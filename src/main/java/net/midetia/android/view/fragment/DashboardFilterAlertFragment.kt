/*
 * Shows alert filter choices as a vertical RecyclerView list separated by divider_separator. The
 * layout manager and divider are set once in onViewCreated, before any data. initializeAlerts then
 * attaches a new DashboardFilterAlertAdapter holding the given items and the presenter, replacing
 * any earlier adapter.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.fragment_dashboard_filter_alert.*
import kotlinx.android.synthetic.main.fragment_dashboard_filter_alert.view.*

import net.midetia.android.R
import net.midetia.android.view.adapter.DashboardFilterAlertAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.presenter.DashboardFilterAlertPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.DashboardFilterAlertCallback
import net.midetia.android.view.vo.AlertFilterVO

@PresenterProcessor(presenterClass = DashboardFilterAlertPresenter::class)
class DashboardFilterAlertFragment : AbstractFragment<DashboardFilterAlertCallback, DashboardFilterAlertPresenter>(), DashboardFilterAlertCallback {

    override fun getContentView(): Int {
        return R.layout.fragment_dashboard_filter_alert
    }

    override fun getViewCallback(): DashboardFilterAlertCallback {
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.rvDashboardFilterAlerts.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        // The divider is skipped when there is no context, and the list still works without it.
        if (context != null)
            view.rvDashboardFilterAlerts.addItemDecoration(DividerItemDecoration(context,
                    ContextCompat.getDrawable(context!!, R.drawable.divider_separator)))
    }

    override fun initializeAlerts(vos: List<AlertFilterVO>) {
        // Init adapter
        rvDashboardFilterAlerts.adapter = DashboardFilterAlertAdapter(context, vos, mPresenter)
    }

}
