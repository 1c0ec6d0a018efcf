/*
 * Shows a toolbar and a divided list of sources for filtering, which the presenter fills through
 * initializeSourceList. The back arrow in the toolbar marks the host activity's result as
 * cancelled and then runs the activity's back handling. The list gets its layout manager and
 * divider when the view is created, and its adapter only when the presenter delivers the sources.
 */
package net.midetia.android.view.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.fragment_source_filter.*

import net.midetia.android.R
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.adapter.SourceFilterAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SourceFilterPresenter
import net.midetia.android.view.presenter.callback.SourceFilterCallback
import net.midetia.android.view.vo.SourceVO

@PresenterProcessor(presenterClass = SourceFilterPresenter::class)
class SourceFilterFragment: AbstractFragment<SourceFilterCallback, SourceFilterPresenter>(), SourceFilterCallback {

    override fun getViewCallback(): SourceFilterCallback = this

    override fun getContentView() = R.layout.fragment_source_filter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setTitle(getString(R.string.toolbar_source_filter_title))
        toolbar.setNavigation(R.drawable.ic_back_blue) {
            // Only this toolbar path sets the cancelled result, because this class has no
            // onBackPressed override.
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.onBackPressed()
        }

        // The layout manager is set now so the list can lay out as soon as the adapter arrives
        // later.
        rvSourceFilter.layoutManager = LinearLayoutManager(context)
        // getDrawable needs a non-null context, so no divider is added while the fragment is
        // detached.
        if (context != null) {
            rvSourceFilter.addItemDecoration(DividerItemDecoration(context, ContextCompat.getDrawable(context!!, R.drawable.divider_list)))
        }
    }

    override fun initializeSourceList(vos: List<SourceVO>) {
        // This adapter takes the presenter before the list, and it throws if no presenter exists
        // yet.
        rvSourceFilter.adapter = SourceFilterAdapter(context, mPresenter!!, vos)
    }

}
