/*
 * Fills two spinners, one of frequencies and one of days, each with its entries and an index to
 * preselect, sets the send time, and toggles whether the days spinner is enabled.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.ReportEditionDaysVO
import net.midetia.android.view.vo.ReportEditionFrequencySelectionVO
import net.midetia.android.view.vo.ReportEditionFrequencyVO

interface ReportEditionFrequencyCallback {
    fun initializeSpinnerFrequencies(selectionIndex: Int,
                                     vos: List<ReportEditionFrequencyVO>)

    fun handleEnableDaysSpinner(enable: Boolean)

    fun initializeSpinnerDays(selectionIndex: Int, vos: List<ReportEditionDaysVO>)

    fun initializeTimeToSend(vo: ReportEditionFrequencySelectionVO)
}
