/*
 * One callback receiving the list of team member roles to show.
 */
package net.midetia.android.view.presenter

import net.midetia.android.view.vo.TeamMemberRoleVO

interface AddMemberInformationsCallback {

    fun initializeRoleList(vos: List<TeamMemberRoleVO>)

}
