/*
 * Turns a team-members response into a list of account models by passing its teammembers field to
 * a new TeamMembersHandler, for use as a mapping step.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.TeamMemberAccountModel
import net.midetia.android.core.db.models.TeamMembersDataModel
import net.midetia.android.core.network.http.response.TeamMembersHandler

object AddTeamMemberListFunction : Function<TeamMembersDataModel, List<TeamMemberAccountModel>> {

    override fun apply(it: TeamMembersDataModel): List<TeamMemberAccountModel> = TeamMembersHandler().execute(it.teammembers)

}
