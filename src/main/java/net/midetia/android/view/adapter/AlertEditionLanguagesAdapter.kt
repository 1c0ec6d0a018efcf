/*
 * Language list for alert editing, with one header row above the languages. The view type of each
 * position is a layout id, which onCreateViewHolder inflates directly. onBindViewHolder fills
 * either the header strings or a language row that is tied to AlertEditionLanguagesPresenter, held
 * weakly.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import java.lang.ref.WeakReference

import net.midetia.android.R
import net.midetia.android.databinding.CellAlertEditionLanguageBinding
import net.midetia.android.databinding.CellAlertEditionSourceLangHeaderBinding
import net.midetia.android.view.holder.AlertEditionLanguagesHolder
import net.midetia.android.view.presenter.AlertEditionLanguagesPresenter
import net.midetia.android.view.vo.AlertLanguageVO

/**
 * LanguagesAdapter
 */
class AlertEditionLanguagesAdapter(context: Context?, datas: List<AlertLanguageVO>, presenter: AlertEditionLanguagesPresenter?) : AbstractRecyclerAdapter<AlertLanguageVO, AlertEditionLanguagesHolder>(context, datas) {

    val mPresenter: WeakReference<AlertEditionLanguagesPresenter> = WeakReference(presenter)

    /**
     * One extra slot holds the header. Three languages give a count of 4, and an empty list still
     * shows the header.
     */
    override fun getItemCount() = super.getItemCount() + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertEditionLanguagesHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext.get()), viewType, parent, false)
        return AlertEditionLanguagesHolder(binding);
    }

    override fun onBindViewHolder(holder: AlertEditionLanguagesHolder, position: Int) {
        if (position != 0) {
            // Positions past the header are shifted down by one, so position 2 binds mDatas[1].
            val vo: AlertLanguageVO = mDatas[position - 1]

            (holder.binding as CellAlertEditionLanguageBinding?)?.vo = vo
            (holder.binding as CellAlertEditionLanguageBinding?)?.presenter = mPresenter.get()
            // Applies the new vo and presenter at once rather than on the next frame, so a
            // recycled row does not briefly show a stale language.
            holder.binding?.executePendingBindings()
        } else {
            (holder.binding as CellAlertEditionSourceLangHeaderBinding?)?.title = mContext.get()?.getString(R.string.alert_creation_advancedSettings_title_languages)
            (holder.binding as CellAlertEditionSourceLangHeaderBinding?)?.subtitle = mContext.get()?.getString(R.string.alert_creation_advancedSettings_subtitle_languages)
        }
    }

    /**
     * Position 0 always gets the header layout, which matches the header branch in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.cell_alert_edition_source_lang_header
            else -> R.layout.cell_alert_edition_language
        }
    }

}
