/*
 * Looks up and deletes TweetRelatedModel rows with DBFlow query builders, using the model class
 * held by the DAO base as the table.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.core.db.models.TweetRelatedModel
import net.midetia.android.core.db.models.TweetRelatedModel_Table

class TweetRelatedDAO : DAO<TweetRelatedModel>(TweetRelatedModel::class) {

    /**
     * Matches on id_str and returns the first matching row, or null when no row has that id.
     */
    fun getTweetRelatedById(id: String): TweetRelatedModel? {
        return SQLite.select()
                .from(mClassModel)
                .where(TweetRelatedModel_Table.id_str.eq(id))
                .querySingle()
    }

    /**
     * Removes every row whose post_id_str equals idStr and does nothing when none match.
     */
    fun deleteRelatedTweetForPostIdStr(idStr: String) {
        SQLite.delete(mClassModel)
                .where(TweetRelatedModel_Table.post_id_str.eq(idStr))
                .execute()
    }

}
