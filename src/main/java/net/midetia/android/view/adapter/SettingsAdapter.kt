/*
 * Builds the settings screen from three fixed rows (general, help service and tutorial), each
 * mapped by position to its own layout. Only the general row receives data from the list. Every
 * row receives the weakly held settings presenter, and each row's bindings are applied
 * immediately.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.lang.ref.WeakReference
import net.midetia.android.R
import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.databinding.CellSettingsGeneralBinding
import net.midetia.android.view.holder.SettingsHolder
import net.midetia.android.view.presenter.SettingsPresenter
import net.midetia.android.view.vo.SettingsGeneralVO
import net.midetia.android.view.vo.SettingsVO

class SettingsAdapter(context: Context?, datas: List<SettingsVO>, presenter: SettingsPresenter?) : AbstractRecyclerAdapter<SettingsVO, SettingsHolder>(context, datas) {

    // - Companion
    companion object {
        @JvmStatic
        @BindingAdapter("app:avatar")
        fun initializeAvatarUser(view: ImageView, avatar: String?) {
            avatar?.apply {
                view.loadCircleImage(this)
            } ?: view.loadCircleImage("http://")
        }
    }

    val mPresenter = WeakReference(presenter)

    // - Override
    override fun getItemViewType(position: Int): Int =
        when (position) {
            0 -> R.layout.cell_settings_general
            1 -> R.layout.cell_settings_help_service
            2 -> R.layout.cell_settings_tuto
            else -> -1
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsHolder {
        // viewType is the layout id chosen in getItemViewType and is inflated into a generic
        // binding.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext.get()), viewType, parent, false)
        return SettingsHolder(binding)
    }

    override fun onBindViewHolder(holder: SettingsHolder, position: Int) {
        if (position == 0) {
            // Position 0 is inflated from cell_settings_general, so its binding is the general
            // cell's type, and mDatas[0] must be a SettingsGeneralVO.
            val cellBinding = (holder.binding as CellSettingsGeneralBinding)
            cellBinding.vo = mDatas[0] as SettingsGeneralVO
        }
        // Binding variable id of the cell's "presenter"
        holder.binding.setVariable(44, mPresenter.get())
        // Applies the new variables now instead of on the next frame, so a recycled row never
        // shows the previous row's values.
        holder.binding.executePendingBindings()
    }
}
