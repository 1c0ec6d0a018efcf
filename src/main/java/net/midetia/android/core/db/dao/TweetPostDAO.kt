/*
 * Extends the generic DAO for tweet posts with a single-row lookup.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.core.db.models.TweetPostModel
import net.midetia.android.core.db.models.TweetPostModel_Table

class TweetPostDAO : DAO<TweetPostModel>(TweetPostModel::class) {

    /**
     * The given id is matched against the id_str column, and the method returns null when no row
     * matches.
     */
    fun getTweetPostById(id: String): TweetPostModel? {
        return SQLite.select()
                .from(mClassModel)
                .where(TweetPostModel_Table.id_str.eq(id))
                .querySingle()
    }
}
