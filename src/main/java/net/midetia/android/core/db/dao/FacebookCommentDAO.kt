/*
 * Queries and updates stored Facebook comments by their string id, including marking a comment, or
 * one of its nested replies, as liked.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.core.db.models.FBCommentModel
import net.midetia.android.core.db.models.FBCommentModel_Table

class FacebookCommentDAO: DAO<FBCommentModel>(FBCommentModel::class) {

    fun getFacebookCommentById(id:String): FBCommentModel?{
        return SQLite.select()
                .from(mClassModel)
                .where(FBCommentModel_Table.id.eq(id))
                .querySingle()
    }

    fun likeCommentFacebook(id:String){
        // Sets user_likes with one UPDATE statement without loading the model; an unknown id
        // changes no rows.
        SQLite.update(mClassModel)
                .set(FBCommentModel_Table.user_likes.eq(true))
                .where(FBCommentModel_Table.id.eq(id))
                .execute()
    }

    fun likeReplyFacebook(idComment:String, idReply:String){
        // Replies live inside the parent's comments list. The parent is therefore loaded, any
        // matching replies are flagged, and the whole parent is written back through the
        // transactional update. A missing parent writes nothing.
        SQLite.select()
                .from(mClassModel)
                .where(FBCommentModel_Table.id.eq(idComment))
                .querySingle()?.also {
            it.comments?.filter { it.id == idReply }?.forEach { it.user_likes = true }
        }?.let { this.update(it) }
    }
}
