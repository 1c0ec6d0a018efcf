/*
 * Search screen that lists reports and narrows them as the user types. Each text change is passed
 * to the adapter's filter. A count from a SearchDashboardResultEvent on the event bus refreshes
 * the "results for" label. The presenter supplies the list through initializeList, which builds
 * the adapter once and applies any text typed before the data arrived. Both Rx subscriptions are
 * held in fields and disposed in onDestroy.
 */
package net.midetia.android.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_dashboard_search.*
import net.midetia.android.R
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SearchDashboardResultEvent
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.adapter.ReportsAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.ReportsSearchPresenter
import net.midetia.android.view.presenter.callback.ReportsSearchCallback
import net.midetia.android.view.vo.ReportVO

@PresenterProcessor(ReportsSearchPresenter::class)
class ReportsSearchActivity : AbstractActivity<ReportsSearchCallback, ReportsSearchPresenter>(), ReportsSearchCallback {

    // VARIABLES

    var mAdapter: ReportsAdapter? = null
    /**
     * Text-change subscription, created in onCreate and disposed in onDestroy.
     */
    var mDisposableSearch: Disposable? = null
    /**
     * Subscribed as soon as the instance is constructed, before onCreate. Only
     * SearchDashboardResultEvent is handled, and every other event type is ignored.
     */
    val mDisposable = RXEventBus.instance.toObservable().subscribe{ event ->
        when (event) {
            is SearchDashboardResultEvent -> initializeTextResult(event.count)
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_dashboard_search
    }

    // VIEW CALLBACKS

    override fun getViewCallback(): ReportsSearchCallback {
        return this
    }

    // OVERRIDES

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar.setNavigation(R.drawable.ic_back_blue) { finish() }
        // Filtering is observed on the io scheduler, so it runs off the main thread. While
        // mAdapter is still null the call is skipped, which is why initializeList filters again
        // once the adapter exists.
        mDisposableSearch = RxTextView.afterTextChangeEvents(etDashboardSearch)
            .observeOn(Schedulers.io())
            .subscribe { mAdapter?.filter(it.editable().toString()) }
        // Clearing the field fires a text-change event, so the list is refiltered with an empty
        // query.
        ivDashboardSearchCross.setOnClickListener { etDashboardSearch.text = SpannableStringBuilder("") }
        rvDashboardSearch.layoutManager = LinearLayoutManager(this)
        rvDashboardSearch.addItemDecoration(DividerItemDecoration(this, ContextCompat.getDrawable(this, R.drawable.divider_list)))
    }

    override fun initializeList(vos: List<ReportVO>) {
        // Only the first call builds the adapter, and later calls are ignored.
        if (mAdapter == null) {
            // The label first shows the size of the unfiltered list.
            initializeTextResult(vos.size)
            mAdapter = ReportsAdapter(this, vos, mPresenter)
            rvDashboardSearch.adapter = mAdapter
            mAdapter?.filter(etDashboardSearch.text.toString())
        }
    }

    private fun initializeTextResult(size: Int) {
        // With an empty query the label is blank. Otherwise size picks the plural form and is also
        // the first format argument, with the query second. For example, size 1 with "abc" uses
        // the singular form.
        val textResult = if (etDashboardSearch.text.toString().isEmpty()) {
            ""
        } else {
            resources.getQuantityString(R.plurals.dashboard_search_result_for, size, size, etDashboardSearch.text.toString())
        }
        tvDashboardSearchResult.text = textResult
    }

    override fun onDestroy() {
        mDisposableSearch?.dispose()
        mDisposable.dispose()
        super.onDestroy()
    }
}
