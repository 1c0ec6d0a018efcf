/*
 * Lets the user edit a scheduled report's email subject and content, then sends both back to the
 * screen that opened it. onViewCreated reads the two strings from the launching intent, wraps them
 * in a ReportEditionEmailVO and passes that to the callback on the UI thread. clickSave puts the
 * edited strings back into a result intent under the same keys and finishes the activity. A bus
 * subscription made at construction hides the loader on each UpdateReportEvent and reports
 * failures, and it lasts until onDestroy.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import io.reactivex.disposables.Disposable

import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.UpdateReportEvent
import net.midetia.android.core.utils.hideKeyboard
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.presenter.callback.ReportEditionEmailCallback
import net.midetia.android.view.vo.ReportEditionEmailVO

class ReportEditionEmailPresenter(activity: Activity, currentContext: Context, callback: ReportEditionEmailCallback) : AbstractPresenter<ReportEditionEmailCallback>(activity, currentContext, callback) {
    /**
     * Subscribed in init so it is active from construction; onDestroy disposes it so the bus stops
     * calling into this presenter.
     */
    val mDisposable: Disposable
    var mReportEmail: ReportEditionEmailVO? = null
    var mReportId: String = ""

    init {
        // Every bus event reaches this lambda, but only UpdateReportEvent acts; the loader is
        // hidden on success and failure alike, and the error is handled only on failure.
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
        // A missing activity, intent, extras bundle or key gives an empty string, so the form
        // opens blank.
        val subject = mActivity.get()?.intent?.extras?.getString("PARAM_REPORT_EDIT_SCHEDULE_EMAIL_SUBJECT")?: ""
        val content = mActivity.get()?.intent?.extras?.getString("PARAM_REPORT_EDIT_SCHEDULE_EMAIL_CONTENT")?: ""
        initializeContent(mReportId, subject, content)
    }

    private fun initializeContent(reportId: String, subject: String, content: String) = launch {
        mReportEmail = ReportEditionEmailVO(subject, content)

        mReportEmail?.let {
            toUIThread {
                // If the callback reference yields null, because the view is gone, the content is
                // not shown and nothing fails.
                mCallback.get()?.let {
                    it.initializeContent(mReportEmail!!)
                }
            }
        }
    }

    fun clickSave(emailObject: String, emailContent: String) {
        hideKeyboard(mActivity.get(), InputMethodManager.HIDE_IMPLICIT_ONLY)
        val returnIntent = Intent()
        // These keys match the ones read in onViewCreated, so the caller gets the edited values
        // under the names it sent.
        returnIntent.putExtra("PARAM_REPORT_EDIT_SCHEDULE_EMAIL_SUBJECT", emailObject)
        returnIntent.putExtra("PARAM_REPORT_EDIT_SCHEDULE_EMAIL_CONTENT", emailContent)
        // setResult must come before finish for the result to reach the caller.
        mActivity.get()?.setResult(Activity.RESULT_OK, returnIntent)
        mActivity.get()?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable.dispose()
    }
}
