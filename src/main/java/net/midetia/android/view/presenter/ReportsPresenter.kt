/*
 * Builds the dashboards list of a reports screen from the local database as two sections,
 * favorites and defaults, each led by a marker cell of cellType 2 or 3. A network fetch publishes
 * GetReportsEvent on the event bus, and the bus subscription then reloads the list from the
 * database. Swiping an item toggles its favorite flag and moves it between the sections in the
 * adapter data, with matching notify calls. The change is then saved to the database and the
 * server, and mReports is kept equal to the adapter list.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.reactivex.disposables.Disposable

import net.midetia.android.core.db.dal.ReportsDAL
import net.midetia.android.core.db.dao.AccountDAO
import net.midetia.android.core.event.GetReportsEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SwipeFavoriteReportEvent
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.EasyStateSaver
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.activity.ReportsSearchActivity
import net.midetia.android.view.presenter.callback.ReportsCallback
import net.midetia.android.view.vo.ReportVO

class ReportsPresenter(activity: Activity, context: Context, listener: ReportsCallback): AbstractReportsPresenter<ReportsCallback>(activity, context, listener) {

    var mDisposableGetReports: Disposable? = null
    /**
     * Subscribed at construction and disposed in onDestroy.
     */
    val mDisposable: Disposable = RXEventBus.instance.toObservable().subscribe { event ->
        when (event) {
            is GetReportsEvent -> {
                mCallback.get()?.displayLoader(false)

                if (event.success) provideReports()
                else handleRequestError(event.error)
            }
            is SwipeFavoriteReportEvent -> {
                val datas = mCallback.get()?.getAdapterDatas() ?: mutableListOf()
                // The edits below work directly on the list returned by getAdapterDatas, and the
                // notify calls then refresh the view.
                val reportVO = datas[event.position]

                // Update favorite field
                reportVO.favorite.set(!reportVO.favorite.get())

                // Update report in DB
                ReportsDAL().updateReportFavorite(reportVO.id, reportVO.favorite.get())

                /**
                 *  ReportVO reorganization in UI & DB
                 */
                // If favorite field is false, we move the report to the "default dashboards" section
                if (!reportVO.favorite.get()) {
                    TrackingManager.unfavoritedReport(mContext.get()!!, reportVO.template, reportVO.name)
                    // Moves the item to the end of the defaults section; for example, in [m2, A,
                    // B, m3, C], unfavoriting A at 1 gives [m2, B, m3, C, A] and notifies removal
                    // at 1 and insertion at 4.
                    datas.removeAt(event.position)
                    datas.add(reportVO)
                    mCallback.get()?.notifyItemRemoved(event.position)
                    mCallback.get()?.notifyItemInserted(datas.size - 1)

                    // If there is no other favorite dashboard, we delete the extra cell explaining there are custom dashboards (now deleted)
                    val favoriteReport = datas.firstOrNull { item -> item.favorite.get() }
                    // With no favorite left, the cellType 2 marker is the only item above the
                    // cellType 3 marker, so it sits at index 0.
                    if (favoriteReport == null) {
                        datas.removeAt(0)
                        mCallback.get()?.notifyItemRemoved(0)
                    }
                }

                // We move the custom dashboard to the first position of the "custom dashboards" section
                else {
                    TrackingManager.favoritedReport(mContext.get()!!, reportVO.template, reportVO.name)
                    // The index is read before removal, and the swiped item lies below that
                    // marker, so the index stays valid and the item becomes the last favorite; for
                    // example, favoriting D at 4 in [m2, A, m3, C, D] gives [m2, A, D, m3, C].
                    val firstDefaultReportPos = datas.indexOfFirst { item -> item.cellType == 3 }
                    datas.removeAt(event.position)
                    datas.add(firstDefaultReportPos, reportVO)

                    mCallback.get()?.notifyItemRemoved(event.position)
                    mCallback.get()?.notifyItemInserted(firstDefaultReportPos)

                    // If there is no other favorite dashboard, we display an extra cell explaining there are custom dashboards
                    val anyCustomSectionPresent = datas.firstOrNull { item -> item.cellType == 2 }
                    // For example, favoriting D at 2 in [m3, C, D] gives [D, m3, C], and the
                    // marker then makes it [m2, D, m3, C].
                    if (anyCustomSectionPresent == null) {
                        datas.add(0, ReportVO(cellType = 2))
                        mCallback.get()?.notifyItemInserted(0)
                    }
                }

                // Keep the presenter's reports in sync with the adapter
                mReports.clear()
                // Copies the rearranged list so that mReports matches the order the adapter now
                // shows.
                mReports.addAll(datas)

                // Update report on server
                ChainHttpRequest().updateReportFavorite(reportVO.id, reportVO.favorite.get())
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        AccountDAO().haveAccessToCustomDashboards()
        if (savedInstanceState == null) TrackingManager.dashboards(mContext.get()!!)

        // A network fetch starts only when there is no saved state; after recreation, whatever
        // EasyStateSaver restores is shown first.
        EasyStateSaver().restoreState(this, savedInstanceState)
        if (savedInstanceState == null) fetchReports()
        // The list appears at once with the current mReports, and provideReports then replaces it
        // from the database.
        mCallback.get()?.initializeReportsList(mReports)
        provideReports()
    }

    fun fetchReports() {
        mCallback.get()?.displayLoader(true)
        // Disposing the previous request first means only one getReports call is tracked, and its
        // outcome arrives as a GetReportsEvent.
        mDisposableGetReports?.dispose()
        mDisposableGetReports = ChainHttpRequest().getReports()
    }

    private fun provideReports() {
        // Get favorite and default reports
        launch {
            val favoriteReports = ReportsDAL().provideReportsList(mContext.get(), true)
            val defaultReports = ReportsDAL().provideReportsList(mContext.get(), false)

            val reports = mutableListOf<ReportVO>()
            // A section and its marker are added only when it has reports, so an empty database
            // gives an empty list.
            if (favoriteReports.isNotEmpty()) {
                reports.add(ReportVO(cellType = 2))
                reports.addAll(favoriteReports)
            }
            if (defaultReports.isNotEmpty()) {
                reports.add(ReportVO(cellType = 3))
                reports.addAll(defaultReports)
            }

            toUIThread {
                mCallback.get()?.initializeReportsList(reports)
            }
            // Refilled inside the launch block, separately from the list handed to the UI, so both
            // hold the same items.
            mReports.clear()
            mReports.addAll(reports)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 3 reloads the list from the database, and other codes are ignored here.
            3 -> {
                provideReports()
            }
        }
    }

    fun onClickSearchCustomDashboard() {
        mFragmentRef?.get()?.startActivity(Intent(mContext.get(), ReportsSearchActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable.dispose()
        mDisposableGetReports?.dispose()
    }
}
