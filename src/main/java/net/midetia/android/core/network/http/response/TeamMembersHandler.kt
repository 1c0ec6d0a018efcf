/*
 * One TeamMemberDAO serves a table-wide delete followed by one insert per account.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.TeamMemberDAO
import net.midetia.android.core.db.models.TeamMemberAccountModel
import net.midetia.android.core.db.models.TeamMemberDataModel

/**
 * Replaces the stored team with the members sent; each is kept as its account, which
 * TeamMembersTypeAdapter has already given the member's kind and permissions.
 */
class TeamMembersHandler : ResponseHandler<List<TeamMemberDataModel>, List<TeamMemberAccountModel>>() {

    override fun execute(model: List<TeamMemberDataModel>?): List<TeamMemberAccountModel> {
        val teamMemberDAO = TeamMemberDAO()
        // The delete is unconditional, so a null or empty list leaves the table empty and returns
        // an empty list.
        teamMemberDAO.deleteTableEntries()

        // Members whose account is null are dropped, and the returned list is this filtered list,
        // not what insert gives back.
        val accounts = model?.mapNotNull { it.account } ?: arrayListOf()
        accounts.forEach { teamMemberDAO.insert(it) }
        return accounts
    }

}
