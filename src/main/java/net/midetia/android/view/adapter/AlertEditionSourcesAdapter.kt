/*
 * Shows a list of alert sources beneath one header row in a RecyclerView. Position 0 is the header
 * and every later position is a source, so the item count and the data index are both offset by
 * one. getItemViewType returns a layout resource ID, and onCreateViewHolder inflates that ID
 * directly, so the view type alone picks between the header layout and the source cell. The static
 * icon adapter places a drawable at the start of a TextView.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import java.lang.ref.WeakReference

import net.midetia.android.R
import net.midetia.android.databinding.CellAlertEditionSourceBinding
import net.midetia.android.databinding.CellAlertEditionSourceLangHeaderBinding
import net.midetia.android.view.holder.AlertEditionSourcesHolder
import net.midetia.android.view.presenter.AlertEditionSourcesPresenter
import net.midetia.android.view.vo.AlertSourceVO

/**
* Class that allows to display a list of sources
* @param context that represents an activity context
* @param datas that represents a list of sources
* @param presenter that represents a presenter
*/
class AlertEditionSourcesAdapter(context: Context?, datas: List<AlertSourceVO>, presenter: AlertEditionSourcesPresenter?):AbstractRecyclerAdapter<AlertSourceVO, AlertEditionSourcesHolder>(context, datas) {

    /**
     * Held weakly so the adapter does not keep the presenter alive; once it is gone, get() returns
     * null and rows bind a null presenter.
     */
    val mPresenter: WeakReference<AlertEditionSourcesPresenter?> = WeakReference(presenter)

    // One extra row for the header
    override fun getItemCount(): Int {
        // With three sources this returns 4; an empty list still yields the lone header row.
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when(position){
            0-> R.layout.cell_alert_edition_source_lang_header
            else-> R.layout.cell_alert_edition_source
        }
    }

    override fun onBindViewHolder(holder: AlertEditionSourcesHolder, position: Int) {
        when(position){
            // Each cast must agree with the layout getItemViewType gave this position, or it
            // throws ClassCastException.
            0->{
                (holder.binding as CellAlertEditionSourceLangHeaderBinding?)?.title = mContext.get()?.getString(R.string.alert_creation_advancedSettings_title_sources)
                (holder.binding as CellAlertEditionSourceLangHeaderBinding?)?.subtitle = mContext.get()?.getString(R.string.alert_creation_advancedSettings_subtitle_sources)
            }
            else->{
                // Undo the header offset: position 1 shows mDatas[0], position 4 shows mDatas[3].
                val vo = mDatas[position -1]
                (holder.binding as CellAlertEditionSourceBinding?)?.vo =vo
                (holder.binding as CellAlertEditionSourceBinding?)?.presenter = mPresenter.get()
                holder.binding?.executePendingBindings()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertEditionSourcesHolder{
        val inflater = LayoutInflater.from(mContext.get())
        val mBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
        return AlertEditionSourcesHolder(mBinding)
    }

    companion object {
        @BindingAdapter("app:icon")
        @JvmStatic
        fun initializeIcon(view: TextView, icon: Int) {
            view.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(view.context, icon), null, null, null)
        }
    }
}
