/*
 * Maps a report-edition intent action to the fully qualified class name of the matching fragment:
 * frequency, recipients or email.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context

import net.midetia.android.view.fragment.ReportEditionEmailFragment
import net.midetia.android.view.fragment.ReportEditionFrequencyFragment
import net.midetia.android.view.fragment.ReportEditionRecipientsFragment
import net.midetia.android.view.presenter.callback.ReportEditionCallback

class ReportEditionPresenter(activity: Activity, currentContext: Context, callback: ReportEditionCallback) : AbstractPresenter<ReportEditionCallback>(activity, currentContext, callback) {
    fun getFragmentNameByIntentAction(action: String): String  {
        when (action) {
            "net.midetia.android.REPORT_EDITION_FREQUENCY" -> return ReportEditionFrequencyFragment::class.java.name
            "net.midetia.android.REPORT_EDITION_RECIPIENTS" -> return ReportEditionRecipientsFragment::class.java.name
            "net.midetia.android.REPORT_EDITION_EMAIL" -> return ReportEditionEmailFragment::class.java.name
        }
        // Any other action gives an empty string rather than null, so callers must check for an
        // empty name before using it.
        return ""
    }
}
