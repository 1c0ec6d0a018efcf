/*
 * Drives a three-row RecyclerView form for editing a report's schedule, with a general row, an
 * options row and an email row. getItemViewType returns a layout resource id for each position,
 * onCreateViewHolder inflates that id directly through DataBindingUtil, and onBindViewHolder gives
 * the matching generated binding its VO and the presenter. The companion's binding adapters set up
 * the format spinner and send each selection to RXEventBus as a SelectReportEditSchedulingFormat
 * event.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import java.lang.ref.WeakReference
import java.util.Locale

import net.midetia.android.R
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SelectReportEditSchedulingFormat
import net.midetia.android.databinding.CellReportEditSchedulingEmailBinding
import net.midetia.android.databinding.CellReportEditSchedulingGeneralBinding
import net.midetia.android.databinding.CellReportEditSchedulingOptionsBinding
import net.midetia.android.view.presenter.ReportEditSchedulingPresenter
import net.midetia.android.view.vo.ReportEditSchedulingEmailVO
import net.midetia.android.view.vo.ReportEditSchedulingGeneralVO
import net.midetia.android.view.vo.ReportEditSchedulingOptionsVO
import net.midetia.android.view.vo.ReportEditSchedulingVO

class ReportEditSchedulingAdapter(context: Context?, datas: List<ReportEditSchedulingVO>, presenter: ReportEditSchedulingPresenter?) : AbstractRecyclerAdapter<ReportEditSchedulingVO, ReportEditSchedulingHolder>(context, datas) {

    /**
     * The presenter is held weakly and read again on every bind, so rows bound after it has been
     * collected receive null.
     */
    val mPresenter:WeakReference<ReportEditSchedulingPresenter> = WeakReference(presenter)

    companion object {
        @BindingAdapter("app:enableSpinner")
        @JvmStatic
        fun initializeEnableSpinner(view:AppCompatSpinner, enable:Boolean) {
            view.isEnabled = enable
        }

        @BindingAdapter(value = ["app:dataReportType", "app:reportType", "app:reportFormatSelected"])
        @JvmStatic
        fun initializeSpinnerReportType(view: AppCompatSpinner, data:MutableList<String>, reportType:String, reportFormatSelected:String){
            // Only mention_list reports get the format list and the selection listener; for other
            // report types the spinner keeps the adapter it already had.
            if (reportType == "mention_list") {
                ArrayAdapter(
                        view.context,
                        R.layout.simple_spinner_item_16,
                        android.R.id.text1, data
                ).apply {
                    setDropDownViewResource(R.layout.simple_spinner_dropdown_item_16)
                    view.adapter = this
                }

                // Entries are compared with the saved format in upper case, so the data must be
                // upper case to match; for example, a saved "pdf" finds "PDF", and no match leaves
                // the spinner on its first item.
                val position = data.indexOfFirst {
                    it == reportFormatSelected.uppercase(Locale.getDefault())
                }
                if (position != -1)
                    view.setSelection(position)

                (view as Spinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        RXEventBus.instance.send(SelectReportEditSchedulingFormat(position))
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportEditSchedulingHolder {
        // The view type is the layout resource id
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getMContext().get()),
                viewType,
                parent,
                false
        )
        return ReportEditSchedulingHolder(binding)
    }


    override fun onBindViewHolder(holder: ReportEditSchedulingHolder, position: Int) {

        // These are separate checks rather than an else-if chain, and each generated binding class
        // matches only its own block.
        if (holder.binding is CellReportEditSchedulingGeneralBinding) {
            with(holder.binding as CellReportEditSchedulingGeneralBinding) {
                vo = getMDatas()[position] as ReportEditSchedulingGeneralVO
            }
        }

        if (holder.binding is CellReportEditSchedulingOptionsBinding) {
            with(holder.binding as CellReportEditSchedulingOptionsBinding) {
                vo = getMDatas()[position] as ReportEditSchedulingOptionsVO
            }
        }

        if (holder.binding is CellReportEditSchedulingEmailBinding) {
            with(holder.binding as CellReportEditSchedulingEmailBinding) {
                vo = getMDatas()[position] as ReportEditSchedulingEmailVO
            }
        }

        // Raw data binding variable id of the presenter
        holder.binding.setVariable(44, mPresenter.get())
    }


    override fun getItemViewType(position: Int): Int {
        // The position decides the layout, e.g. position 1 gives the options layout, and positions
        // past 2 reuse the general layout and its VO cast.
        return when (position) {
            0 ->
                R.layout.cell_report_edit_scheduling_general

            1 ->
                R.layout.cell_report_edit_scheduling_options

            2 ->
                R.layout.cell_report_edit_scheduling_email

            else -> {
                R.layout.cell_report_edit_scheduling_general
            }
        }
    }
}
