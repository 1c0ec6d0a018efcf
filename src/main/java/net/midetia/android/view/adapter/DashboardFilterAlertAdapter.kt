/*
 * Binds each alert filter to a cell, one row per entry with no header offset, and hands the cell
 * the presenter for its own handlers. The static app:alertColor adapter fills the background shape
 * of the cell's image with the alert's color string.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import java.lang.ref.WeakReference

import net.midetia.android.databinding.CellDashboardFilterAlertBinding
import net.midetia.android.view.holder.DashboardFilterAlertHolder
import net.midetia.android.view.presenter.DashboardFilterAlertPresenter
import net.midetia.android.view.vo.AlertFilterVO

/**
* Class that allows to display a list of dashboard filters by alerts
* @param context that represents an activity context
* @param datas that represents a list of filters by alerts
* @param presenter that represents a presenter
*/
class DashboardFilterAlertAdapter(context: Context?, datas: List<AlertFilterVO>, presenter: DashboardFilterAlertPresenter?):AbstractRecyclerAdapter<AlertFilterVO, DashboardFilterAlertHolder>(context, datas) {

    /**
     * Held weakly; once the presenter is gone, rows bind a null presenter.
     */
    val mPresenter: WeakReference<DashboardFilterAlertPresenter?> = WeakReference(presenter)

    override fun onBindViewHolder(holder: DashboardFilterAlertHolder, position: Int) {
        holder.binding.vo = mDatas[position]
        holder.binding.presenter = mPresenter.get()
        // Apply vo and presenter now rather than on the next frame, so a recycled cell shows no
        // stale values.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardFilterAlertHolder {
        val inflater = LayoutInflater.from(mContext.get())
        val cellBinding = CellDashboardFilterAlertBinding.inflate(inflater, parent, false)
        return DashboardFilterAlertHolder(cellBinding)
    }

    companion object {
        @BindingAdapter("app:alertColor")
        @JvmStatic
        fun setAlertColor(view: ImageView, color: String?) {

            // A null or empty color leaves the current background untouched.
            if (TextUtils.isEmpty(color) == false) {
                // The background must be a GradientDrawable or the cast throws ClassCastException.
                // Color.parseColor accepts forms like "#RRGGBB" and throws
                // IllegalArgumentException on anything else.
                val background = view.background as GradientDrawable
                background.setColor(Color.parseColor(color))
            }
        }
    }
}
