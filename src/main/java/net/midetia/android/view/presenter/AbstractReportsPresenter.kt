/*
 * Base for presenters of report lists. Subclasses fill mReports, and a click on a report id either
 * opens that report's dashboard screen or shows a coming-soon dialog. The SaveField mark lets
 * EasyStateSaver write mReports into the Bundle in onSaveInstanceState.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import net.midetia.android.R
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.utils.EasyStateSaver
import net.midetia.android.core.utils.SaveField
import net.midetia.android.view.activity.DashboardAnalysisActivityV2
import net.midetia.android.view.vo.ReportVO

abstract class AbstractReportsPresenter<C> protected constructor(
	activity : Activity?,
	currentContext : Context?,
	callback : C?) : AbstractPresenter<C>(activity, currentContext, callback)
{


	@SaveField("ParcelableArrayList")
	var mReports : MutableList<ReportVO> = mutableListOf()

	open fun onClickReport(
		id : String,
		template : String) {

		// Only a listed report with enable set to true is opened; an unknown id or a disabled
		// report falls to the dialog. The type extra comes from the template argument, while
		// tracking uses the report's own template.
		val report = mReports.firstOrNull { it.id == id }
		if (report != null && report.enable) {
			// The context must still be set here, because the !! throws once onDestroy has cleared
			// it.
			TrackingManager.hasOpenedReport(mContext.get()!!, report.name, report.template)

			val intent = Intent(mContext.get(), DashboardAnalysisActivityV2::class.java)
			intent.putExtra("PARAM_DASHBOARD_ANALYSIS_DASHBOARD_ID", id)
			intent.putExtra("PARAM_DASHBOARD_ANALYSIS_DASHBOARD_TYPE", template)
			// Request code 3, from the fragment (the result returns through it) or, for an
			// activity's presenter, from the activity.
			mFragmentRef?.get()?.startActivityForResult(intent, 3) ?: mActivity.get()?.startActivityForResult(intent, 3)
		}
		else if (mContext.get() != null) {
			// Unknown or disabled report: tell the user it is coming soon
			val dialog = AlertDialog.Builder(mContext.get() !!)
				.setTitle(mContext.get()?.getString(R.string.report_coming_soon_dialog_title) ?: "")
				.setMessage(mContext.get()?.getString(R.string.report_coming_soon_dialog_message) ?: "")
				.setCancelable(true)
				.setPositiveButton(mContext.get()?.getString(R.string.report_coming_soon_dialog_pos) ?: "") { dialog , _ ->
					dialog.dismiss()
				}
				.create()
			// This branch needs a live context, so with no context a click on a disabled or
			// unknown report does nothing.
			dialog.setCancelable(true)
			dialog.setCanceledOnTouchOutside(true)
			dialog.show()
		}
	}


	override fun onSaveInstanceState(outState : Bundle) {
		super.onSaveInstanceState(outState)
		EasyStateSaver().saveState(this, outState)
	}
}
