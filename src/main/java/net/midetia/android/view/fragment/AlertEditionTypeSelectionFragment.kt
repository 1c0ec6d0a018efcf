/*
 * Runs the alert-type selection step of alert editing. It titles the toolbar, sends the back arrow
 * to the activity and gives the presenter to the data binding, so the layout's selection controls
 * can call the presenter directly.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.fragment_alert_edition_type_selection.*
import net.midetia.android.R
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.databinding.FragmentAlertEditionTypeSelectionBinding
import net.midetia.android.view.presenter.AlertEditionTypeSelectionPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.AlertEditionTypeSelectionCallback

@PresenterProcessor(presenterClass = AlertEditionTypeSelectionPresenter::class)
class AlertEditionTypeSelectionFragment : AbstractFragment<AlertEditionTypeSelectionCallback, AlertEditionTypeSelectionPresenter>(), AlertEditionTypeSelectionCallback {

  override fun getViewCallback(): AlertEditionTypeSelectionCallback
    = this

  override fun getContentView(): Int
    = R.layout.fragment_alert_edition_type_selection

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Unlike the priority-sources step, this screen configures its toolbar after the base
    // onViewCreated has run.
    super.onViewCreated(view, savedInstanceState)
    toolbar.title = getString(R.string.alert_creation_type_title)
    toolbar.setNavigation(R.drawable.ic_back_blue) { activity?.onBackPressed() }

    (mBinding as FragmentAlertEditionTypeSelectionBinding?)?.presenter = mPresenter
    // Flushes the binding at once, so the presenter is in place before the first frame is drawn.
    mBinding?.executePendingBindings()
  }
}
