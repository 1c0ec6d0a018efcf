/*
 * Looks up a single team member row by its local id or by its restId using DBFlow select queries,
 * and returns null when no row matches.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.core.db.models.MentionTeamMemberModel
import net.midetia.android.core.db.models.MentionTeamMemberModel_Table

class MentionTeamMemberDAO
    : DAO<MentionTeamMemberModel>(MentionTeamMemberModel::class) {

    fun getMentionTeamMemberById(id: String): MentionTeamMemberModel? {
        return SQLite.select()
                .from(MentionTeamMemberModel::class)
                .where(MentionTeamMemberModel_Table.id.eq(id))
                .querySingle()
    }

    // Same query shape as getMentionTeamMemberById but on the restId column, so the two kinds of
    // id are not interchangeable.
    fun getMentionTeamMemberByRestId(restId: String): MentionTeamMemberModel? {
        return SQLite.select()
                .from(MentionTeamMemberModel::class)
                .where(MentionTeamMemberModel_Table.restId.eq(restId))
                .querySingle()
    }
}
