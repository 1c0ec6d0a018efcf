/*
 * Lists dashboard segment data in a RecyclerView. onViewCreated sets a linear layout manager and a
 * divider once the view exists. updateContent only forwards module, report type and optional
 * filter key to the presenter. initializeSegmentDataList receives the items to show and attaches a
 * newly built adapter each time it is called.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.fragment_dashboard_data.*
import kotlinx.android.synthetic.main.fragment_dashboard_data.view.*

import net.midetia.android.R
import net.midetia.android.view.adapter.DashboardSegmentDataAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.presenter.DashboardDataPresenterV2
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.DashboardDataCallback
import net.midetia.android.view.vo.DashboardSegmentDataVO

@PresenterProcessor(presenterClass = DashboardDataPresenterV2::class)
class DashboardDataFragment : AbstractFragment<DashboardDataCallback, DashboardDataPresenterV2>(), DashboardDataCallback {

    override fun getContentView(): Int {
        return R.layout.fragment_dashboard_data
    }

    override fun getViewCallback(): DashboardDataCallback {
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.rvDashboardData.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        // Without a context the list gets no divider.
        if (context != null)
            view.rvDashboardData.addItemDecoration(DividerItemDecoration(context,
                    ContextCompat.getDrawable(context!!, R.drawable.divider_list)))
    }

    /**
     * filterKey defaults to null, so callers may leave it out. Nothing happens while mPresenter is
     * null.
     */
    fun updateContent(moduleId: String, reportType: String, filterKey: String? = null) {
        mPresenter?.updateContent(moduleId, reportType, filterKey)
    }

    override fun initializeSegmentDataList(vos: List<DashboardSegmentDataVO>) {
        // Adapter
        val segmentDataAdapter = DashboardSegmentDataAdapter(context, vos, mPresenter)
        // Layout manager set on onViewCreated method
        rvDashboardData.adapter = segmentDataAdapter
    }
}
