/*
 * Declares what a team member editing view must offer: a toolbar title, a role list with a
 * position, lists of shared alerts and social accounts, and three boolean switches for editing,
 * removing and kind.
 */
package net.midetia.android.view.presenter

import net.midetia.android.view.vo.AlertSharedTeamMemberVO
import net.midetia.android.view.vo.SocialAccountSharedTeamMemberVO
import net.midetia.android.view.vo.TeamMemberRoleVO

interface EditTeamMemberCallback {

    fun initializeToolbarTitle(title:String)
    fun initializeRoleList(listRoles: List<TeamMemberRoleVO>,position: Int)
    fun initializeAlertsShare(listAlerts: List<AlertSharedTeamMemberVO>)
    fun initializeSocialAccountShare(listSocialAccount: List<SocialAccountSharedTeamMemberVO>)
    fun canEdit(can: Boolean)
    fun canRemoveMember(can: Boolean)
    fun canEditKind(chatValue: Boolean)
}
