/*
 * Lists alerts in the settings screen, with one data-bound cell per AlertVO; each cell gets its
 * alert and the weakly held manage-alerts presenter. The companion binding adapter colors each
 * alert's swatch from the alert's color string.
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
import net.midetia.android.databinding.CellSettingsManageAlertsBinding
import net.midetia.android.view.holder.SettingsManageAlertsHolder
import net.midetia.android.view.presenter.SettingsManageAlertsPresenter
import net.midetia.android.view.vo.AlertVO

class SettingsManageAlertsAdapter(context: Context?, datas: List<AlertVO>, presenter: SettingsManageAlertsPresenter?) : AbstractRecyclerAdapter<AlertVO, SettingsManageAlertsHolder>(context, datas) {

    // - Companion
    companion object {
        @JvmStatic
        @BindingAdapter("app:color")
        fun initializeAlertColor(view: ImageView, color: String?) {
            // A null or empty color leaves the background unchanged. Otherwise the background must
            // be a GradientDrawable, and the string must be in a format that Color.parseColor
            // accepts, such as "#FF0000", or parsing throws.
            if (!TextUtils.isEmpty(color)) {
                val shape = view.background as GradientDrawable
                shape.setColor(Color.parseColor(color))
            }
        }
    }

    val mPresenter = WeakReference(presenter)

    // - Override
    override fun onBindViewHolder(holder: SettingsManageAlertsHolder, position: Int) {
        holder.binding.vo = mDatas[position] as AlertVO
        // This can be null once the presenter has been collected.
        holder.binding.presenter = mPresenter.get()
        // Forces the bindings to apply at once, so a recycled cell shows this alert right away.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsManageAlertsHolder {
        val binding = CellSettingsManageAlertsBinding.inflate(LayoutInflater.from(mContext.get()), parent, false)
        return SettingsManageAlertsHolder(binding)
    }
}
