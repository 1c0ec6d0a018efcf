/*
 * Turns a GraphQL page of team members into stored rows, replacing whatever was stored before.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.MentionTeamMemberDAO
import net.midetia.android.core.db.models.MentionTeamMemberModel

import unnamed.GetTeamMembersQuery

/**
 * Replaces the stored team members with the accounts listed, keeping each one's GraphQL id and
 * REST id.
 */
class MentionTeamMembersHandler : ResponseHandler<List<GetTeamMembersQuery.Edge>, List<MentionTeamMemberModel>>() {

    override fun execute(model: List<GetTeamMembersQuery.Edge>?): List<MentionTeamMemberModel> {
        val memberDAO = MentionTeamMemberDAO()
        // The table is emptied before anything else, so a null list or one without accounts leaves
        // no members stored.
        memberDAO.deleteTableEntries()

        // Edges whose node, fragments or account is null are skipped rather than stored as blanks.
        val members = model?.mapNotNull { edge ->
            edge.node()?.fragments()?.mentionAccount()?.let { account ->
                MentionTeamMemberModel(account.id(), account.restID())
            }
        } ?: arrayListOf()
        members.forEach { memberDAO.insert(it) }
        return members
    }

}
