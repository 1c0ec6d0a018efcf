/*
 * Shows a mixed list of report rows and section headers in a RecyclerView, and narrows it by a
 * name search. Each item's cellType is its view type: getItemViewType passes it to
 * onCreateViewHolder, which picks a header or content holder, and onBindViewHolder fills the
 * holder according to its class. filter rebuilds the shown list from mItems, posts the match count
 * on the event bus and then redraws. The static binding adapters are called from the cell layouts
 * for the logo and the favorite marker.
 */
package net.midetia.android.view.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import java.lang.ref.WeakReference

import kotlin.jvm.JvmStatic

import net.midetia.android.R
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SearchDashboardResultEvent
import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.databinding.CellReportsBinding
import net.midetia.android.databinding.CellReportsCatBinding
import net.midetia.android.view.holder.ReportsCatHolder
import net.midetia.android.view.holder.ReportsContentHolder
import net.midetia.android.view.holder.ReportsHolder
import net.midetia.android.view.presenter.AbstractReportsPresenter
import net.midetia.android.view.vo.ReportVO

class ReportsAdapter(context: Context?, datas: List<ReportVO>, presenter: AbstractReportsPresenter<*>?) : AbstractRecyclerAdapter<ReportVO, ReportsHolder>(context, datas) {

    /**
     * Held weakly, so once the presenter is gone get() returns null and content cells are bound
     * with a null presenter.
     */
    val mPresenter: WeakReference<AbstractReportsPresenter<*>> = WeakReference(presenter)
    // Unfiltered copy of the reports, used as the source for filter()
    var mItems: MutableList<ReportVO> = mutableListOf(*datas.toTypedArray())

    override fun getItemViewType(position: Int): Int {
        return mDatas[position].cellType
    }

    /**
     * Content cells get the report and the presenter, while header cells only get a title chosen
     * by their cell type. executePendingBindings applies the values at once, so a recycled row
     * does not briefly show the previous item.
     */
    override fun onBindViewHolder(holder: ReportsHolder, position: Int) {
        if (holder is ReportsContentHolder) {
            holder.binding.vo = mDatas[position]
            holder.binding.presenter = mPresenter.get()
            holder.binding.executePendingBindings()
        } else if (holder is ReportsCatHolder) {
            val vo = mDatas[position]
            // 2: favorite reports header, 3: all reports header
            if (vo.cellType == 2) {
                // If the context has been released, orEmpty turns the missing string into an empty
                // title instead of null.
                holder.binding.name = mContext.get()?.getString(R.string.reports_favorite_reports).orEmpty()
            } else if (vo.cellType == 3) {
                holder.binding.name = mContext.get()?.getString(R.string.reports_all_reports).orEmpty()
            }
            holder.binding.executePendingBindings()
        }
    }

    /**
     * Types 2 and 3 get the category header layout, and type 1 and every other value use the
     * report cell layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportsHolder {
        return when (viewType) {
            2, 3 -> {
                val binding = CellReportsCatBinding.inflate(LayoutInflater.from(mContext.get() as Context), parent, false)
                ReportsCatHolder(binding)
            }
            1 -> {
                val binding = CellReportsBinding.inflate(LayoutInflater.from(mContext.get() as Context), parent, false)
                ReportsContentHolder(binding)
            }
            else -> {
                val binding = CellReportsBinding.inflate(LayoutInflater.from(mContext.get() as Context), parent, false)
                ReportsContentHolder(binding)
            }
        }
    }

    /**
     * Matching is a case-insensitive substring test on each name in the full list. For example,
     * the query "sal" keeps "Monthly Sales" but drops "Revenue". An empty query restores every
     * item from mItems.
     */
    fun filter(query: String) {
        mDatas.clear()
        if (TextUtils.isEmpty(query)) {
            mDatas.addAll(mItems)
        } else {
            mItems.forEach {
                if (it.name.toLowerCase().contains(query.toLowerCase())) {
                    mDatas.add(it)
                }
            }
        }

        // The count is the number of matching rows, sent before the redraw. The redraw is posted
        // to the UI thread of the context's Activity and is skipped if the context is gone.
        RXEventBus.getInstance().send(SearchDashboardResultEvent(mDatas.size))

        (mContext.get() as Activity?)?.runOnUiThread { this@ReportsAdapter.notifyDataSetChanged() }
    }

    companion object {
        @BindingAdapter("app:reportLogo")
        @JvmStatic
        fun initializeReportLogo(view: ImageView, url: String?) {
            // A null URL is replaced with a fixed placeholder string, so the loader always gets a
            // non-null value.
            view.loadCircleImage(url ?: "http://")
        }

        @BindingAdapter(value = ["app:isFavorite"])
        @JvmStatic
        fun isFavoriteReport(view: TextView, favorite: Boolean) {
            // Favorites show the icon at the end of the text. Non-favorites clear all four
            // compound drawables, so a recycled view loses the icon.
            if (favorite) view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_report_favorite, 0)
            else view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
