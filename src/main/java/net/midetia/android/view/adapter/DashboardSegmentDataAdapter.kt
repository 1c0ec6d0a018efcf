/*
 * Shows one dashboard data card per segment entry, binding its vo and the
 * DashboardDataPresenterV2. Two static binding adapters style the card. One fills an image's shape
 * background with a color int. The other sets a FrameLayout background from a drawable resource
 * and tints it with the segment color, except for alert and source segments.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter

import java.lang.ref.WeakReference

import net.midetia.android.ChartSegmentType
import net.midetia.android.databinding.CellDashboardSegmentDataBinding
import net.midetia.android.view.holder.DashboardSegmentDataHolder
import net.midetia.android.view.presenter.DashboardDataPresenterV2
import net.midetia.android.view.vo.DashboardSegmentDataVO

/**
* Class that allows to display dashboard segment data cards
* @param context that represents an activity context
* @param datas that represents data to display segmented by type of data
* @param presenter that represents the presenter class
*/
class DashboardSegmentDataAdapter(context: Context?, datas: List<DashboardSegmentDataVO>, presenter: DashboardDataPresenterV2?):AbstractRecyclerAdapter<DashboardSegmentDataVO, DashboardSegmentDataHolder>(context, datas) {

    /**
     * A var, so it can be pointed at another presenter; rows bound after that use the new one, and
     * a cleared reference binds null.
     */
    var mPresenter: WeakReference<DashboardDataPresenterV2?> = WeakReference(presenter)

    override fun onBindViewHolder(holder: DashboardSegmentDataHolder, position: Int) {
        val vo = mDatas[position]
        holder.binding?.vo = vo
        holder.binding?.executePendingBindings()
        holder.binding?.presenter = mPresenter.get()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardSegmentDataHolder {
        val inflater = LayoutInflater.from(mContext.get())
        val binding = CellDashboardSegmentDataBinding.inflate(inflater, parent, false)
        return DashboardSegmentDataHolder(binding)
    }

    companion object {
        /**
         * Takes a resolved color int, unlike DashboardFilterAlertAdapter's app:alertColor, which
         * takes a color string. A null background is skipped, but a background of any other
         * drawable type throws ClassCastException.
         */
        @BindingAdapter("app:alertColor")
        @JvmStatic
        fun initializeIconAlertColor(view: ImageView, color:Int) {

            (view.background as GradientDrawable?)?.setColor(color)
        }

        @BindingAdapter("app:segmentDataIcon", "app:segmentDataType", "app:segmentDataIconColor")
        @JvmStatic
        fun initializeDashboardDataShape(view: FrameLayout, icon: Int, type: ChartSegmentType?, color: Int) {
            view.setBackgroundResource(icon)

            // Alert and source shapes keep their own colors
            if (type != ChartSegmentType.ALERT && type != ChartSegmentType.SOURCES) {
                // A null type passes this test too, so it is tinted like any other segment.
                DrawableCompat.setTint(DrawableCompat.wrap(view.background), color)
            }
        }
    }
}
