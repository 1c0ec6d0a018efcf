/*
 * Lists the connected Respond social accounts and lets the user pick one or add a new one. The
 * list comes from a RespondManageSCViewModel scoped to the activity, so the selected account is
 * shared with other fragments of that activity. Each emission reaches the observer, which builds
 * the adapter the first time and replaces its data afterwards. Tapping a row stores the account in
 * the view model before the presenter is told, and the list is reloaded whenever the view is
 * created or back is pressed.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import net.midetia.android.R
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.databinding.FragmentRespondConnectedScBinding
import net.midetia.android.view.adapter.RespondConnectedSCAdapter
import net.midetia.android.view.component.MentionToolbar
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.RespondConnectedSCCallback
import net.midetia.android.view.presenter.RespondConnectedSCPresenter
import net.midetia.android.view.viewmodel.RespondManageSCViewModel
import net.midetia.android.view.vo.RespondSocialAccountVO

@PresenterProcessor(presenterClass = RespondConnectedSCPresenter::class)
class RespondConnectedSCFragment: AbstractFragment<RespondConnectedSCCallback, RespondConnectedSCPresenter>(), RespondConnectedSCCallback {
    /** Properties */
    var mAdapter: RespondConnectedSCAdapter? = null

    /** Listeners */
    lateinit var mViewModel: RespondManageSCViewModel
    val observerRespondSocialAccounts: Observer<List<RespondSocialAccountVO>> =
            object: Observer<List<RespondSocialAccountVO>> {
                override fun onChanged(refreshedSocialAccounts: List<RespondSocialAccountVO>?) {
                    if (mAdapter == null) {
                        // A null emission is treated as an empty list.
                        mAdapter = RespondConnectedSCAdapter(context, refreshedSocialAccounts ?: arrayListOf()) { _, position ->
                            mViewModel.respondSocialAccountSelected.value = mAdapter?.getItemAtPosition(position)
                            // The selection is written first, so anything the presenter opens can
                            // read respondSocialAccountSelected.
                            mPresenter?.onClickRespondSocialAccount()
                        }
                        // RecyclerView rejects setHasStableIds once the adapter has observers, so
                        // it is set before attaching.
                        mAdapter?.setHasStableIds(true)
                        // requireView throws if the observer fires while the fragment has no view.
                        requireView().findViewById<RecyclerView>(R.id.rvRespondSCConnected).adapter = mAdapter
                    } else {
                        mAdapter?.setDatas(refreshedSocialAccounts ?: arrayListOf())
                    }
                }
            }

    /** Inherited methods */
    override fun getViewCallback(): RespondConnectedSCCallback {
        return this
    }
    override fun getContentView(): Int {
        return R.layout.fragment_respond_connected_sc
    }

    /** Lifecycle methods  */
    override fun onViewCreated(currentView: View, savedInstanceState: Bundle?) {
        // Scoping to the activity means this instance is shared across fragments; the !! throws if
        // the fragment is detached.
        mViewModel = ViewModelProviders.of(this.activity!!).get(RespondManageSCViewModel::class.java)
        mViewModel.observeRespondSocialAccounts(owner = this, observer = observerRespondSocialAccounts)

        // The lifecycle owner and view model are set on the binding before super.onViewCreated
        // runs.
        mBinding?.lifecycleOwner = this
        (mBinding as FragmentRespondConnectedScBinding?)?.viewModel = mViewModel
        super.onViewCreated(currentView, savedInstanceState)

        /* Toolbar title */
        requireView().findViewById<MentionToolbar>(R.id.toolbar).setTitle(getString(R.string.respond_manage_sc))
        /* Toolbar navigation */
        requireView().findViewById<MentionToolbar>(R.id.toolbar).setNavigation(R.drawable.ic_back_blue) {
            activity?.onBackPressed()
        }

        requireView().findViewById<RecyclerView>(R.id.rvRespondSCConnected).layoutManager = LinearLayoutManager(context)
        // An adapter kept from an earlier view of this fragment is reattached to the newly created
        // RecyclerView.
        mAdapter?.let { requireView().findViewById<RecyclerView>(R.id.rvRespondSCConnected).adapter = it }
        // Results come back through observerRespondSocialAccounts, not through a return value.
        mViewModel.loadRespondSocialAccountsConnected()

        requireView().findViewById<FloatingActionButton>(R.id.fabAddRespondSC).setOnClickListener {
            mPresenter?.onClickAddRespondSocialAccount()
        }
    }

    override fun onBackPressed(): Boolean {
        // The accounts are refreshed before back handling is delegated, whatever the superclass
        // returns.
        mViewModel.loadRespondSocialAccountsConnected()
        return super.onBackPressed()
    }
}
