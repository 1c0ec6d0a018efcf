/*
 * Declares what a team settings view implements: receive its member list and show or hide a
 * loader.
 */
package net.midetia.android.view.presenter

import net.midetia.android.view.vo.TeamMembersVO

interface SettingsManageTeamCallback {

    fun initializeTeamMembers(members: List<TeamMembersVO>)

    fun displayLoader(isLoading: Boolean)
}
