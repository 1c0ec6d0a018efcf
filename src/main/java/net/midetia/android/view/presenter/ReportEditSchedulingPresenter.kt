/*
 * Drives the screen that edits a report's schedule. It builds three list items from the stored
 * report, or restores them after recreation. It keeps one working ReportEditVO that the toggle,
 * the three sub-screens and the format picker all write into, and it sends that VO to the server
 * as a ReportModel on save. Results come back by two routes: sub-screen results arrive through
 * onActivityResult under request codes 2, 4 and 5, while the format choice and the update outcome
 * arrive as event-bus events. The handlers read the list by fixed index, so they assume the list
 * has already been built.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.reactivex.disposables.Disposable
import java.util.Locale
import java.util.TimeZone
import net.midetia.android.R
import net.midetia.android.core.db.dal.ReportsDAL
import net.midetia.android.core.db.dao.ReportDAO
import net.midetia.android.core.db.models.ReportModel
import net.midetia.android.core.db.models.ReportParametersModel
import net.midetia.android.core.db.models.ReportScheduleModel
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SelectReportEditSchedulingFormat
import net.midetia.android.core.event.UpdateReportEvent
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.formatDate
import net.midetia.android.core.utils.getDayByIndex
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.vo.ReportEditSchedulingEmailVO
import net.midetia.android.view.vo.ReportEditSchedulingGeneralVO
import net.midetia.android.view.vo.ReportEditSchedulingOptionsVO
import net.midetia.android.view.vo.ReportEditSchedulingVO
import net.midetia.android.view.vo.ReportEditVO
import net.midetia.android.view.vo.ReportEditionFrequencySelectionVO

class ReportEditSchedulingPresenter(activity: Activity, currentContext: Context, callback: ReportEditSchedulingCallback): AbstractPresenter<ReportEditSchedulingCallback>(activity, currentContext, callback) {

    // Items in display order: general (0), options (1), email (2)
    var mReportEdits: MutableList<ReportEditSchedulingVO> = mutableListOf()
    /**
     * Read from the launching intent and empty if absent; onClickSave sends the update for this
     * id.
     */
    var mReportId: String = ""
    /**
     * Shared working copy that every handler edits and onClickSave reads; while it is null, the
     * writes made through ?. are simply dropped.
     */
    var mReportEditVO: ReportEditVO? = null
    private val mDisposable: Disposable

    init {
        // Subscribed once at construction and kept until onDestroy; it sees every bus event and
        // acts only on the two types below.
        mDisposable = RXEventBus.instance.toObservable().subscribe { event: Any? ->
            run {
                if (event is SelectReportEditSchedulingFormat) {
                    // Reading index 1 assumes the list is built; a missing or differently typed
                    // item makes the cast yield null and the event is ignored.
                    val vo = mReportEdits[1] as? ReportEditSchedulingOptionsVO
                    if (vo != null) {
                        (vo.reportFormatData[event.position] as String).toLowerCase().also {
                            vo.reportFormatSelected = it
                            mReportEditVO?.reportFormat = it
                        }
                    }
                } else if (event is UpdateReportEvent) {
                    // This event answers the request started in onClickSave; the loader is hidden
                    // and the screen closed whatever the outcome, and a failure is reported
                    // afterwards.
                    hideLoader(true)
                    mActivity.get()?.finish()
                    if (!event.success) {
                        handleRequestError(event.error)
                    }
                }
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        // A null state means a first creation, so the data comes from the database; otherwise the
        // three fields are restored under the keys written in onSaveInstanceState.
        if (savedInstanceState == null) {
            mReportId = mActivity.get()?.intent?.extras?.getString("PARAM_REPORT_EDIT_REPORT_ID") ?: ""
            createListReportScheduling(mReportId)
        } else {
            mReportEditVO = savedInstanceState.getParcelable("mReportEditVO")
            mReportEdits = savedInstanceState.getParcelableArrayList<ReportEditSchedulingVO>("mReportEdits")
            mReportId = savedInstanceState.getString("mReportId")
            mCallback.get()?.initializeList(mReportEdits)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putParcelable("mReportEditVO", mReportEditVO)
            // The cast holds because mutableListOf and the restored list are both ArrayList on the
            // JVM.
            putParcelableArrayList("mReportEdits", mReportEdits as ArrayList<ReportEditSchedulingVO>)
            putString("mReportId", mReportId)
        }
    }

    private fun createListReportScheduling(pReportId: String) {
        // The list is passed to the view only inside toUIThread, after all three items have been
        // added.
        launch {
            // May be null, and then every item falls back to unscheduled with empty text.
            var editReport = ReportsDAL().provideReportEditByReportId(mContext.get(), pReportId)
            mReportEditVO = editReport
            
            // The order of these three adds fixes the indices 0, 1 and 2 that the click and result
            // handlers rely on.
            val option1VO = ReportEditSchedulingGeneralVO()
            option1VO.isScheduled.set(editReport?.scheduled ?: false)
            mReportEdits.add(option1VO)

            val option2VO = ReportEditSchedulingOptionsVO()
            option2VO.reportType = editReport?.reportType ?: ""
            option2VO.isScheduled.set(editReport?.scheduled ?: false)
            option2VO.scheduleFreqDesc.set(editReport?.scheduleFrequency)
            option2VO.recipientDesc.set(editReport?.scheduleRecipients)
            // Format choices come from a string resource and fall back to an empty list if the
            // context is gone; event positions index into this list.
            option2VO.reportFormatData = mContext.get()?.resources?.getStringArray(R.array.report_type_formats)?.toMutableList() ?: mutableListOf()
            option2VO.reportFormatSelected = editReport?.reportFormat ?: ""
            mReportEdits.add(option2VO)

            val option3VO = ReportEditSchedulingEmailVO()
            option3VO.isScheduled.set(editReport?.scheduled ?: false)
            mReportEdits.add(option3VO)

            toUIThread {
                mCallback.get()?.initializeList(mReportEdits)
            }
        }
    }

    /**
     * Flips the general item's flag and copies it to the VO and to the other two items so all
     * three agree; a mismatched item type is skipped silently.
     */
    fun onClickEditSchedule() {
        val generalVO = mReportEdits[0] as ReportEditSchedulingGeneralVO
        generalVO.isScheduled.set(!generalVO.isScheduled.get())
        mReportEditVO?.scheduled = generalVO.isScheduled.get()
        
        mReportEdits[1].let { it ->
            (it as? ReportEditSchedulingOptionsVO)?.run {
                isScheduled.set(generalVO.isScheduled.get())
            }
        }
        mReportEdits[2].let { it ->
            (it as? ReportEditSchedulingEmailVO)?.run {
                isScheduled.set(generalVO.isScheduled.get())
            }
        }
    }

    fun onClickSheduleFrequency() {
        // Request code 2 is matched in onActivityResult. With no VO, the sub-screen receives day 0
        // and "09:00 AM".
        val intent = Intent("net.midetia.android.REPORT_EDITION_FREQUENCY")
        intent.putExtra("PARAM_REPORT_EDIT_SCHEDULE_FREQ", mReportEditVO?.freq)
        intent.putExtra("PARAM_REPORT_EDIT_SCHEDULE_FREQ_DAY", mReportEditVO?.day ?: 0)
        intent.putExtra("PARAM_REPORT_EDIT_SCHEDULE_FREQ_TIME", mReportEditVO?.time ?: "09:00 AM")
        mFragmentRef?.get()?.startActivityForResult(intent, 2)
    }

    fun onClickRecipients() {
        val intent = Intent("net.midetia.android.REPORT_EDITION_RECIPIENTS")
        // Request code 4; a null recipient list is passed on as null.
        intent.putStringArrayListExtra("PARAM_REPORT_EDIT_SCHEDULE_RECIPIENTS", mReportEditVO?.recipients as ArrayList<String>?)
        mFragmentRef?.get()?.startActivityForResult(intent, 4)
    }

    fun onClickEmail() {
        // Request code 5.
        val intent = Intent("net.midetia.android.REPORT_EDITION_EMAIL")
        intent.putExtra("PARAM_REPORT_EDIT_SCHEDULE_EMAIL_SUBJECT", mReportEditVO?.emailSubject)
        intent.putExtra("PARAM_REPORT_EDIT_SCHEDULE_EMAIL_CONTENT", mReportEditVO?.emailContent)
        mFragmentRef?.get()?.startActivityForResult(intent, 5)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every branch acts only on RESULT_OK, so a cancelled sub-screen leaves the state
        // unchanged.
        when (requestCode) {
            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val bundle = data?.getExtras()
                    val sceduleFrequencySeleted = bundle?.getParcelable<ReportEditionFrequencySelectionVO>("PARAM_REPORT_RESULT_EDIT_SCHEDULE_FREQ")
                    var freqDescription = ""
                    sceduleFrequencySeleted?.let {
                        // The codes are ISO 8601 durations, one week, one month or one day. The
                        // day is 1-based, so day 1 becomes index 0 for getDayByIndex. An unknown
                        // code leaves the description empty.
                        when (sceduleFrequencySeleted.freq) {
                            "P1W" -> freqDescription = mContext.get()?.getString(R.string.report_edit_schedule_option_freq_desc_weekly, getDayByIndex(mContext.get(), sceduleFrequencySeleted.day - 1), sceduleFrequencySeleted.at) ?: ""
                            "P1M" -> freqDescription = mContext.get()?.getString(R.string.report_edit_schedule_option_freq_desc_monthly, getDayByIndex(mContext.get(), sceduleFrequencySeleted.day - 1), sceduleFrequencySeleted.at) ?: ""
                            "P1D" -> freqDescription = mContext.get()?.getString(R.string.report_edit_schedule_option_freq_desc_daily, sceduleFrequencySeleted.at) ?: ""
                        }
                    }
                    // With no selection in the result, the VO falls back to "P1W", day 0 and
                    // "09:00 AM", and the description shown becomes empty.
                    mReportEditVO?.freq = sceduleFrequencySeleted?.freq ?: "P1W"
                    mReportEditVO?.day = sceduleFrequencySeleted?.day ?: 0
                    mReportEditVO?.time = sceduleFrequencySeleted?.at ?: "09:00 AM"
                    (mReportEdits[1] as? ReportEditSchedulingOptionsVO)?.scheduleFreqDesc?.set(freqDescription)
                }
            }
            4 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val bundle = data?.getExtras()
                    val recipients = bundle?.getStringArrayList("PARAM_REPORT_RESULT_EDIT_SCHEDULE_RECIPIENTS")?.toMutableList() ?: mutableListOf()
                    // The count picks the plural form and is also its argument, so 3 recipients
                    // give the plural text filled with 3. The same text is stored on the VO and
                    // shown on the options item.
                    mReportEditVO?.scheduleRecipients = mContext.get()?.resources?.getQuantityString(R.plurals.report_edit_schedule_option_recipients_desc, recipients.size, recipients.size) ?: ""
                    mReportEditVO?.recipients = recipients
                    (mReportEdits[1] as? ReportEditSchedulingOptionsVO)?.recipientDesc?.set(mReportEditVO?.scheduleRecipients)
                }
            }
            5 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val bundle = data?.getExtras()
                    // The result keys here match the names used for the request extras in
                    // onClickEmail.
                    val subject = bundle?.getString("PARAM_REPORT_EDIT_SCHEDULE_EMAIL_SUBJECT") ?: ""
                    val content = bundle?.getString("PARAM_REPORT_EDIT_SCHEDULE_EMAIL_CONTENT") ?: ""
                    mReportEditVO?.emailSubject = subject
                    mReportEditVO?.emailContent = content
                }
            }
        }
    }

    /**
     * Builds the update from the stored report's favorite flag and the chosen format, and adds a
     * schedule only when scheduled is true; false or null sends no schedule.
     */
    fun onClickSave() {
        val report = ReportDAO().getReportById(mReportId)
        val request = ReportModel()
        request.favorite = report?.favorite ?: false
        request.report_parameters = ReportParametersModel()
        request.report_parameters?.run {
            format = mReportEditVO?.reportFormat
        }
        mReportEditVO?.scheduled?.let {
            if (it) {
                request.schedule = ReportScheduleModel()
                request.schedule?.run {
                    email_subject = mReportEditVO?.emailSubject
                    email_content = mReportEditVO?.emailContent
                    recipient_emails = mReportEditVO?.recipients
                    enabled = true
                    // The device's zone id, such as "Europe/Paris", is sent so the server can read
                    // time_to_send in that zone.
                    timezone = TimeZone.getDefault().id
                    frequency = mReportEditVO?.freq
                    // A missing VO gives day 1 here, whereas onClickSheduleFrequency and
                    // onActivityResult fall back to 0.
                    preferred_day = mReportEditVO?.day ?: 1
                }
                // The display time, in the "HH:mm a" form of ReportsDAL and the hours array, is
                // reparsed into 24-hour form, so "09:00 AM" becomes "09:00:00" and "17:00 PM"
                // becomes "17:00:00". If parsing returns null, time_to_send stays unset.
                val formatter = formatDate("HH:mm a", mReportEditVO?.time ?: "09:00 AM", Locale.getDefault())
                formatter?.let {
                    val formatter2 = formatDate("HH:mm:ss", formatter)
                    request.schedule?.run{
                        time_to_send = formatter2
                    }
                }
            }
        }
        // The loader stays up until the UpdateReportEvent handler in init hides it.
        showLoader()
        ChainHttpRequest().updateReport(mReportId, request)
    }

    fun getMDisposable() :Disposable{
        return mDisposable
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops bus events from reaching a presenter whose screen is gone.
        mDisposable.dispose()
    }
}
