/*
 * Each call makes its own TeamMemberDAO, does one lookup by the account's id and then a single
 * insert or update, whose return value is the result.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.dao.TeamMemberDAO
import net.midetia.android.core.db.models.TeamMemberAccountModel
import net.midetia.android.core.db.models.TeamMemberDataModel
import net.midetia.android.core.db.models.databaseModelUpdater

/**
 * Upserts one member's account by id; a member without an account stores nothing and yields an
 * empty model.
 */
class TeamMemberHandler : ResponseHandler<TeamMemberDataModel, TeamMemberAccountModel>() {

    override fun execute(model: TeamMemberDataModel?): TeamMemberAccountModel {
        // A null model and a model without an account both stop here, before any database access.
        val account = model?.account ?: return TeamMemberAccountModel()
        val teamMemberDAO = TeamMemberDAO()
        val accountDb = teamMemberDAO.getTeamMemberById(account.id)

        return when (accountDb) {
            null -> teamMemberDAO.insert(account)
            else -> {
                // The stored row, not the incoming account, is passed through databaseModelUpdater
                // and is the one saved.
                databaseModelUpdater(accountDb, account)
                teamMemberDAO.update(accountDb)
            }
        }
    }

}
