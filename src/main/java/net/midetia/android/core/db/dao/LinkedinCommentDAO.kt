/*
 * Reads LinkedIn comments by id or by post, and deletes several comments at once by id.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.core.db.models.LinkedinCommentModel
import net.midetia.android.core.db.models.LinkedinCommentModel_Table

class LinkedinCommentDAO: DAO<LinkedinCommentModel>(LinkedinCommentModel::class) {

    fun getLinkedinCommentById(id: String): LinkedinCommentModel? {
        return SQLite.select()
                .from(mClassModel)
                .where(LinkedinCommentModel_Table.id.eq(id))
                .querySingle()
    }

    fun deleteLinkedinCommentByIds(vararg ids: String) {
        val dor = OperatorGroup.clause()
        // The ids are joined into one OR clause. For ids "a" and "b", the single DELETE removes
        // the rows where id = 'a' OR id = 'b'.
        ids.forEach {dor.or(LinkedinCommentModel_Table.id.eq(it))}

        SQLite.delete(mClassModel)
                .where(dor)
                .execute()
    }

    fun getLinkedinCommentsByPostId(postId:String): MutableList<LinkedinCommentModel> {
        // Unlike the Instagram comment query, no ordering is applied here, so the order of the
        // returned rows is not fixed.
        return SQLite.select()
                .from(mClassModel)
                .where(LinkedinCommentModel_Table.post_id.eq(postId))
                .queryList()
    }
}
