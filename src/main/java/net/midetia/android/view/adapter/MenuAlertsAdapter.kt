/*
 * Builds a drawer list in which every row but the last shows an alert and the last row shows an
 * option cell. The view type is chosen by position, the matching generated binding is inflated,
 * and each row's binding receives its data object, the presenter and, for alerts, whether it is
 * selected. The selected row lives in positionSelection, and assigning it redraws the list so only
 * that row binds as selected. The presenter is held through a WeakReference, so bindings get null
 * once it has been collected. Two binding adapters let layouts fill a shape from a colour string
 * and set a view's selected state.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import java.lang.ref.WeakReference
import net.midetia.android.R
import net.midetia.android.databinding.CellAlertOptionMenuBinding
import net.midetia.android.databinding.CellMenuAlertsBinding
import net.midetia.android.view.holder.MenuAlertsHolder
import net.midetia.android.view.holder.MenuDrawerHolder
import net.midetia.android.view.holder.OptionAlertHolder
import net.midetia.android.view.presenter.AlertsMenuDrawerPresenter
import net.midetia.android.view.vo.AlertVO
import net.midetia.android.view.vo.MenuDrawerVO
import net.midetia.android.view.vo.OptionAlertVO

class MenuAlertsAdapter(
    context: Context?,
    datas: List<MenuDrawerVO>,
    presenter: AlertsMenuDrawerPresenter
) : AbstractRecyclerAdapter<MenuDrawerVO, MenuDrawerHolder>(context, datas) {

    /**
     * View type constants; only their difference matters, since getItemViewType returns one and
     * onCreateViewHolder compares against CELL_ALERT.
     */
    private val CELL_ALERT: Int = 1
    private val CELL_OPTION: Int = 2

    val mPresenter: WeakReference<AlertsMenuDrawerPresenter> = WeakReference(presenter)

    /**
     * -1 matches no row because positions start at 0, so nothing is selected by default.
     */
    var positionSelection: Int = -1
    set(value) {
        field = value
        // Rebinding every row clears the selected state of the previously chosen row as well as
        // setting the new one.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Runs only for a non-empty string; the cast requires the view's background to be a
         * GradientDrawable, and Color.parseColor throws IllegalArgumentException on a string it
         * cannot parse.
         */
        @BindingAdapter("app:color")
        @JvmStatic fun setAlertColor(view: ImageView, color: String?) {
            if (!TextUtils.isEmpty(color)) {
                val background = view.background
                (background as GradientDrawable).setColor(Color.parseColor(color))
            }
        }

        @BindingAdapter("app:isSelected")
        @JvmStatic fun setIsSelectedView(view: View, selected: Boolean) {
            view.isSelected = selected
        }
    }

    /**
     * With 5 items, position 4 becomes the option cell and positions 0 to 3 become alert cells.
     */
    override fun getItemViewType(position: Int): Int = if (position == itemCount - 1) CELL_OPTION else CELL_ALERT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuDrawerHolder {
        return if (viewType == CELL_ALERT) {
            val binding = CellMenuAlertsBinding.inflate(LayoutInflater.from(mContext.get()), parent, false)
            MenuAlertsHolder(binding)
        } else {
            val binding = CellAlertOptionMenuBinding.inflate(LayoutInflater.from(mContext.get()), parent, false)
            OptionAlertHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: MenuDrawerHolder, position: Int) {
        // Uses the same last-position test as getItemViewType, so the holder cast matches the type
        // created for this row.
        if (position == itemCount - 1) {
            val optionAlertHolder: OptionAlertHolder = holder as OptionAlertHolder
            optionAlertHolder.binding.vo = mDatas[position] as OptionAlertVO
            optionAlertHolder.binding.presenter = mPresenter.get()
            // The context is weak, so the primary colour is resolved only while it is still
            // reachable.
            if (position == itemCount - 1 && mContext.get() != null) {
                optionAlertHolder.binding.color = ContextCompat.getColor(mContext.get()!!, R.color.colorPrimary)
            }
        } else {
            val menuAlertsHolder: MenuAlertsHolder = holder as MenuAlertsHolder
            menuAlertsHolder.viewDataBinding.alert = mDatas[position] as AlertVO
            menuAlertsHolder.viewDataBinding.holder = menuAlertsHolder
            menuAlertsHolder.viewDataBinding.selected = (position == positionSelection)
            menuAlertsHolder.viewDataBinding.presenter = mPresenter.get()
            // Applies the new values at once rather than on the next frame, so a recycled row does
            // not briefly show its old alert.
            menuAlertsHolder.viewDataBinding.executePendingBindings()
        }
    }
}
