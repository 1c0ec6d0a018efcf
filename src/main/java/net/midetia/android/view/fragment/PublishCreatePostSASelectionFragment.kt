/*
 * Shows a selectable list of social accounts in a RecyclerView and sends each tap to the
 * presenter. The view model is fetched in onAttach and given the fragment as lifecycle owner with
 * a list observer. That observer builds the adapter on its first list and reuses it afterwards.
 * onViewCreated gives the RecyclerView its layout manager and whatever adapter already exists.
 */
package net.midetia.android.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.R
import net.midetia.android.view.adapter.PublishCreatePostSASelectionAdapter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.PublishCreatePostSASelectionCallback
import net.midetia.android.view.presenter.PublishCreatePostSASelectionPresenter
import net.midetia.android.view.viewmodel.PublishCreatePostSASelectionViewModel
import net.midetia.android.view.vo.AbsPublishSocialAccountVO

@PresenterProcessor(presenterClass = PublishCreatePostSASelectionPresenter::class)
class PublishCreatePostSASelectionFragment : AbstractFragment<PublishCreatePostSASelectionCallback, PublishCreatePostSASelectionPresenter>(), PublishCreatePostSASelectionCallback {

    /**
     * Null until the observer's first list arrives; after that it holds the one adapter used for
     * the fragment's lifetime.
     */
    var mAdapter: PublishCreatePostSASelectionAdapter? = null


    override fun getContentView(): Int {
        return R.layout.fragment_publish_create_post_sa_selction
    }

    override fun getViewCallback(): PublishCreatePostSASelectionFragment {
        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val viewModel = ViewModelProviders.of(this).get(PublishCreatePostSASelectionViewModel::class.java)
        // The observer is a property set when the fragment is constructed, so it already exists by
        // the time onAttach registers it.
        viewModel.observeCreateSAList(this, mObservableCreateSAList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new layout manager is needed each time a view is created, because a recreated view
        // starts without one.
        requireView().findViewById<RecyclerView>(R.id.rvPublishCreateSA).layoutManager = LinearLayoutManager(this.context)
        // A recreated view gets the adapter that already holds the list.
        requireView().findViewById<RecyclerView>(R.id.rvPublishCreateSA).adapter = mAdapter
        super.onViewCreated(view, savedInstanceState)
    }

    val mObservableCreateSAList = object: Observer<List<AbsPublishSocialAccountVO>> {
        override fun onChanged(createSAList: List<AbsPublishSocialAccountVO>?) {
            // Only the first list builds the adapter and attaches it; later lists replace its data
            // in place, so the click handler and scroll setup are kept.
            if(mAdapter == null){
                // A null list is treated as empty; each tapped account goes to the presenter, and
                // the call is skipped while no presenter is set.
                mAdapter = PublishCreatePostSASelectionAdapter(context, createSAList ?: emptyList()) { sa ->
                    mPresenter?.onClickSocialAccount(sa)
                }
                requireView().findViewById<RecyclerView>(R.id.rvPublishCreateSA).adapter = mAdapter
            } else {
                mAdapter?.setDatas(createSAList ?: emptyList())
            }

        }
    }

}
