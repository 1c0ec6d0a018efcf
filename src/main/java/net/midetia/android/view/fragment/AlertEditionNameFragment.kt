/*
 * Edits the alert's name and moves on to the next alert edition step. Every change to the text
 * field is sent to the presenter's updateAlertName. Both the keyboard's done action and the
 * toolbar's next action call the presenter's editor listener onNext and hide the keyboard, but
 * only done checks updateAlertName's result first. Data binding gives the layout the presenter and
 * the VO. The presenter reports back through enableNextStep and enableAccessToAdvancedSettings,
 * and activity results are passed on to it. The two Rx subscriptions opened in onViewCreated are
 * disposed in onDestroyView.
 */
package net.midetia.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout

import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.utils.hideKeyboard
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.core.utils.showKeyboard
import net.midetia.android.databinding.FragmentAlertEditionNameBinding
import net.midetia.android.view.component.MentionToolbar
import net.midetia.android.view.presenter.AlertEditionNamePresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.AlertEditionNameCallback
import net.midetia.android.view.vo.AlertEditionNameVO

@PresenterProcessor(presenterClass = AlertEditionNamePresenter::class)
class AlertEditionNameFragment : AbstractFragment<AlertEditionNameCallback, AlertEditionNamePresenter>(), AlertEditionNameCallback {

  /**
   * Kept so onDestroyView can end the subscription; otherwise it would keep the old EditText and
   * presenter alive.
   */
  var mDisposableAlertName: Disposable? = null
  var mDisposableActionEvents: Disposable? = null

  override fun getViewCallback(): AlertEditionNameCallback = this

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // The safe calls mean a layout without a toolbar skips the toolbar setup instead of failing.
    view.findViewById<MentionToolbar>(R.id.toolbar)?.title = getString(R.string.alert_creation_mainkeyword_title)
    view.findViewById<MentionToolbar>(R.id.toolbar)?.setNavigation(R.drawable.ic_back_blue, { activity?.onBackPressed() })
    view.findViewById<MentionToolbar>(R.id.toolbar)?.inflateMenu(R.menu.menu_alert_edition_next)
    view.findViewById<MentionToolbar>(R.id.toolbar)?.setOnMenuItemClickListener {
      when (it.itemId) {
        R.id.action_next -> {
          // Unlike the done action, this path does not check updateAlertName's result before
          // moving on.
          mPresenter?.mAlertEditorListener?.onNext()
          hideKeyboard(activity, view.findViewById<EditText>(R.id.etAlertName).windowToken)
          true
        }
        else -> false
      }
    }
    super.onViewCreated(view, savedInstanceState)

    // SHOW_IMPLICIT asks for the keyboard as a soft request, so the system may decline to show it.
    showKeyboard(activity, view.findViewById<EditText>(R.id.etAlertName), InputMethodManager.SHOW_IMPLICIT)

    // afterTextChangeEvents also emits the current text on subscribe, so the presenter gets the
    // starting name right away, not only after the first edit.
    mDisposableAlertName = RxTextView.afterTextChangeEvents(view.findViewById<EditText>(R.id.etAlertName)).subscribe { event ->
      mPresenter?.updateAlertName(event.editable().toString())
    }

    // Editor actions other than IME_ACTION_DONE are ignored.
    mDisposableActionEvents = RxTextView.editorActionEvents(view.findViewById<EditText>(R.id.etAlertName)).subscribe { event ->
      if (event.actionId() == EditorInfo.IME_ACTION_DONE) {
        // Without a presenter there is nothing to validate, so the keyboard is still dismissed
        if (mPresenter?.updateAlertName(view.findViewById<EditText>(R.id.etAlertName).text.toString()) ?: true) {
          // Only reached when updateAlertName returned true, or when there is no presenter.
          mPresenter?.mAlertEditorListener?.onNext()
          hideKeyboard(activity, view.findViewById<EditText>(R.id.etAlertName).windowToken)
        }
      }
    }

    (mBinding as FragmentAlertEditionNameBinding?)?.presenter = mPresenter
    // Applies the presenter binding at once instead of on the next frame.
    mBinding?.executePendingBindings()
  }

  /**
   * Runs when the presenter has name data to show; the layout reads it through the binding's vo
   * variable.
   */
  override fun initializeView(vo: AlertEditionNameVO) {
    (mBinding as FragmentAlertEditionNameBinding?)?.vo = vo
    mBinding?.executePendingBindings()
  }

  override fun enableNextStep(enable: Boolean) {
    view!!.findViewById<MentionToolbar>(R.id.toolbar)?.menu?.findItem(R.id.action_next)?.isEnabled = enable
  }

  override fun enableAccessToAdvancedSettings(enable: Boolean) {
    // Only the footer container's enabled flag changes; its children keep their own state.
    view!!.findViewById<RelativeLayout>(R.id.rlAlertNameFooter).isEnabled = enable
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The presenter handles results for requests started from this screen; super runs first.
    mPresenter?.onActivityResult(requestCode, resultCode, data)
  }

  override fun onDestroyView() {
    // Ends both text field subscriptions before the view goes away.
    mDisposableAlertName?.dispose()
    mDisposableActionEvents?.dispose()
    super.onDestroyView()
  }

  override fun getContentView(): Int = R.layout.fragment_alert_edition_name

}
