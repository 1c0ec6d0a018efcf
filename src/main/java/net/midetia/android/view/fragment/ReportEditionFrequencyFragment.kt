/*
 * Lets the user choose how often, on which day and at what time a report is sent, using three
 * spinners whose selections go to the presenter as plain positions. The fragment hands itself to
 * the base class as the view callback, so the callback methods below fill each spinner with an
 * adapter and preset its selection, and turn the days spinner on or off. Listeners are attached in
 * onViewCreated. A later setSelection can therefore also report back through onItemSelected.
 * Saving is left to the presenter through the toolbar's save item.
 */
package net.midetia.android.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import kotlinx.android.synthetic.main.fragment_report_edition_frequency.view.*
import net.midetia.android.R
import net.midetia.android.view.adapter.ReportEditionDayAdapter
import net.midetia.android.view.adapter.ReportEditionFrequencyAdapter
import net.midetia.android.view.adapter.ReportEditionTimeAdapter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.ReportEditionFrequencyPresenter
import net.midetia.android.view.presenter.callback.ReportEditionFrequencyCallback
import net.midetia.android.view.vo.ReportEditionDaysVO
import net.midetia.android.view.vo.ReportEditionFrequencySelectionVO
import net.midetia.android.view.vo.ReportEditionFrequencyVO

@PresenterProcessor(presenterClass = ReportEditionFrequencyPresenter::class)
class ReportEditionFrequencyFragment : AbstractFragment<ReportEditionFrequencyCallback, ReportEditionFrequencyPresenter>(), ReportEditionFrequencyCallback {

    override fun getContentView(): Int {
        return R.layout.fragment_report_edition_frequency
    }

    override fun getViewCallback(): ReportEditionFrequencyCallback {
        return this
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar comes from synthetic view lookups on the root view; requireView throws if
        // called before the view exists or after it is destroyed.
        requireView().toolbar.title = this.getString(R.string.report_edition_freq_title)

        // With no attached context the toolbar keeps its default navigation icon, though the back
        // listener below is still set.
        context?.let {
            requireView().toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_back_blue)
        }

        requireView().toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        requireView().toolbar.inflateMenu(R.menu.menu_settings_save)
        requireView().toolbar.setOnMenuItemClickListener {
            // Returning true consumes the save click; any other item returns false so normal menu
            // handling still runs.
            if (it.itemId == R.id.action_save) {
                mPresenter?.onClickSave()
                return@setOnMenuItemClickListener true
            }

            return@setOnMenuItemClickListener false
        }

        requireView().acsReportFrequencies.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                //nothing to do
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only the index is sent, so it is meaningful only against the list last passed to
                // initializeSpinnerFrequencies.
                mPresenter?.onItemSelectedFrequency(position)
            }
        }

        requireView().acsReportDays.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                //nothing to do
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mPresenter?.onItemSelectedDays(position)
            }
        }

        requireView().acsReportTime.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                //nothing to do
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mPresenter?.onItemSelectedTime(position)
            }
        }
    }

    override fun initializeSpinnerFrequencies(selectionIndex: Int, vos: List<ReportEditionFrequencyVO>) {
        // A new adapter replaces the old one on each call; selectionIndex must fall inside vos for
        // the preset to apply.
        requireView().acsReportFrequencies.adapter = ReportEditionFrequencyAdapter(context, R.layout.simple_spinner_dropdown_item_16, vos)
        requireView().acsReportFrequencies.setSelection(selectionIndex)
    }

    override fun initializeSpinnerDays(selectionIndex: Int, vos: List<ReportEditionDaysVO>) {
        requireView().acsReportDays.adapter = ReportEditionDayAdapter(context, R.layout.simple_spinner_dropdown_item_16, vos)
        requireView().acsReportDays.setSelection(selectionIndex)
    }

    override fun initializeTimeToSend(vo: ReportEditionFrequencySelectionVO) {
        // hours is null when the fragment has no context; the adapter then gets an empty list and
        // no selection is made.
        val hours = context?.resources?.getStringArray(R.array.hours_of_day)
        requireView().acsReportTime.adapter = ReportEditionTimeAdapter(context, R.layout.simple_spinner_dropdown_item_16, hours?.toMutableList() ?: mutableListOf())
        // vo.at must equal an entry of the hours array exactly; for a value not in the array
        // indexOf gives -1 and the spinner keeps its default first item.
        val index = hours?.indexOf(vo.at) ?: -1
        if (index != -1) {
            requireView().acsReportTime.setSelection(index)
        }
    }

    override fun handleEnableDaysSpinner(enable: Boolean) {
        // A disabled days spinner is drawn at half opacity, and clicks, enabling and focus are all
        // switched off together so it cannot be reached by touch or keyboard.
        requireView().acsReportDays.alpha = if (enable) 1f else 0.5f
        requireView().acsReportDays.isClickable = enable
        requireView().acsReportDays.isEnabled = enable
        requireView().acsReportDays.isFocusable = enable
    }
}
