package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import net.midetia.android.core.db.dal.TeamMemberDAL
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.network.http.apolloHttpLayer
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.activity.AddMemberActivity
import net.midetia.android.view.activity.EditTeamMemberActivity
import net.midetia.android.view.vo.TeamMembersVO

/**
 * Class SettingsManageTeamPresenter : presenter for android setup screen TEAM MEMBERS of the app
 * @extend AbstractPresenter
 */
class SettingsManageTeamPresenter(activity: Activity,
                                  currentContext: Context,
                                  callback: SettingsManageTeamCallback)
    : AbstractPresenter<SettingsManageTeamCallback>(activity, currentContext, callback) {

    var mMembers: List<TeamMembersVO> = mutableListOf()

    /**
     * Requests server to refresh data and returns persisted data
     *
     * @param savedInstanceState
     * @param arguments
     */
    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        // Only on first creation; after a restore no request is sent and the loader is not shown.
        if (savedInstanceState == null) {
            mCallback.get()?.displayLoader(true)

            // Both callbacks are empty, so this call never touches the loader or the list; only
            // the chained request below does.
            apolloHttpLayer.getMentionTeamMembers({}, {})

            ChainHttpRequest()
                    .getTeamMembers(
                            {
                                provideTeamMembers()
                                mCallback.get()?.displayLoader(false)
                            },
                            {
                                mCallback.get()?.displayLoader(false)
                            }
                    )

            // Shows the persisted members right away while the request is in flight, so the list
            // is rendered twice: now and again on success.
            provideTeamMembers()
        }
    }

    /**
     * Shows members' information of the teams
     */
    private fun provideTeamMembers() = launch {
        // The read runs inside launch and only the callback is posted to the UI thread. mMembers
        // is reassigned, not appended to.
        mMembers = TeamMemberDAL().provideTeamMembersVO()
        toUIThread {
            mCallback.get()?.initializeTeamMembers(mMembers)
        }
    }

    /**
     * Redirects on screen describing team members
     *
     * @param vo: the chosen teamMember
     */
    fun onClickMember(vo: TeamMembersVO) {
        val intent = Intent(mContext.get(), EditTeamMemberActivity::class.java)
        intent.putExtra("PARAM_EDIT_TEAM_MEMBER", vo)
        // 4: edit team member request
        mFragmentRef?.get()?.startActivityForResult(intent, 4)

    }

    /**
     * Redirects on add team member screen
     */
    fun onClickAddMember() {
        // 3: add team member request
        mFragmentRef?.get()?.startActivityForResult(Intent(mContext.get(), AddMemberActivity::class.java),
                3)
    }

    /**
     * Reloads the team members after adding one, or after editing one with result code 1
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 3 reloads whatever the result code; request code 4 reloads only on result
        // code 1. Both codes must match those passed to startActivityForResult above.
        if (requestCode == 3) {
            provideTeamMembers()
        }

        if (requestCode == 4 && resultCode == 1) {
            provideTeamMembers()
        }
    }
}
