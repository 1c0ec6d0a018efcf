/*
 * Provides the screen for editing a report's name, description and logo, acting as the view half
 * of a presenter pair. After the base view setup, the presenter is stored in the data binding, and
 * the toolbar's save action sends the two text fields to the presenter. The presenter calls back
 * `initializeContent` to fill the layout and `displayPopupMenuPickPicture` to offer camera or
 * library, and the choice goes back to the presenter. Permission and activity results are passed
 * on to the presenter, and the binding adapter chooses between the remote logo and a placeholder
 * for the report type.
 */
package net.midetia.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import kotlinx.android.synthetic.main.fragment_report_edit_infos.view.*

import net.midetia.android.R
import net.midetia.android.core.utils.getResourceDrawableIdByName
import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.core.utils.textContent
import net.midetia.android.databinding.FragmentReportEditInfosBinding
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.ReportEditInfosCallback
import net.midetia.android.view.presenter.ReportEditInfosPresenter
import net.midetia.android.view.vo.ReportEditInfosVO

@PresenterProcessor(presenterClass = ReportEditInfosPresenter::class)
class ReportEditInfosFragment
    : AbstractFragment<ReportEditInfosCallback, ReportEditInfosPresenter>()
      , ReportEditInfosCallback {
  //region Lifecycle
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (mBinding as FragmentReportEditInfosBinding?)?.let { binding -> binding.presenter = mPresenter }

    requireView().toolbar.title = getString(R.string.report_edit_infos_title)
    // The back icon is set only while a context is attached, since loading the drawable needs one.
    context?.let { requireView().toolbar.navigationIcon = ContextCompat.getDrawable(it, R.drawable.ic_back_blue) }
    // The back arrow uses the activity's own back handling instead of popping the fragment
    // directly.
    requireView().toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

    requireView().toolbar.inflateMenu(R.menu.menu_settings_save)
    requireView().toolbar.setOnMenuItemClickListener { item ->
      when (item.itemId) {
        R.id.action_save -> {
          // Both fields are read at the moment of the click and passed as text, so the presenter
          // gets the current edits, not the values first bound.
          mPresenter?.onClickSave(requireView().etReportEditName.textContent(),
              requireView().etReportEditDescription.textContent())
          true
        }
        else             -> false
      }
    }
  }
  //endregion

  //region ---------- ReportEditInfosCallback methods
  override fun initializeContent(reportInfos: ReportEditInfosVO) {
    (mBinding as? FragmentReportEditInfosBinding)?.let { binding ->
      binding.vo = reportInfos
    }
  }

  override fun displayPopupMenuPickPicture() {
    // A detached fragment returns here without showing anything, so the `context!!` below cannot
    // fail in this call.
    context ?: return
    // The popup is anchored to the change-picture label with no gravity flags, using the theme's
    // popup attribute and a dedicated pick-image style.
    val popup = PopupMenu(context!!, requireView().tvReportEditInfoChange, 0, R.attr.popupMenuStyle, R.style.PopupMenuPickImageStyle)
    popup.setOnMenuItemClickListener { item ->
      when (item?.itemId) {
        R.id.action_pick_camera -> {
          mPresenter?.pickPictureFromCamera()
          true
        }
        R.id.action_pick_library -> {
          mPresenter?.pickPictureFromLibrary()
          true
        }
        else                     -> false
      }
    }
    popup.inflate(R.menu.menu_settings_select_picture)
    popup.show()

    // The camera item is enabled from the presenter's permission flag, and it stays enabled when
    // there is no presenter.
    popup.menu.findItem(R.id.action_pick_camera)
        .isEnabled = mPresenter?.mPermissionCameraGranted ?: true
  }
  //endregion

  //region ---------- Bindings
  companion object {
    /**
     * Data binding applies this adapter only when a layout sets both attributes, because
     * `requireAll` defaults to true.
     */
    @BindingAdapter("app:reportEditLogo", "app:reportTypeEdit")
    @JvmStatic
    fun initializeReportLogo(view: ImageView, logo: String?, reportType: String?) {
      if (TextUtils.isEmpty(logo) || logo == "http://") {
        view.context.run {
          // Before the report is read (no type yet) there is no placeholder to show.
          val placeholder = view.context.getResourceDrawableIdByName("report_placeholder_$reportType")
          if (placeholder != 0) view.loadCircleImage(placeholder)
        }
      } else {
        // This branch is reached only with a non-empty logo, so the fallback after `?:` is never
        // used.
        view.loadCircleImage(logo ?: "http://")
      }
    }
  }
  //endregion

  //region ---------- Callbacks
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // The presenter handles the result after the base class, for example to update the camera
    // permission flag used by the popup.
    mPresenter?.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    mPresenter?.onActivityResult(requestCode, resultCode, data)
  }
  //endregion

  //region ---------- Abstract methods implementation
  override fun getContentView(): Int = R.layout.fragment_report_edit_infos

  // The fragment itself implements the callback the presenter drives.
  override fun getViewCallback(): ReportEditInfosCallback = this
  //endregion
}
