/*
 * Shows the alert language options as a vertical list with dividers. The layout manager and the
 * divider are set when the view is created. The adapter is built only when the presenter calls
 * initializeLanguagesList with the VOs, and it also receives the presenter.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.R
import net.midetia.android.view.adapter.AlertEditionLanguagesAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.presenter.AlertEditionLanguagesPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.AlertEditionLanguagesCallback
import net.midetia.android.view.vo.AlertLanguageVO

@PresenterProcessor(presenterClass = AlertEditionLanguagesPresenter::class)
class AlertEditionLanguagesFragment : AbstractFragment<AlertEditionLanguagesCallback, AlertEditionLanguagesPresenter>(), AlertEditionLanguagesCallback {

  override fun getViewCallback(): AlertEditionLanguagesCallback = this

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    view.findViewById<RecyclerView>(R.id.rvAlertEditionLanguages).layoutManager = LinearLayoutManager(context)
    // With no context attached, the divider is skipped and the list shows without separators.
    context?.let { view.findViewById<RecyclerView>(R.id.rvAlertEditionLanguages).addItemDecoration(DividerItemDecoration(it, ContextCompat.getDrawable(it, R.drawable.divider_list))) }
  }

  override fun initializeLanguagesList(vos: List<AlertLanguageVO>) {
    // Each call swaps in a new adapter, which drops the previous list state; it needs the view to
    // exist.
    view!!.findViewById<RecyclerView>(R.id.rvAlertEditionLanguages).adapter = AlertEditionLanguagesAdapter(context, vos, mPresenter)
  }

  override fun getContentView(): Int = R.layout.fragment_alert_edition_languages

}
