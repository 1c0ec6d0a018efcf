/*
 * Hosts one fragment in the flReportEdition container, whose class name the presenter picks from
 * the launching intent's action. The fragment is added only on a fresh start, and a back press
 * hides the keyboard before the default back handling.
 */
package net.midetia.android.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import net.midetia.android.R
import net.midetia.android.core.utils.addFragment
import net.midetia.android.core.utils.hideKeyboard
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.ReportEditionPresenter
import net.midetia.android.view.presenter.callback.ReportEditionCallback

@PresenterProcessor(ReportEditionPresenter::class)
class ReportEditionActivity : AbstractActivity<ReportEditionCallback, ReportEditionPresenter>(), ReportEditionCallback {

    override fun getContentView(): Int {
        return R.layout.activity_report_edition
    }

    // VIEW CALLBACKS

    override fun getViewCallback(): ReportEditionCallback {
        return this
    }

    // FRAGMENTS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent.action
        // A saved state or an existing fragment in the container means the fragment manager
        // already holds it, so adding again would stack a duplicate. A null action is passed as an
        // empty string, and a missing presenter or name yields an empty class name.
        if (savedInstanceState == null && supportFragmentManager.findFragmentById(R.id.flReportEdition) == null) {
            supportFragmentManager.addFragment(
                R.id.flReportEdition,
                Fragment.instantiate(this, mPresenter?.getFragmentNameByIntentAction(action ?: "") ?: ""),
                ""
            )
        }
    }

    override fun onBackPressed() {
        // Done before super so the keyboard is dismissed while this window is still current.
        hideKeyboard()
        super.onBackPressed()
    }
}
