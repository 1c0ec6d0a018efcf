/*
 * Shows a list of social accounts and a toolbar title, both fed by a fragment-scoped
 * PublishAccountFilterViewModel, and passes each row tap to the presenter as a position. The
 * adapter is built once in onCreate with an empty list and attached to the RecyclerView in every
 * onViewCreated. The observers are registered in onActivityCreated, after both of those steps, so
 * they only ever write into an adapter and toolbar that already exist.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_publish_account_filter.view.*
import net.midetia.android.R
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.adapter.PublishAccountFilterAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.PublishAccountFilterCallback
import net.midetia.android.view.presenter.PublishAccountFilterPresenter
import net.midetia.android.view.viewmodel.PublishAccountFilterViewModel
import net.midetia.android.view.vo.AbsPublishSocialAccountVO

/**
 * A [AbstractFragment] communicates with UI Components.
 */

@PresenterProcessor(
    presenterClass = PublishAccountFilterPresenter::class)
class PublishAccountFilterFragment : AbstractFragment<PublishAccountFilterCallback, PublishAccountFilterPresenter>(), PublishAccountFilterCallback {

    /**
     * Created in onCreate, so it outlives the view and is reattached to each new RecyclerView.
     */
    private lateinit var publishAccountAdapter: PublishAccountFilterAdapter

    override fun getContentView(): Int = R.layout.fragment_publish_account_filter

    override fun getViewCallback(): PublishAccountFilterCallback = this

    private val mObserverAccount = object : Observer<List<AbsPublishSocialAccountVO>> {

        override fun onChanged(t: List<AbsPublishSocialAccountVO>?) {
            // A null emission becomes an empty list, which clears the rows instead of leaving
            // stale ones.
            publishAccountAdapter.setDatas(t ?: arrayListOf())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back icon defers to the activity's back handling; nothing happens if the fragment is
        // detached.
        requireView().toolbar.setNavigation(R.drawable.ic_back_blue) {
            activity?.onBackPressed()
        }
        setUpAdapter()
    }

    private val mObserverTitle = object : Observer<String> {

        override fun onChanged(t: String?) {
            requireView().toolbar.title = t
        }
    }

    /**
     * Registering with viewLifecycleOwner removes both observers when the view is destroyed and
     * adds them again when it is rebuilt.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it is not shared
        // with the activity or sibling fragments.
        val viewModel =
            ViewModelProviders.of(this).get(PublishAccountFilterViewModel::class.java)
        viewModel.observePublishAccountFilter(viewLifecycleOwner, mObserverAccount)
        viewModel.observeTitle(viewLifecycleOwner, mObserverTitle)
    }

    private fun initAdapter() {
        // Only the position reaches the presenter; the second callback argument is ignored, and a
        // tap does nothing if mPresenter is null.
        publishAccountAdapter = PublishAccountFilterAdapter(context, arrayListOf()) { position, _ ->
            mPresenter?.clickSocialAccount(position)
        }
    }

    private fun setUpAdapter() {
        requireView().rvPublishAccount.layoutManager = LinearLayoutManager(context)
        // The divider is added only while a context is attached; each rebuilt view has a new
        // RecyclerView, so decorations do not pile up.
        context?.let { ctx ->
            requireView().rvPublishAccount.addItemDecoration(DividerItemDecoration(ctx,
                ContextCompat.getDrawable(
                    ctx,
                    R.drawable.divider_list
                )
            ))
        }
        requireView().rvPublishAccount.adapter = publishAccountAdapter
    }

}
