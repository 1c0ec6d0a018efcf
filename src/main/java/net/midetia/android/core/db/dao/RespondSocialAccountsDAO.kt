/*
 * Adds lookup and delete for respond social account rows to the generic DAO, using DBFlow queries.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.sql.language.Delete
import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.core.db.models.RespondSocialAccountModel
import net.midetia.android.core.db.models.RespondSocialAccountModel_Table

class RespondSocialAccountsDAO : DAO<RespondSocialAccountModel>(RespondSocialAccountModel::class) {

    /**
     * querySingle gives null when no row has this respondSocialAccountId.
     */
    fun getRespondSocialAccountById(respondSocialAccountId: String): RespondSocialAccountModel? {
        return SQLite.select().from(RespondSocialAccountModel::class).where(RespondSocialAccountModel_Table.respondSocialAccountId.eq(respondSocialAccountId)).querySingle()
    }

    /**
     * This filters on the socialAccountId column, not respondSocialAccountId, and deletes every
     * row that matches.
     */
    fun deleteRespondSocialAccountById(socialAccountId: String) {
        Delete().from(mClassModel)
                .where(RespondSocialAccountModel_Table.socialAccountId.eq(socialAccountId))
                .execute()
    }

}
