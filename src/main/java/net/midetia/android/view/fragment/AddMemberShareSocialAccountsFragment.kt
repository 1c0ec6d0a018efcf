/*
 * Lists social accounts that can be shared with a new team member and returns the ones selected.
 * The layout manager is set when the view is created, and the presenter then supplies the rows
 * through initializeList. The adapter receives the presenter, so the selection state lives there,
 * and getSocialAccountsShared reads it back.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.midetia.android.R
import net.midetia.android.view.adapter.AddMemberShareSocialAccountsAdapter
import net.midetia.android.view.presenter.AddMemberShareSocialAccountsCallback
import net.midetia.android.view.presenter.AddMemberShareSocialAccountsPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.vo.SocialAccountSharedTeamMemberVO

@PresenterProcessor(presenterClass = AddMemberShareSocialAccountsPresenter::class)
class AddMemberShareSocialAccountsFragment : AbstractFragment<AddMemberShareSocialAccountsCallback,
        AddMemberShareSocialAccountsPresenter>(), AddMemberShareSocialAccountsCallback {


    override fun getViewCallback(): AddMemberShareSocialAccountsCallback
        = this

    override fun getContentView(): Int
        = R.layout.fragment_add_member_share_socialaccounts

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the view passed in, which is the same view requireView returns elsewhere in this
        // class.
        view.findViewById<RecyclerView>(R.id.rvAddMemberShareSocialAccounts).layoutManager = LinearLayoutManager(context)
    }

    override fun initializeList(vos: List<SocialAccountSharedTeamMemberVO>) {
        // Replacing the adapter redraws the whole list with the rows the presenter sent.
        requireView().findViewById<RecyclerView>(R.id.rvAddMemberShareSocialAccounts).adapter = AddMemberShareSocialAccountsAdapter(context, vos, mPresenter)
    }

    fun getSocialAccountsShared() : List<SocialAccountSharedTeamMemberVO>{
        // Falls back to an empty list when the presenter is missing.
        return mPresenter?.getSocialAccountsShared() ?: arrayListOf()
    }

}
