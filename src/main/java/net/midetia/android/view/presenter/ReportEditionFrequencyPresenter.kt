/*
 * Lets the user edit a report schedule: how often it runs, the weekday and the send time.
 * onViewCreated reads the frequency code, day and time from the intent, with defaults "P1W", 1 and
 * "09:00 AM". initializeViews builds the selection object and fixed lists of frequencies and
 * weekdays, then tells the callback which spinner rows to preselect. The onItemSelected handlers
 * change the selection in place, and onClickSave returns it in a result intent. The lateinit
 * fields are set only in initializeViews, so the handlers and save rely on it having run first.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.UpdateReportEvent
import net.midetia.android.core.utils.getString
import net.midetia.android.core.utils.getStringArray
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.presenter.callback.ReportEditionFrequencyCallback
import net.midetia.android.view.vo.ReportEditionDaysVO
import net.midetia.android.view.vo.ReportEditionFrequencySelectionVO
import net.midetia.android.view.vo.ReportEditionFrequencyVO

class ReportEditionFrequencyPresenter(activity: Activity, currentContext: Context, callback: ReportEditionFrequencyCallback) : AbstractPresenter<ReportEditionFrequencyCallback>(activity, currentContext, callback) {
    val mDisposable: Disposable
    /**
     * Reading this before initializeViews assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mReportEdition: ReportEditionFrequencySelectionVO
    lateinit var mFrequencies: List<ReportEditionFrequencyVO>
    lateinit var mDays: List<ReportEditionDaysVO>

    init {
        mDisposable = RXEventBus.instance.toObservable().subscribe { o ->
            if (o is UpdateReportEvent) {
                hideLoader(true)
                if (!o.success) {
                    handleRequestError(o.error)
                }
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        val freq = mActivity.get()?.intent?.extras?.getString("PARAM_REPORT_EDIT_SCHEDULE_FREQ")?: "P1W";
        val day = mActivity.get()?.intent?.extras?.getInt("PARAM_REPORT_EDIT_SCHEDULE_FREQ_DAY")?: 1
        val at = mActivity.get()?.intent?.extras?.getString("PARAM_REPORT_EDIT_SCHEDULE_FREQ_TIME")?: "09:00 AM"
        initializeViews(freq, day, at)
    }

    fun initializeViews(freq: String, day: Int, at: String) = launch {
        mReportEdition = ReportEditionFrequencySelectionVO(freq, day, at)
        mFrequencies = initalizeFrequencies()
        // Gives -1 when freq is none of the three known codes; for example "P1W" gives 0 and "P1M"
        // gives 2.
        val indexSelectionFreq = mFrequencies.indexOfFirst { it.key == mReportEdition.freq}
        toUIThread { mCallback.get()?.initializeSpinnerFrequencies(indexSelectionFreq, mFrequencies) }
        mDays = initializeDays()
        // Day keys are zero-based while the selected day is one-based
        val indexSelectionDay = mDays.indexOfFirst { it.key == mReportEdition.day-1}
        // Days and time are pushed in one UI block, after the day list exists; the time view reads
        // directly from the selection object.
        toUIThread { mCallback.get()?.initializeSpinnerDays(indexSelectionDay, mDays); mCallback.get()?.initializeTimeToSend(mReportEdition) }
    }

    private fun initalizeFrequencies(): List<ReportEditionFrequencyVO> {
        val frequencies = arrayListOf<ReportEditionFrequencyVO>()
        // The order here sets the spinner positions that onItemSelectedFrequency indexes; the keys
        // are ISO 8601 durations, such as P1W for one week.
        frequencies.add(ReportEditionFrequencyVO("P1W", getString(R.string.weekly)))
        frequencies.add(ReportEditionFrequencyVO("P1D", getString(R.string.daily)))
        frequencies.add(ReportEditionFrequencyVO("P1M", getString(R.string.monthly)))
        return frequencies
    }

    private fun initializeDays(): List<ReportEditionDaysVO> {
        val days = arrayListOf<ReportEditionDaysVO>()
        // Keys run 0 to n-1 in array order, so each key equals its spinner position.
        var index = 0
        for (day in getStringArray(R.array.weekdays)) {
            days.add(ReportEditionDaysVO(index, day))
            index++
        }
        return days
    }

    fun onItemSelectedFrequency(position: Int) {
        val itemSelected = mFrequencies[position]
        mReportEdition.freq = itemSelected.key
        // A daily schedule needs no weekday, so the day spinner is disabled; the stored day is
        // left as it was.
        if (itemSelected.key == "P1D") {
            mCallback.get()?.handleEnableDaysSpinner(false)
        } else {
            mCallback.get()?.handleEnableDaysSpinner(true)
        }
    }

    fun onItemSelectedDays(position: Int) {
        // The inverse of the minus-one mapping in initializeViews, so position 0 is stored as day
        // 1.
        mReportEdition.day = position+1
    }

    fun onItemSelectedTime(position: Int) {
        // The position indexes the hours_of_day array; if there is no context, an empty string is
        // stored.
        val at = mContext.get()?.resources?.getStringArray(R.array.hours_of_day)?.get(position)?: ""
        mReportEdition.at = at
    }

    fun onClickSave() {
        val returnIntent = Intent()
        // The result key is different from the input keys and holds the whole selection object
        // rather than separate fields.
        returnIntent.putExtra("PARAM_REPORT_RESULT_EDIT_SCHEDULE_FREQ", mReportEdition)
        mActivity.get()?.setResult(Activity.RESULT_OK,returnIntent)
        mActivity.get()?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable.dispose()
    }
}
