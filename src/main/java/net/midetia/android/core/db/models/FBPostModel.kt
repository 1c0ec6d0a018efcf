/*
 * Describes a post with its own display, publishing and engagement fields on top of the shared
 * FBModel fields. The constructor sends the shared values to FBModel and copies the rest into
 * mutable properties. The comment list can be passed in or fetched on demand from the local DBFlow
 * table of FBCommentModel rows.
 */
package net.midetia.android.core.db.models

import com.raizlabs.android.dbflow.sql.language.SQLite
import java.util.Date
import net.midetia.android.core.db.converter.type.ListFBTags

/**
 * The last seven parameters go to FBModel, including the id that the comment query matches on.
 */
class FBPostModel(caption: String? = null, icon: String? = null, is_hidden: Boolean = false,
                  is_published: Boolean = false, link: String? = null, object_id: String? = null,
                  picture: String? = null, source: String? = null, status_type: String? = null, type: String? = null,
                  updated_time: Date? = null, likes: FBLikeModel? = null, to: FBToModel? = null,
                  description: String? = null, name: String? = null, story: String? = null, comments: List<FBCommentModel>? = null,
                  id: String? = null, created_time: Date? = null, message: String? = null, from: FBFromModel? = null,
                  attachments: FBAttachmentModel? = null, mess_tags: ListFBTags? = null, user_likes: Boolean = false)
    : FBModel(id, created_time, message, from, attachments, mess_tags, user_likes) {

    var caption: String? = caption
    var icon: String? = icon
    var is_hidden: Boolean = is_hidden
    var is_published: Boolean = is_published
    var link: String? = link
    var object_id: String? = object_id
    var picture: String? = picture
    var source: String? = source
    var status_type: String? = status_type
    var type: String? = type
    var updated_time: Date? = updated_time
    var likes: FBLikeModel? = likes
    var to: FBToModel? = to
    var description: String? = description
    var name: String? = name
    var story: String? = story
    var comments: List<FBCommentModel>? = comments

    // Loads the comments of this post from the database when none are held yet
    fun getMyComments(): MutableList<FBCommentModel> {
        // An empty list also counts as missing, so a post with no stored comments runs the query
        // again on every call.
        if (comments.isNullOrEmpty()) {
            // Selects every comment row whose post_id equals this post's id. The result is kept,
            // so later calls reuse it instead of querying again.
            comments = SQLite.select()
                    .from(FBCommentModel::class.java)
                    .where(FBCommentModel_Table.post_id.eq(id))
                    .queryList()
        }
        return comments as MutableList<FBCommentModel>
    }
}
