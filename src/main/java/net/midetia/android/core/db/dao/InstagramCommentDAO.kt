/*
 * Fetches stored Instagram comments, either a single one by id or all the comments of one post.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.sql.language.OrderBy
import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.core.db.models.InstagramCommentModel
import net.midetia.android.core.db.models.InstagramCommentModel_Table

class InstagramCommentDAO: DAO<InstagramCommentModel>(InstagramCommentModel::class) {

    fun getInstagramCommentById(commentId: String): InstagramCommentModel? {
        return SQLite.select()
                .from(mClassModel)
                .where(InstagramCommentModel_Table.id.eq(commentId))
                .querySingle()
    }

    fun getInstagramCommentsByPostId(postId: String): MutableList<InstagramCommentModel> {
        return SQLite.select()
                .from(mClassModel)
                .where(InstagramCommentModel_Table.post_id.eq(postId))
                .orderBy(OrderBy.fromProperty(InstagramCommentModel_Table.createdTime).ascending())
                .queryList()
    }
}
