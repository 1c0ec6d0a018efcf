/*
 * Shows the alert menu entries in a RecyclerView and passes updates from the presenter on to that
 * list. onViewCreated sets the layout manager and divider before any data arrives.
 * initializeAlerts builds the adapter on its first call and afterwards only hands it new data.
 * updateAlertPositionSelection marks the selected row on that same adapter. Activity results
 * received by the fragment are passed on to the presenter.
 */
package net.midetia.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.fragment_alerts_menu_drawer.*
import kotlinx.android.synthetic.main.fragment_alerts_menu_drawer.view.*

import net.midetia.android.R
import net.midetia.android.view.adapter.MenuAlertsAdapter
import net.midetia.android.view.component.DividerItemAlertsMenuDecoration
import net.midetia.android.view.presenter.AlertsMenuDrawerPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.AlertsMenuDrawerCallback
import net.midetia.android.view.vo.MenuDrawerVO

@PresenterProcessor(presenterClass = AlertsMenuDrawerPresenter::class)
class AlertsMenuDrawerFragment : AbstractFragment<AlertsMenuDrawerCallback, AlertsMenuDrawerPresenter>(), AlertsMenuDrawerCallback {

    override fun getContentView(): Int {
        return R.layout.fragment_alerts_menu_drawer
    }

    override fun getViewCallback(): AlertsMenuDrawerCallback {
        return this
    }

    /**
     * Created on the first initializeAlerts call and reused after that, so the list keeps one
     * adapter; while it is null, updateAlertPositionSelection does nothing.
     */
    var mAdapter: MenuAlertsAdapter? = null

    override fun initializeAlerts(vos: List<MenuDrawerVO>) {
        if (mAdapter != null) {
            mAdapter?.setDatas(vos)
        } else {
            // The adapter is given the presenter, which must be non-null by the time the first
            // list arrives, or the !! throws.
            mAdapter = MenuAlertsAdapter(context, vos, mPresenter!!)
            rvAlertsMenu.adapter = mAdapter
        }
    }

    override fun updateAlertPositionSelection(position: Int) {
        mAdapter?.positionSelection = position
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.rvAlertsMenu.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
        if (context != null) {
            // The divider is added only when a context is available; without it the list shows no
            // separators.
            view.rvAlertsMenu.addItemDecoration(DividerItemAlertsMenuDecoration(context, ContextCompat.getDrawable(context!!, R.drawable.divider_list)))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passed on after the base class has handled the result, so the presenter sees every
        // request code the fragment receives.
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }
}
