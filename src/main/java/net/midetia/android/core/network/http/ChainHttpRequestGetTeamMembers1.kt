/*
 * RxJava map step that takes the teammembers part of the response and converts it with a new
 * TeamMembersHandler into a list of team member account models.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function

import net.midetia.android.core.db.models.TeamMemberAccountModel
import net.midetia.android.core.db.models.TeamMembersDataModel
import net.midetia.android.core.network.http.response.TeamMembersHandler

internal object ChainHttpRequestGetTeamMembers1 : Function<TeamMembersDataModel, List<TeamMemberAccountModel>> {
    override fun apply(it: TeamMembersDataModel): List<TeamMemberAccountModel> {
        return TeamMembersHandler().execute(it.teammembers)

    }
}
