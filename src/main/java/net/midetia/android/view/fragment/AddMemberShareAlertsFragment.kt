/*
 * Shows the alerts that can be shared with a new team member and reports which ones were picked.
 * The list gets its layout manager once the view exists, and the presenter later pushes the rows
 * through initializeAlertsToShared. The adapter holds the presenter, so the choices are stored
 * there and not in the fragment.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.midetia.android.R
import net.midetia.android.view.adapter.AddMemberShareAlertAdapter
import net.midetia.android.view.presenter.AddMemberShareAlertsCallback
import net.midetia.android.view.presenter.AddMemberShareAlertsPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.vo.AlertSharedTeamMemberVO

@PresenterProcessor(presenterClass = AddMemberShareAlertsPresenter::class)
class AddMemberShareAlertsFragment : AbstractFragment<AddMemberShareAlertsCallback, AddMemberShareAlertsPresenter>(), AddMemberShareAlertsCallback {

    override fun getViewCallback(): AddMemberShareAlertsCallback
        = this

    override fun getContentView(): Int
        = R.layout.fragment_add_member_share_alerts



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rvAddMemberShareAlerts).layoutManager = LinearLayoutManager(context)
    }

    override fun initializeAlertsToShared(vos: List<AlertSharedTeamMemberVO>) {
        // Passing mPresenter lets each row report selection changes to the presenter that later
        // answers getSharedAlertsSelected.
        requireView().findViewById<RecyclerView>(R.id.rvAddMemberShareAlerts).adapter = AddMemberShareAlertAdapter(context, vos, mPresenter)
    }

    fun getSharedAlertsSelected() : List<AlertSharedTeamMemberVO>{
        // With no presenter attached, the answer is an empty list.
        return mPresenter?.getSharedAlertsSelected() ?: arrayListOf()
    }

}
