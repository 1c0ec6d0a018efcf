/*
 * Shared base screen for choosing a social page as a priority source. It connects a horizontal
 * result list and a debounced search field to a presenter of type T, and implements the callback
 * the presenter uses to send data back. Typed text goes to searchSocialPages, and results come
 * back through initializeListPages. The value object and description are pushed into the data
 * binding. mDisposable holds the search subscription and is released in onDestroyView.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_alert_edition_priority_source_social.*
import net.midetia.android.R
import net.midetia.android.core.utils.hideKeyboard
import net.midetia.android.databinding.FragmentAlertEditionPrioritySourceSocialBinding
import net.midetia.android.view.adapter.PrioritySourceSocialAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.presenter.AlertEditionPrioritySourceSocialPresenter
import net.midetia.android.view.presenter.callback.AlertEditionPrioritySourceSocialCallback
import net.midetia.android.view.vo.AlertEditionPrioritySourceSocialVO
import net.midetia.android.view.vo.SearchSocialPageVO

abstract class AlertEditionPrioritySourceSocialFragment<T: AlertEditionPrioritySourceSocialPresenter> : AbstractFragment<AlertEditionPrioritySourceSocialCallback, T>(), AlertEditionPrioritySourceSocialCallback {

    /**
     * Search-field subscription created in onViewCreated; it stays null until then, which is why
     * onDestroyView checks it.
     */
    var mDisposable: Disposable? = null

    override fun getViewCallback(): AlertEditionPrioritySourceSocialCallback
        = this

    override fun getContentView(): Int
        = R.layout.fragment_alert_edition_priority_source_social

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvPrioritySourceSocial.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        if(context != null) {
            // The divider is skipped when the fragment has no context, because the drawable lookup
            // needs one.
            rvPrioritySourceSocial.addItemDecoration(DividerItemDecoration(context, ContextCompat.getDrawable(context!!, R.drawable.divider_list), 0))
        }
        // The debounce waits for 300 ms without new text: typing "ab" then "abc" within that
        // window issues a single search for "abc".
        mDisposable = RxTextView.afterTextChangeEvents(etPrioritySourceSocial)
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Empty text is ignored, so clearing the field keeps the previous results
                    // instead of searching for nothing.
                    if(!TextUtils.isEmpty(it.editable()?.toString())) {
                        mPresenter?.searchSocialPages(it.editable()?.toString()?:"")
                    }
                }
    }

    override fun hidekeyboard() {
        hideKeyboard(activity, etPrioritySourceSocial.windowToken)
    }


    /**
     * Casting a null binding gives null and skips the assignment; executePendingBindings applies
     * the new value at once rather than on the next frame.
     */
    override fun initializeTwitterSource(vo: AlertEditionPrioritySourceSocialVO) {
        (mBinding as FragmentAlertEditionPrioritySourceSocialBinding?)?.vo = vo
        mBinding?.executePendingBindings()
    }

    override fun initializeDescription(description: String) {
        (mBinding as FragmentAlertEditionPrioritySourceSocialBinding?)?.desc = description
        mBinding?.executePendingBindings()
    }

    /**
     * Each call builds a new adapter, so the list shows only the latest result set; the presenter
     * is passed to the adapter along with the items.
     */
    override fun initializeListPages(vos: List<SearchSocialPageVO>) {
        rvPrioritySourceSocial?.adapter = PrioritySourceSocialAdapter(context, vos, mPresenter)
    }

    override fun onDestroyView() {
        RxTextView.afterTextChangeEvents(etPrioritySourceSocial).unsubscribeOn(AndroidSchedulers.mainThread())
        // Disposing stops further searches from reaching the presenter once the view and its field
        // are gone.
        if(mDisposable != null) {
            if (!mDisposable!!.isDisposed) {
                mDisposable?.dispose()
            }
        }
        super.onDestroyView()
    }
}
