/*
 * Lists an alert's sources in a vertical RecyclerView with a divider drawable between rows.
 * onViewCreated prepares the list's layout and decoration, and the presenter fills it later
 * through initializeSourcesList. That method builds an adapter that also holds the presenter, so
 * row interactions can reach it.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_alert_edition_sources.*
import net.midetia.android.R
import net.midetia.android.view.adapter.AlertEditionSourcesAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.presenter.AlertEditionSourcesPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.AlertEditionSourcesCallback
import net.midetia.android.view.vo.AlertSourceVO

@PresenterProcessor(presenterClass = AlertEditionSourcesPresenter::class)
class AlertEditionSourcesFragment  : AbstractFragment<AlertEditionSourcesCallback, AlertEditionSourcesPresenter>(), AlertEditionSourcesCallback {

  /**
   * Stays null until the first initializeSourcesList call and is replaced on each later one.
   */
  var mAdapter : AlertEditionSourcesAdapter? = null

  override fun getViewCallback(): AlertEditionSourcesCallback
    = this

  override fun getContentView(): Int
    = R.layout.fragment_alert_edition_sources

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    rvAlertEditionSources.layoutManager = LinearLayoutManager(context)
    // The divider is added only when a context is attached; otherwise rows show without
    // separators.
    context?.let { rvAlertEditionSources.addItemDecoration(
        DividerItemDecoration(context, ContextCompat.getDrawable(it, R.drawable.divider_list))) }
  }

  override fun initializeSourcesList(vos : List<AlertSourceVO>) {
    // Each call builds a new adapter from the given list instead of updating the previous one.
    mAdapter = AlertEditionSourcesAdapter(context, vos, mPresenter)
    rvAlertEditionSources?.adapter = mAdapter
  }



}
