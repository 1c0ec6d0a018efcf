/*
 * Looks up stored Facebook posts by string id, and marks a post as liked with a direct UPDATE that
 * sets user_likes to true.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.core.db.models.FBPostModel
import net.midetia.android.core.db.models.FBPostModel_Table

class FacebookPostDAO: DAO<FBPostModel>(FBPostModel::class) {

    fun getFacebookPostById(id:String): FBPostModel?{
        return SQLite.select()
                .from(mClassModel)
                .where(FBPostModel_Table.id.eq(id))
                .querySingle()
    }

    fun likeFacebookPost(id:String){
        // An id with no matching row leaves the table unchanged.
        SQLite.update(mClassModel)
                .set(FBPostModel_Table.user_likes.eq(true))
                .where(FBPostModel_Table.id.eq(id))
                .execute()
    }
}
