/*
 * Keeps two copies of the dashboard filter: a baseline taken from the launch arguments and a
 * working copy that the screen edits through the public fields. On first creation the working copy
 * is seeded from the baseline. On recreation both copies come back from the saved bundle under
 * matching keys. onClickValidate compares the two copies. If nothing differs it backs out.
 * Otherwise it finishes with an intent that returns the working selection under the same keys it
 * was launched with.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import net.midetia.android.AnalysisPeriod
import net.midetia.android.DASHBOARD_TYPE_COMPETITIVE
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.view.presenter.callback.DashboardFilterCallback

class DashboardFilterPresenter(activity: Activity,
                                      currentContext: Context,
                                      callback: DashboardFilterCallback) : AbstractPresenter<DashboardFilterCallback>(activity, currentContext, callback) {

    /**
     * Stays empty when the argument is missing. It is read again on every creation because
     * onSaveInstanceState does not store it.
     */
    var mDashboardType = ""

    /**
     * Working selection that the view changes. Along with the period fields below, it is what a
     * changed filter returns.
     */
    var mAlertIdsSelected : MutableList<String> = ArrayList()
    var mPeriodSelected : AnalysisPeriod = AnalysisPeriod.LAST_7_DAYS
    var mPeriodFrom : String = ""
    var mPeriodTo : String = ""

    /**
     * Baseline used only to detect changes in onClickValidate. It is never edited after onCreate.
     */
    var mInitialAlertIdsSelected : MutableList<String> = ArrayList()
    var mInitialPeriodSelected : AnalysisPeriod = AnalysisPeriod.LAST_7_DAYS
    var mInitialPeriodFrom : String = ""
    var mInitialPeriodTo : String = ""

    override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onCreate(savedInstanceState, arguments)

        mDashboardType = arguments?.getString("PARAM_DASHBOARD_FILTER_DASHBOARD_TYPE") ?: ""

        if (savedInstanceState == null) {
            // First Time
            arguments?.let {
                if (it.containsKey("param_dashboard_filter_alert_selected")) {
                    mInitialAlertIdsSelected = it.getStringArrayList("param_dashboard_filter_alert_selected")
                }
                if (it.containsKey("param_dashboard_filter_period_selected")) {
                    // The period travels as an enum ordinal, so reordering AnalysisPeriod changes
                    // what stored ints mean. An ordinal outside values() throws.
                    val periodSelectedInt = it["param_dashboard_filter_period_selected"] as Int
                    mInitialPeriodSelected = AnalysisPeriod.values()[periodSelectedInt] as AnalysisPeriod
                }
                if (it.containsKey("param_dashboard_filter_period_from_selected")) {
                    mInitialPeriodFrom = it["param_dashboard_filter_period_from_selected"] as String
                }
                if (it.containsKey("param_dashboard_filter_period_to_selected")) {
                    mInitialPeriodTo = it["param_dashboard_filter_period_to_selected"] as String
                }
            }
            // Copies the ids one by one into the separate working list, so later edits leave the
            // baseline untouched.
            mInitialAlertIdsSelected.forEach { alertId -> mAlertIdsSelected.add(alertId) }
            mPeriodSelected = mInitialPeriodSelected
            mPeriodFrom = mInitialPeriodFrom
            mPeriodTo = mInitialPeriodTo
        } else {
            // Restore state
            mInitialAlertIdsSelected = savedInstanceState.getStringArrayList("SAVE_DASHBOARD_FILTER_INITIAL_ALERT_ID")
            // Ordinals are turned back into constants the same way as on first launch, using the
            // keys written in onSaveInstanceState.
            mInitialPeriodSelected = AnalysisPeriod.values()[savedInstanceState["SAVE_DASHBOARD_FILTER_INITIAL_PERIOD"] as Int] as AnalysisPeriod
            mInitialPeriodFrom = savedInstanceState["SAVE_DASHBOARD_FILTER_INITIAL_FROM"] as String
            mInitialPeriodTo = savedInstanceState["SAVE_DASHBOARD_FILTER_INITIAL_TO"] as String

            mAlertIdsSelected = savedInstanceState.getStringArrayList("SAVE_DASHBOARD_FILTER_SELECTED_ALERT_ID")
            mPeriodSelected = AnalysisPeriod.values()[savedInstanceState["SAVE_DASHBOARD_FILTER_SELECTED_PERIOD"] as Int] as AnalysisPeriod
            mPeriodFrom = savedInstanceState["SAVE_DASHBOARD_FILTER_SELECTED_FROM"] as String
            mPeriodTo = savedInstanceState["SAVE_DASHBOARD_FILTER_SELECTED_TO"] as String
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Save initial params
        outState.putStringArrayList("SAVE_DASHBOARD_FILTER_INITIAL_ALERT_ID", mInitialAlertIdsSelected as ArrayList<String>)
        outState.putInt("SAVE_DASHBOARD_FILTER_INITIAL_PERIOD", mInitialPeriodSelected.ordinal)
        outState.putString("SAVE_DASHBOARD_FILTER_INITIAL_FROM", mInitialPeriodFrom)
        outState.putString("SAVE_DASHBOARD_FILTER_INITIAL_TO", mInitialPeriodTo)

        // Save selected params
        outState.putStringArrayList("SAVE_DASHBOARD_FILTER_SELECTED_ALERT_ID", mAlertIdsSelected as ArrayList<String>)
        outState.putInt("SAVE_DASHBOARD_FILTER_SELECTED_PERIOD", mPeriodSelected.ordinal)
        outState.putString("SAVE_DASHBOARD_FILTER_SELECTED_FROM", mPeriodFrom)
        outState.putString("SAVE_DASHBOARD_FILTER_SELECTED_TO", mPeriodTo)
    }

    fun onClickValidate() {

        // A competitive dashboard needs at least two alerts. With one, a toast is shown and
        // nothing is tracked or returned.
        if (mDashboardType == DASHBOARD_TYPE_COMPETITIVE && mAlertIdsSelected.size < 2) {
            Toast.makeText(mContext.get(), "2 alerts min", Toast.LENGTH_LONG).show()
            return
        }

        // Order matters here: [a, b] against [b, a] counts as changed. The size check runs first,
        // so indexing the working list cannot go out of bounds.
        val alertIdsDiff = mInitialAlertIdsSelected.size != mAlertIdsSelected.size || (mInitialAlertIdsSelected.filterIndexed { index, alertId -> alertId != mAlertIdsSelected[index] }.any())
        if (alertIdsDiff) {
            TrackingManager.changedAlertInDashboard(mContext.get()!!, mDashboardType, mAlertIdsSelected.size)
        }

        // If nothing has changed, quit without validating.
        if (!alertIdsDiff
                && mInitialPeriodSelected == mPeriodSelected
                && mInitialPeriodFrom == mPeriodFrom
                && mInitialPeriodTo == mPeriodTo) {
            mActivity.get()?.let {
                it.onBackPressed()
            }

        } else {
            val intent = Intent()
            // Tracking receives the from/to values before they are cleared below.
            TrackingManager.changesTimePeriodInDashboard(mContext.get()!!, mDashboardType, mPeriodSelected, mPeriodFrom, mPeriodTo)
            // Only CUSTOM keeps its dates, so any other period returns empty from/to strings.
            if (mPeriodSelected != AnalysisPeriod.CUSTOM) {
                mPeriodFrom = ""
                mPeriodTo = ""
            }
            // The result uses the same keys that onCreate reads from its arguments, so the caller
            // can pass the result back in as arguments next time.
            intent.putStringArrayListExtra("param_dashboard_filter_alert_selected", mAlertIdsSelected as ArrayList<String>)
            intent.putExtra("param_dashboard_filter_period_selected", mPeriodSelected.ordinal )
            intent.putExtra("param_dashboard_filter_period_from_selected", mPeriodFrom)
            intent.putExtra("param_dashboard_filter_period_to_selected", mPeriodTo)

            mActivity.get()?.let {
                it.setResult(Activity.RESULT_OK, intent)
                it.finish()
            }
        }

    }
}
