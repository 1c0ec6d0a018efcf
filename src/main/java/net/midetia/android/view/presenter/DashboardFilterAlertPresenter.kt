/*
 * Loads the alerts for a dashboard filter screen and tracks which are selected. Alerts are fetched
 * asynchronously on first creation, or restored from saved state, and then passed to the
 * callback's initializeAlerts. Selection lives in each AlertFilterVO's selected flag and is copied
 * into the hosting activity presenter's mAlertIdsSelected. Listening dashboards allow a single
 * selection, while competitive dashboards allow up to four.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import net.midetia.android.DASHBOARD_TYPE_COMPETITIVE
import net.midetia.android.DASHBOARD_TYPE_LISTENING
import net.midetia.android.core.db.dal.AlertDAL
import net.midetia.android.view.activity.DashboardFilterActivity
import net.midetia.android.view.presenter.callback.DashboardFilterAlertCallback
import net.midetia.android.view.vo.AlertFilterVO

class DashboardFilterAlertPresenter(activity: Activity, currentContext: Context, callback: DashboardFilterAlertCallback)
    : AbstractPresenter<DashboardFilterAlertCallback>(activity, currentContext, callback) {

    var mDisposableAlerts: Disposable? = null

    var mAlerts: List<AlertFilterVO> = ArrayList()

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        if (savedInstanceState == null) {
            provideAlerts()
        } else {
            // Restoring skips the reload and reads the key written in onSaveInstanceState, so both
            // keys must stay identical.
            mAlerts = savedInstanceState.getParcelableArrayList("SAVE_DASHBOARD_ALERTS_FILTER_ALERTS")

            (mCallback?.get())?.let {
                it.initializeAlerts(mAlerts)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("SAVE_DASHBOARD_ALERTS_FILTER_ALERTS", mAlerts as ArrayList<out Parcelable>)
    }

    private fun provideAlerts() {
        // Before the list is published, alerts whose ids are already in the activity presenter's
        // selection are flagged, so earlier choices show as selected.
        mDisposableAlerts = AlertDAL().provideAlertFilterVOListForDashboardFilter(Consumer {
            (mActivity?.get() as DashboardFilterActivity?)?.mPresenter?.mAlertIdsSelected?.forEach { id ->
                it.find { it.alertId == id }?.selected?.set(true)
            }

            mAlerts = it
            (mCallback?.get())?.let {
                it.initializeAlerts(mAlerts)
            }
        })
    }

    fun onClickAlert(vo: AlertFilterVO) {
        val activity = mActivity?.get() as DashboardFilterActivity?
        if (activity?.mPresenter?.mDashboardType == DASHBOARD_TYPE_LISTENING) {
            // Single selection: tapping alert 7 leaves only alert 7 flagged and makes the id list
            // contain just 7.
            mAlerts.forEach { it.selected.set(it.alertId == vo.alertId) }
            activity!!.mPresenter?.let { it.mAlertIdsSelected?.clear() }
            activity.mPresenter?.let { it.mAlertIdsSelected?.add(vo.alertId) }
        } else if (activity?.mPresenter?.mDashboardType == DASHBOARD_TYPE_COMPETITIVE) {
            // At most four alerts can be selected at once
            val currentSelectedCount = mAlerts.count { it.selected.get() }
            // With four already selected, tapping an unselected alert leaves it unselected.
            // Tapping a selected alert always deselects it.
            if (!vo.selected.get() && currentSelectedCount < 4) {
                vo.selected.set(true)
            } else {
                vo.selected.set(false)
            }
            activity!!.mPresenter?.let { it.mAlertIdsSelected?.clear() }
            // The ids are rebuilt from the flags, in list order, so they match the views.
            activity.mPresenter!!.mAlertIdsSelected!!.addAll(mAlerts.filter { it.selected.get() }.map { it.alertId })
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing stops a late load from reaching a destroyed screen.
        mDisposableAlerts?.dispose()
    }
}
