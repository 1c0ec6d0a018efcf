/*
 * Fetches a stored Instagram post by its string id, returning null when no row matches.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.core.db.models.InstagramPostModel
import net.midetia.android.core.db.models.InstagramPostModel_Table

class InstagramPostDAO: DAO<InstagramPostModel>(InstagramPostModel::class) {

    fun getInstagramPostById(id:String): InstagramPostModel?{
        return SQLite.select()
                .from(mClassModel)
                .where(InstagramPostModel_Table.id.eq(id))
                .querySingle()
    }
}
