/*
 * Lists period filters, binding each row's vo and presenter. A tap anywhere on a row sends that
 * row's period to the presenter's onClickPeriod. The static adapter sets a row's icon and tints it
 * with the primary color when the period is selected, gray otherwise.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean

import java.lang.ref.WeakReference

import net.midetia.android.R
import net.midetia.android.databinding.CellDashboardFilterPeriodBinding
import net.midetia.android.view.holder.DashboardFilterPeriodHolder
import net.midetia.android.view.presenter.DashboardFilterPeriodPresenter
import net.midetia.android.view.vo.PeriodFilterVO

class DashboardFilterPeriodAdapter(context: Context?, datas: List<PeriodFilterVO>, presenter: DashboardFilterPeriodPresenter?):AbstractRecyclerAdapter<PeriodFilterVO, DashboardFilterPeriodHolder>(context, datas) {

    /**
     * Held weakly; a tap after the presenter is gone does nothing.
     */
    val mPresenter: WeakReference<DashboardFilterPeriodPresenter?> = WeakReference(presenter)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardFilterPeriodHolder {
        val layoutInflater = LayoutInflater.from(mContext.get())
        val cellBinding = CellDashboardFilterPeriodBinding.inflate(layoutInflater, parent, false)
        return DashboardFilterPeriodHolder(cellBinding)
    }

    override fun onBindViewHolder(holder: DashboardFilterPeriodHolder, position: Int) {
        holder.binding.vo = mDatas[position]
        holder.binding.presenter = mPresenter.get()
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // Read the position at tap time instead of using the bound one, so a row that moved
            // since binding still reports its current entry.
            val position = holder.adapterPosition
            val vo = mDatas[position]
            mPresenter.get()?.onClickPeriod(vo)
        }

    }

    companion object {
        /**
         * Both attributes must appear on the ImageView for this adapter to run, since requireAll
         * defaults to true.
         */
        @BindingAdapter("app:filterIcon", "app:selectedPeriod")
        @JvmStatic
        fun initializeIcon(view: ImageView, icon: Int, selected: ObservableBoolean) {
            view.setImageResource(icon)
            // SRC_ATOP paints the tint over the icon's opaque pixels only, keeping its shape.
            view.setColorFilter(if (selected.get()) ContextCompat.getColor(view.context, R.color.colorPrimary) else ContextCompat.getColor(view.context, R.color.gray_dashboard_period_icon), PorterDuff.Mode.SRC_ATOP)
        }
    }


}
