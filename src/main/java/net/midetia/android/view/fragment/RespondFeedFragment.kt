/*
 * Hosts the respond feed: a toolbar, an assignment filter and a ViewPager with tabs. The presenter
 * calls initializePagerAdapter and initializeAssignementSpinner to fill them. Picking a filter
 * entry updates its label and tells the presenter which member was chosen. Other code reaches the
 * presenter through provideAssigmentMembers and getAssigmentMemberId. The filter and tabs are set
 * up before super.onViewCreated runs.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.fragment_respond_feed.view.*
import net.midetia.android.R
import net.midetia.android.core.utils.upperCaseFirstLetter
import net.midetia.android.view.adapter.RespondAssignementAdapter
import net.midetia.android.view.adapter.RespondFeedPagerAdapter
import net.midetia.android.view.component.RespondAssignementItemDecoration
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.RespondFeedCallback
import net.midetia.android.view.presenter.RespondFeedPresenter
import net.midetia.android.view.vo.RespondMemberAssignementVO

@PresenterProcessor(presenterClass = RespondFeedPresenter::class)
class RespondFeedFragment : AbstractFragment<RespondFeedCallback, RespondFeedPresenter>(),
        RespondFeedCallback {

    override fun getToolbar(): Toolbar = requireView().toolbar

    override fun getViewCallback(): RespondFeedCallback
        = this

    override fun getContentView(): Int
        = R.layout.fragment_respond_feed


    /**
     * Kept on the fragment across view recreation and reattached to the new filter view in
     * onViewCreated.
     */
    var mAdapterAssignement: RespondAssignementAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context?.let {
            requireView().spRespondAssignementFilter.addItemDecoration(RespondAssignementItemDecoration(requireContext(), ContextCompat.getDrawable(requireContext(), R.drawable.divider_list)))
        }
        requireView().spRespondAssignementFilter.setSelectionCallback { adapter: RecyclerView.Adapter<*>, position: Int ->
            val vo = (adapter as RespondAssignementAdapter).getItemAtPosition(position)
            // Positions 0 and 1 show the name alone. From position 2 on, the name is inserted into
            // the respond_assignement_to string.
            if (position < 2) {
                requireView().spRespondAssignementFilter.text = vo.name.upperCaseFirstLetter()
            } else {
                requireView().spRespondAssignementFilter.text = getString(R.string.respond_assignement_to, vo.name.upperCaseFirstLetter())
            }
            mPresenter?.selectAssigmementMember(vo)
        }
        mAdapterAssignement?.let { requireView().spRespondAssignementFilter.setAdapter(it) }
        // The tabs follow the pager. The pager's adapter is set later by initializePagerAdapter.
        requireView().tlRespondFeed.setupWithViewPager(requireView().vpRespondFeed)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initializePagerAdapter() {
        // Each call creates a new adapter. Using childFragmentManager ties the pages to this
        // fragment.
        requireView().vpRespondFeed.adapter = RespondFeedPagerAdapter(context, childFragmentManager)
    }

    override fun initializeAssignementSpinner(vos: List<RespondMemberAssignementVO>) {
        // The first call creates and attaches the adapter. Later calls only replace its data.
        if (mAdapterAssignement == null) {
            mAdapterAssignement = RespondAssignementAdapter(context, vos)
            requireView().spRespondAssignementFilter.setAdapter(mAdapterAssignement!!)
        } else {
            mAdapterAssignement?.setDatas(vos)
        }
    }

    fun provideAssigmentMembers(socialAccountId: String) {
        mPresenter?.provideAssigmentMembers(socialAccountId)
    }

    fun getAssigmentMemberId(): String {
        // Returns an empty string when there is no presenter or the presenter returns null.
        return mPresenter?.getAssigmentMemberId() ?: ""
    }

}
