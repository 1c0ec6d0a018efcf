/*
 * Adds single-row lookups by id or email, and delete by id, to the generic DAO for team member
 * accounts.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.core.db.models.TeamMemberAccountModel
import net.midetia.android.core.db.models.TeamMemberAccountModel_Table

class TeamMemberDAO : DAO<TeamMemberAccountModel>(TeamMemberAccountModel::class) {

    /**
     * Returns null when no member has this id.
     */
    fun getTeamMemberById(id: String): TeamMemberAccountModel? {
        return SQLite.select()
                .from(mClassModel)
                .where(TeamMemberAccountModel_Table.id.eq(id))
                .querySingle()
    }

    /**
     * Removes every row whose id equals the given value; if none match, nothing is removed.
     */
    fun deleteTeamMemberById(memberAccountId: String) {
        SQLite.delete(mClassModel)
                .where(TeamMemberAccountModel_Table.id.eq(memberAccountId))
                .execute()
    }

    /**
     * The email must equal the stored value exactly; the method returns null when nothing is
     * found.
     */
    fun getTeamMemberByEmail(email: String): TeamMemberAccountModel? {
        return SQLite.select().from(TeamMemberAccountModel::class).where(TeamMemberAccountModel_Table.email.eq(email)).querySingle()
    }
}
