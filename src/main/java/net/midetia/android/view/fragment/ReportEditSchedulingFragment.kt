/*
 * Provides the screen for editing a report's scheduling entries as a list with a save button. The
 * toolbar menu is inflated before the base view setup, then the title, back arrow, save handler
 * and list layout are configured. The presenter pushes rows through `initializeList`, which builds
 * an adapter that also holds the presenter so rows can report changes. It then enables or disables
 * saving through `updateStateSaveButton`, and activity results are forwarded to it.
 */
package net.midetia.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.fragment_report_edit_scheduling.view.*

import net.midetia.android.R
import net.midetia.android.view.adapter.ReportEditSchedulingAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.ReportEditSchedulingCallback
import net.midetia.android.view.presenter.ReportEditSchedulingPresenter
import net.midetia.android.view.vo.ReportEditSchedulingVO

@PresenterProcessor(presenterClass = ReportEditSchedulingPresenter::class)
class ReportEditSchedulingFragment
    : AbstractFragment<ReportEditSchedulingCallback, ReportEditSchedulingPresenter>()
      , ReportEditSchedulingCallback {
  // Replaced by a new adapter on every `initializeList` call.
  var mAdapter: ReportEditSchedulingAdapter? = null

  //region Lifecycle
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Inflating before the base call means the save item already exists if `updateStateSaveButton`
    // runs during that call.
    requireView().toolbar.inflateMenu(R.menu.menu_settings_save)

    super.onViewCreated(view, savedInstanceState)
    requireView().toolbar.title = getString(R.string.report_edit_title)
    context?.let { requireView().toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_back_blue) }

    requireView().toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

    requireView().toolbar.setOnMenuItemClickListener { item ->
      when (item.itemId) {
        R.id.action_save -> {
          // Save takes no arguments here, because the edited values live with the presenter and
          // its adapter rows.
          mPresenter?.onClickSave()
          true
        }
        else             -> false
      }
    }

    with (requireView().rvReportEditScheduling) {
      // A vertical, non-reversed list.
      layoutManager = LinearLayoutManager(this@ReportEditSchedulingFragment.context, RecyclerView.VERTICAL, false)
      // The separator drawable is added as a divider only while a context is attached.
      this@ReportEditSchedulingFragment.context?.let { addItemDecoration(DividerItemDecoration(it, ContextCompat.getDrawable(requireContext(), R.drawable.separator_report_edit_scheduling))) }
    }
  }
  //endregion

  //region ---------- ReportEditSchedulingCallback methods
  override fun updateStateSaveButton(enable: Boolean) {
    // If the menu has no save item, the call does nothing instead of throwing.
    requireView().toolbar.menu.findItem(R.id.action_save)?.isEnabled = enable
  }

  override fun initializeList(vos: List<ReportEditSchedulingVO>) {
    // A fresh adapter is built from the given list each time, so earlier row state in the old
    // adapter is dropped.
    mAdapter = ReportEditSchedulingAdapter(context, vos, mPresenter)

    requireView().rvReportEditScheduling.adapter = mAdapter
  }

  //endregion

  //region ---------- Callbacks
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Forwards every activity result to the presenter after the base class has seen it.
    mPresenter?.onActivityResult(requestCode, resultCode, data)
  }
  //endregion

  //region ---------- Abstract methods implementation
  override fun getContentView(): Int = R.layout.fragment_report_edit_scheduling

  override fun getViewCallback(): ReportEditSchedulingCallback = this
  //endregion
}
