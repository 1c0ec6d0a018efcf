/*
 * Stores a LinkedIn post in MentionDatabase through DBFlow and reads or writes it through Gson's
 * @Expose fields. The @Column fields map to table columns keyed by id. The comments list is kept
 * out of the table; getMyComment fills it from LinkedinCommentModel rows whose post_id equals this
 * post's id.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.ColumnIgnore
import com.raizlabs.android.dbflow.annotation.ForeignKey
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel

import java.util.Date

@Table(database = MentionDatabase::class)
class LinkedinPostModel(
        @PrimaryKey @Expose var id: String? =null,
        @Expose var isCommentMention: Boolean = false,
        @Column @Expose var comment_id: String? = null,
        @Column @Expose var date:Date? = null,

        @Column @Expose var page_name: String? = null,
        @Column @Expose var page_logo: String? = null,
        @Column @Expose var title: String? = null,
        @Column @Expose var description: String? = null,
        @Column @Expose var link: String? = null,
        @Column @Expose var article_link: String? = null,
        @Column @Expose var image: String? = null,
        @Column @Expose var likes_count: String? = null,
        @Column @Expose var comments_count: String? = null,

        @ColumnIgnore
        @Expose var comments: List<LinkedinCommentModel>? = null
) : BaseModel() {

    // Loads this post's comments from the database when none are attached yet
    fun getMyComment(): MutableList<LinkedinCommentModel> {
        // An empty list is treated like null, so a post with zero comments queries the database
        // again on every call.
        if(comments == null || comments!!.isEmpty())
            comments =
                    SQLite.select()
                            .from(LinkedinCommentModel::class.java)
                            .where(LinkedinCommentModel_Table.post_id.eq(id))
                            .queryList()

        // Gives back the list that was already attached, or else the list just read by the query.
        return comments as MutableList<LinkedinCommentModel>
    }
}
