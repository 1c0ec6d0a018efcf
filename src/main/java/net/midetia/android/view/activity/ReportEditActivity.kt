/*
 * Picks the edit form from the launching intent's action. One action adds the infos fragment into
 * flReportEdit, another adds the scheduling fragment, and any other action shows nothing.
 */
package net.midetia.android.view.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import net.midetia.android.R
import net.midetia.android.core.utils.addFragment
import net.midetia.android.view.fragment.ReportEditInfosFragment
import net.midetia.android.view.fragment.ReportEditSchedulingFragment
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.ReportEditPresenter
import net.midetia.android.view.presenter.callback.ReportEditCallback

@PresenterProcessor(presenterClass = ReportEditPresenter::class)
class ReportEditActivity : AbstractActivity<ReportEditCallback, ReportEditPresenter>(), ReportEditCallback {
    override fun getContentView(): Int = R.layout.activity_report_edit

    override fun getViewCallback(): ReportEditCallback = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val action: String? = this.intent.action

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            if (supportFragmentManager.findFragmentById(R.id.flReportEdit) == null) {
                // Fragment.instantiate creates either fragment by class name with no arguments.
                val fragment: Fragment? = when (action) {
                    "net.midetia.android.REPORT_EDIT_INFOS" -> Fragment.instantiate(this, ReportEditInfosFragment::class.java.name)
                    "net.midetia.android.REPORT_EDIT_SCHEDULING" -> Fragment.instantiate(this, ReportEditSchedulingFragment::class.java.name)
                    else -> null
                }

                // An unknown or missing action leaves the container empty.
                if (fragment != null) {
                    addFragment(R.id.flReportEdit, fragment, "")
                }
            }
        }
    }
}
