/*
 * Backs the dashboard period filter. It builds the selectable periods into mPeriods and passes the
 * list to the callback for display. Each choice is mirrored into the hosting
 * DashboardFilterActivity's presenter fields mPeriodSelected, mPeriodFrom and mPeriodTo, which
 * also seed the list when it is first built. The two date-picker listeners check a custom pick
 * against the other end of the range, then write a dd/MM/yyyy string to both the custom entry and
 * the activity presenter. When the screen is recreated, the list is restored from the
 * saved-instance bundle instead of being rebuilt.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.util.Calendar
import java.util.Date
import java.util.Locale
import net.midetia.android.AnalysisPeriod
import net.midetia.android.R
import net.midetia.android.core.builder.StatsPeriodParamsBuilder
import net.midetia.android.core.utils.formatDate
import net.midetia.android.core.utils.getCurrentYearsMonthDay
import net.midetia.android.view.activity.DashboardFilterActivity
import net.midetia.android.view.presenter.callback.DashboardFilterPeriodCallback
import net.midetia.android.view.vo.PeriodFilterVO

class DashboardFilterPeriodPresenter(activity: Activity, currentContext: Context,
                                     callback: DashboardFilterPeriodCallback) :
        AbstractPresenter<DashboardFilterPeriodCallback>(activity, currentContext, callback) {

    /**
     * The listeners and onClickPeriod find the custom entry by its period, not by its position.
     * The list must stay an ArrayList because onSaveInstanceState casts it to one.
     */
    var mPeriods: MutableList<PeriodFilterVO> = ArrayList()

    // Start date is rejected when it falls after the current custom end date
    var mPickerDateStart: DatePickerDialog.OnDateSetListener = object : DatePickerDialog
    .OnDateSetListener {

        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            val c = Calendar.getInstance()
            // Zeroes the time fields so the pick compares as the very start of the chosen day.
            c.set(year, month, dayOfMonth, 0, 0, 0)
            c.set(Calendar.MILLISECOND, 0)

            var minDate: String

            val periodCustom = mPeriods.firstOrNull { it.period == AnalysisPeriod.CUSTOM }
            minDate = periodCustom?.dateTo?.get() ?: ""

            // Elvis binds tighter than <, so the parsed end time, or 0L when parsing yields null,
            // is compared with the pick. A start on the same day as the end is equal and passes.
            // With no usable end date, every start is rejected.
            if (formatDate("dd/MM/yyyy", minDate, Locale.getDefault())?.time ?: 0L < c.time.time) {
                val textError: CharSequence =
                        mContext.get()?.getString(R.string.dashboard_filters_period_custom_error) ?: ""
                Toast.makeText(mContext.get(), textError, Toast.LENGTH_LONG)
                        .show()
                return
            }

            // Writes only while the activity is still alive. The selected period is not changed
            // here, only the custom dates.
            with (mActivity.get() as DashboardFilterActivity?) {
                if (this != null) {
                    val formatTime = formatDate("dd/MM/yyyy", c.time)

                    val periodCustom = mPeriods.firstOrNull { it.period == AnalysisPeriod.CUSTOM }
                    periodCustom?.dateFrom?.set(formatTime)
                    this.mPresenter?.mPeriodFrom = formatTime
                }
            }
        }
    }

    // End date is rejected when it falls before the current custom start date
    var mPickerDateEnd: DatePickerDialog.OnDateSetListener = object : DatePickerDialog
    .OnDateSetListener {

        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            val c = Calendar.getInstance()
            // Unlike the start listener, the time fields are not cleared, so the pick keeps the
            // current time of day. The dd/MM/yyyy output below drops that time again.
            c.set(year, month, dayOfMonth)

            with (mActivity.get() as DashboardFilterActivity?) {

                val periodCustom = mPeriods.firstOrNull { it.period == AnalysisPeriod.CUSTOM }
                val maxDate = periodCustom?.dateFrom?.get() ?: ""

                // Rejects an end earlier than the custom start. If the start yields no date, it
                // falls back to 0L, so any end passes. This check runs before the activity null
                // check below.
                if (formatDate("dd/MM/yyyy", maxDate, Locale.getDefault())?.time ?: 0L > c.time.time) {
                    val textError: CharSequence =
                            mContext.get()?.getString(R.string.dashboard_filters_period_custom_error) ?: ""
                    Toast.makeText(mContext.get(), textError, Toast.LENGTH_LONG)
                            .show()
                    return
                }

                if (this != null) {
                    val formatTime = formatDate("dd/MM/yyyy", c.time)

                    val periodCustom = mPeriods.firstOrNull { it.period == AnalysisPeriod.CUSTOM }
                    periodCustom?.dateTo?.set(formatTime)
                    this.mPresenter?.mPeriodTo = formatTime
                }
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        // A first creation builds the list from the activity presenter. Recreation restores the
        // saved list and skips providePeriods, so no entries are added twice.
        if (savedInstanceState == null) {
            providePeriods()
        } else {
            mPeriods = savedInstanceState.getParcelableArrayList("SAVE_DASHBOARD_PERIODS_FILTER_PERIODS")
            mCallback.get()?.initializePeriods(mPeriods)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The cast holds because mPeriods is created as an ArrayList and is only ever replaced by
        // the bundle's ArrayList.
        outState.putParcelableArrayList("SAVE_DASHBOARD_PERIODS_FILTER_PERIODS", mPeriods as ArrayList<PeriodFilterVO>)
    }

    fun providePeriods() {

        // Entries are added only while the activity is alive, but the callback below is still
        // called with whatever the list holds. The list is not cleared first, so a second call
        // appends five more entries.
        with (mActivity.get() as DashboardFilterActivity?) {
            if (this != null) {
                // Without an activity presenter, the range falls back to LAST_7_DAYS with empty
                // custom strings.
                val (from, to) = provideFormattedDateRange(this.mPresenter?.mPeriodSelected
                        ?: AnalysisPeriod.LAST_7_DAYS, this.mPresenter?.mPeriodFrom ?: "", this
                        .mPresenter?.mPeriodTo ?: "")
                // An entry is marked when it equals the activity presenter's period. With no
                // presenter, null never equals a period, so no entry is marked.
                mPeriods.add(PeriodFilterVO(ObservableBoolean(this.mPresenter?.mPeriodSelected ==
                        AnalysisPeriod.LAST_7_DAYS), mContext.get()
                        ?.getString(AnalysisPeriod.LAST_7_DAYS.periodName) ?: "", AnalysisPeriod
                        .LAST_7_DAYS, icon = R.drawable.ic_dashboard_period_last_seven_days))
                mPeriods.add(PeriodFilterVO(ObservableBoolean(this.mPresenter?.mPeriodSelected ==
                        AnalysisPeriod.LAST_WEEK), mContext.get()
                        ?.getString(AnalysisPeriod.LAST_WEEK.periodName) ?: "", AnalysisPeriod
                        .LAST_WEEK, icon = R.drawable.ic_dashboard_period_last_week))
                mPeriods.add(PeriodFilterVO(ObservableBoolean(this.mPresenter?.mPeriodSelected ==
                        AnalysisPeriod.LAST_30_DAYS), mContext.get()
                        ?.getString(AnalysisPeriod.LAST_30_DAYS.periodName)
                        ?: "", AnalysisPeriod.LAST_30_DAYS, icon =
                R.drawable.ic_dashboard_period_last_thirty_days))
                mPeriods.add(PeriodFilterVO(ObservableBoolean(this.mPresenter?.mPeriodSelected ==
                        AnalysisPeriod.LAST_MONTH), mContext.get()
                        ?.getString(AnalysisPeriod.LAST_MONTH.periodName) ?: "", AnalysisPeriod
                        .LAST_MONTH, icon = R.drawable.ic_dashboard_period_last_month))
                // Only this entry gets dateFrom/dateTo. If a preset is selected, they hold that
                // preset's range, so the pickers start from real bounds.
                mPeriods.add(PeriodFilterVO(ObservableBoolean(this.mPresenter?.mPeriodSelected ==
                        AnalysisPeriod.CUSTOM), mContext.get()?.getString(AnalysisPeriod
                        .CUSTOM.periodName) ?: "", AnalysisPeriod.CUSTOM, icon = R
                        .drawable.ic_dashboard_period_custom, dateFrom = ObservableField(from),
                        dateTo = ObservableField(to)))
            }
        }

        mCallback.get()?.initializePeriods(mPeriods)
    }

    fun provideFormattedDateRange(periodSelected: AnalysisPeriod, fromSelected: String,
                                  toSelected: String): Array<String> {

        var from = fromSelected
        var to = toSelected

        // For a preset such as LAST_30_DAYS, the passed strings are ignored and both ends come
        // from the builder's range. For CUSTOM, the strings are returned unchanged. The array lets
        // callers destructure the pair.
        if (periodSelected != AnalysisPeriod.CUSTOM) {
            val (periodFrom, periodTo) = StatsPeriodParamsBuilder.Builder().setPeriod(periodSelected).build().getDateRangeByAnalysisPeriod()
            from = formatDate("dd/MM/yyyy", periodFrom)
            to = formatDate("dd/MM/yyyy", periodTo)
        }

        return arrayOf(from, to)
    }

    /**
     * On click one of periods on list, that method to be got selected period and to be marked for
     * selection, other periods to be unmarked for selection
     *
     * @param vo selected period
     */
    fun onClickPeriod(vo: PeriodFilterVO) {

        // Compares each entry to vo with ==, so exactly the matching entries are set and all
        // others cleared. If nothing matches, no entry remains selected.
        this.mPeriods.forEach { it.selected.set(vo == it) }

        with (mActivity.get() as DashboardFilterActivity?) {
            if (this != null) {

                this.mPresenter?.mPeriodSelected = vo.period

                // Choosing a preset leaves mPeriodFrom/mPeriodTo as they were. Only the custom
                // choice copies its shown dates into the activity presenter.
                if (vo.period == AnalysisPeriod.CUSTOM) {
                    this.mPresenter?.mPeriodFrom = vo.dateFrom.get() ?: ""
                    this.mPresenter?.mPeriodTo = vo.dateTo.get() ?: ""
                }
            }
        }
    }

    fun onClickPeriodStart() {
        val (year, month, day) = getCurrentYearsMonthDay()

        // Opens on the values from getCurrentYearsMonthDay. The pick is delivered to
        // mPickerDateStart.
        val dialog = DatePickerDialog(mContext.get(), R.style.DatePickerStyle, mPickerDateStart,
                year, month, day)

        val picker = dialog.datePicker
        // Setting maxDate to the current time blocks any future day. The check against the end
        // date runs only in the listener.
        picker.maxDate = Date().time

        dialog.show()
    }

    fun onClickPeriodEnd() {
        val (year, month, day) = getCurrentYearsMonthDay()

        val dialog = DatePickerDialog(mContext.get(), R.style.DatePickerStyle, mPickerDateEnd,
                year, month, day)

        val picker = dialog.datePicker
        // Same cap as the start picker. The comparison against the start date happens in
        // mPickerDateEnd.
        picker.maxDate = Date().time

        dialog.show()
    }

}
