/*
 * Maps an Apollo response for the team members query to team member models by passing the edges to
 * MentionTeamMembersHandler.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response
import io.reactivex.functions.Function
import net.midetia.android.core.db.models.MentionTeamMemberModel
import net.midetia.android.core.network.http.response.MentionTeamMembersHandler
import unnamed.GetTeamMembersQuery

object MentionTeamMembersMapper : Function<Response<GetTeamMembersQuery.Data>, List<MentionTeamMemberModel>> {

    override fun apply(t: Response<GetTeamMembersQuery.Data>): List<MentionTeamMemberModel> {
        // When any link of this chain is missing, the handler receives null rather than a list.
        return MentionTeamMembersHandler().execute(
            t.data()?.viewer()?.teamMembers()?.edges()
        )
    }
}
