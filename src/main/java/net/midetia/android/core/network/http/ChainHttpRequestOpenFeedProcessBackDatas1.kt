/*
 * Takes the teammembers field of a TeamMembersDataModel and has a new TeamMembersHandler turn it
 * into a list of TeamMemberAccountModel, which this step then emits downstream.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.TeamMemberAccountModel
import net.midetia.android.core.db.models.TeamMembersDataModel
import net.midetia.android.core.network.http.response.TeamMembersHandler

object ChainHttpRequestOpenFeedProcessBackDatas1 : Function<TeamMembersDataModel, List<TeamMemberAccountModel>> {
    override fun apply(it: TeamMembersDataModel): List<TeamMemberAccountModel> {
        return TeamMembersHandler().execute(it.teammembers)
    }
}
