/*
 * Screen for entering a website as a priority source. Every edit of the address field is passed to
 * the presenter through updateWebDomain. Both the toolbar's add item and the keyboard's Done key
 * lead to onClickAdd. The presenter in turn drives enableAddAction, initializeWebSource and
 * initializeDescription. Both field subscriptions are kept in fields so onDestroyView can dispose
 * them.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_alert_edition_priority_source_web.*
import net.midetia.android.R
import net.midetia.android.core.utils.hideKeyboard
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.databinding.FragmentAlertEditionPrioritySourceWebBinding
import net.midetia.android.view.presenter.AlertEditionPrioritySourceWebPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.AlertEditionPrioritySourceWebCallback
import net.midetia.android.view.vo.AlertEditionPrioritySourceWebVO

@PresenterProcessor(presenterClass = AlertEditionPrioritySourceWebPresenter::class)
class AlertEditionPrioritySourceWebFragment : AbstractFragment<AlertEditionPrioritySourceWebCallback, AlertEditionPrioritySourceWebPresenter>(), AlertEditionPrioritySourceWebCallback {

    /**
     * Subscriptions to the address field; they are set in onViewCreated, disposed in
     * onDestroyView, and null before the view exists.
     */
    var mDisposableTextChange: Disposable? = null
    var mDisposableActionEvents: Disposable? = null

    override fun getViewCallback(): AlertEditionPrioritySourceWebCallback
        = this

    override fun getContentView(): Int
        = R.layout.fragment_alert_edition_priority_source_web

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(getString(R.string.alert_creation_prioritySources_edit_title_web))
        toolbar.setNavigation(R.drawable.ic_back_blue) {
            hideKeyboard(activity, etPrioritySourceWeb.windowToken)
            activity?.onBackPressed()
        }

        // The menu must be inflated here before enableAddAction can find the add item.
        toolbar.inflateMenu(R.menu.menu_alert_edition_add)
        toolbar.setOnMenuItemClickListener {
            // Returning true marks the add click as handled; any other item falls through as
            // unhandled.
            when(it.itemId) {
                R.id.action_add -> {
                    mPresenter?.onClickAdd()
                    true
                }
                else -> false
            }
        }

        // Unlike the social search there is no debounce here: every keystroke, including one that
        // empties the field, reaches the presenter.
        mDisposableTextChange = RxTextView.afterTextChangeEvents(etPrioritySourceWeb)
                .subscribe {
                    mPresenter?.updateWebDomain(it.editable().toString())
                }

        mDisposableActionEvents = RxTextView.editorActionEvents(etPrioritySourceWeb)
                .subscribe {
                    // Only the Done key is acted on; other editor actions are ignored.
                    if(it.actionId() == EditorInfo.IME_ACTION_DONE) {
                        // The add item is enabled only when the whole text matches
                        // Patterns.WEB_URL. Text with a space, such as "my site", fails, which
                        // disables the item and skips the add call below.
                        enableAddAction(Patterns.WEB_URL.matcher(etPrioritySourceWeb.text.toString()).matches())
                        if(Patterns.WEB_URL.matcher(etPrioritySourceWeb.text.toString()).matches()) {
                            hideKeyboard(activity, etPrioritySourceWeb.windowToken)
                            mPresenter?.onClickAdd()
                        }
                    }
                }
    }

    override fun initializeWebSource(vo: AlertEditionPrioritySourceWebVO) {
        (mBinding as FragmentAlertEditionPrioritySourceWebBinding?)?.vo = vo
        mBinding?.executePendingBindings()
    }

    override fun initializeDescription(desc: String) {
        (mBinding as FragmentAlertEditionPrioritySourceWebBinding?)?.desc = desc
        mBinding?.executePendingBindings()
    }

    override fun enableAddAction(enable: Boolean) {
        // findItem returns null unless the menu from onViewCreated has been inflated, so this must
        // not run before then.
        toolbar.menu.findItem(R.id.action_add).isEnabled = enable
    }

    override fun onDestroyView() {
        RxTextView.editorActionEvents(etPrioritySourceWeb).unsubscribeOn(AndroidSchedulers.mainThread())
        RxTextView.afterTextChangeEvents(etPrioritySourceWeb).unsubscribeOn(AndroidSchedulers.mainThread())
        // Disposing before super.onDestroyView stops text and action events from reaching the
        // presenter once the view is torn down. Calling dispose on a subscription that is already
        // disposed does nothing.
        mDisposableTextChange?.dispose()
        mDisposableActionEvents?.dispose()
        super.onDestroyView()
    }

}
