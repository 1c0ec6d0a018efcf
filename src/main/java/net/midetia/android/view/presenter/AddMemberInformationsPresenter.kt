/*
 * Backs a member-information form. On view creation, it takes the activity as the next-step
 * callback and sends three roles to mCallback. Input then comes in through updateNextStepState,
 * which enables next only when both fields are non-empty, and checkInformationValidity, which
 * tests an email.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Patterns

import net.midetia.android.R
import net.midetia.android.view.vo.TeamMemberRoleVO

class AddMemberInformationsPresenter(
    activity: Activity?,
    currentContext: Context?,
    callback: AddMemberInformationsCallback?)
  : AbstractPresenter<AddMemberInformationsCallback>(activity, currentContext, callback)
{
    var mNextStepCallback: AddMemberEnableNextStepCallback? = null


    override fun onViewCreated(
      savedInstanceState: Bundle?,
      arguments: Bundle?)
    {
        super.onViewCreated(savedInstanceState, arguments)
        // This is null when the activity does not implement the interface. updateNextStepState
        // then does nothing, as it also does before onViewCreated.
        mNextStepCallback = mActivity.get() as? AddMemberEnableNextStepCallback
        initializeRoles()
    }

    fun updateNextStepState(name: String, mail: String) {
        mNextStepCallback?.handleEnablingNextButton(name.isNotEmpty() && mail.isNotEmpty())
    }

    private fun initializeRoles() {
        val roleList = mutableListOf<TeamMemberRoleVO>()
        // Each role pairs two strings. With no context, both strings become empty, but all three
        // roles are still sent.
        roleList.add(TeamMemberRoleVO(mContext.get()?.getString(R.string.admin) ?: "", mContext.get()?.getString(R.string.manage_team_role_admin) ?: ""))
        roleList.add(TeamMemberRoleVO(mContext.get()?.getString(R.string.user) ?: "", mContext.get()?.getString(R.string.manage_team_role_user) ?: ""))
        roleList.add(TeamMemberRoleVO(mContext.get()?.getString(R.string.restricted) ?: "", mContext.get()?.getString(R.string.manage_team_role_guest) ?: ""))

        mCallback.get()?.initializeRoleList(roleList)
    }

    fun checkInformationValidity(email: String): Boolean {
        // Matches the whole string against the platform email pattern, so leading or trailing
        // spaces make it fail.
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

}
