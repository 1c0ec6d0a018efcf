/*
 * Provides the screen for editing the subject and body of a report's email. After the base view
 * setup, the fragment sets the toolbar title and back arrow and attaches a save action. That
 * action hands the current text of both fields to the presenter. The presenter fills the fields by
 * calling `initializeContent`, which sets the value object on the data binding.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.fragment_report_edition_email.view.*

import net.midetia.android.R
import net.midetia.android.core.utils.textContent
import net.midetia.android.databinding.FragmentReportEditionEmailBinding
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.ReportEditionEmailPresenter
import net.midetia.android.view.presenter.callback.ReportEditionEmailCallback
import net.midetia.android.view.vo.ReportEditionEmailVO

@PresenterProcessor(presenterClass = ReportEditionEmailPresenter::class)
class ReportEditionEmailFragment
    : AbstractFragment<ReportEditionEmailCallback, ReportEditionEmailPresenter>()
      , ReportEditionEmailCallback {
  //region Lifecycle
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireView().toolbar.title = getString(R.string.report_edition_email_title)
    context?.let { requireView().toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_back_blue) }

    requireView().toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

    // Unlike the scheduling screen, the menu is inflated after the base call, so the save item
    // exists only from here on.
    requireView().toolbar.inflateMenu(R.menu.menu_settings_save)
    requireView().toolbar.setOnMenuItemClickListener { item ->
      when (item.itemId) {
        R.id.action_save -> {
          // Subject is passed first and content second, read from the fields at click time.
          mPresenter?.clickSave(requireView().etReportEditionEmailSubject.textContent(), requireView().etReportEditionEmailContent.textContent())
          true
        }
        else             -> false
      }
    }
  }
  //endregion

  //region ---------- ReportEditionEmailCallback methods
  override fun initializeContent(vo: ReportEditionEmailVO) {
    (mBinding as? FragmentReportEditionEmailBinding)?.let { binding ->
      binding.vo = vo
    }
  }
  //endregion

  //region ---------- Abstract methods implementation
  override fun getContentView(): Int = net.midetia.android.R.layout.fragment_report_edition_email

  // The presenter drives this fragment through the callback it implements itself.
  override fun getViewCallback(): ReportEditionEmailCallback = this
  //endregion
}
