/*
 * Loads reports from the local database with provideReportsList, passing no favorite flag, when
 * the presenter is created. It then hands them to the callback on the UI thread as one flat list.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import net.midetia.android.core.db.dal.ReportsDAL
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.presenter.callback.ReportsSearchCallback

class ReportsSearchPresenter(activity: Activity, currentContext: Context, callback: ReportsSearchCallback): AbstractReportsPresenter<ReportsSearchCallback>(activity, currentContext, callback) {

    override fun onCreate(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onCreate(savedInstanceState, arguments)
        provideList()
    }

    private fun provideList() {
        launch {
            // mReports is replaced by the loaded list rather than refilled before the view
            // receives it.
            mReports = ReportsDAL().provideReportsList(mContext.get())

            toUIThread {
                mCallback.get()?.initializeList(mReports)
            }
        }
    }
}
