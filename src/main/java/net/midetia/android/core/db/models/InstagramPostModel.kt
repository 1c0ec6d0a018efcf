/*
 * Stores an Instagram post as a cached DBFlow row keyed by id. Nested JSON objects such as user,
 * media, caption, counts and tags are each packed into a single column by their type converters.
 * Comments are not embedded in the post: getMyPostComment fills postComments on demand from the
 * InstagramCommentModel table. It matches each comment's post foreign key against this post's id
 * and keeps the result for later calls.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel
import java.util.Date
import net.midetia.android.core.db.converter.InstagramCaptionConverter
import net.midetia.android.core.db.converter.InstagramCountsConverter
import net.midetia.android.core.db.converter.InstagramMediaConverter
import net.midetia.android.core.db.converter.InstagramUserConverter
import net.midetia.android.core.db.converter.ListStringConverter
import net.midetia.android.core.db.converter.type.ListString

@Table(database = MentionDatabase::class,
        allFields = true,
        cachingEnabled = true,
        cacheSize = MentionConstants.MAX_CACHE_SIZE,
        useBooleanGetterSetters = false,
        allFieldsPrivate = false)
class InstagramPostModel(
        @Column
        @PrimaryKey
        @Expose
        var id: String? = null,
        @Column
        @Expose
        var type: String? = null,
        @Column
        @Expose
        var filter: String? = null,
        @Column
        @Expose
        var created_time: String? = null,
        var createdTime: Date? = null,
        @Column
        @Expose
        var link: String? = null,
        @Column
        @Expose
        var user_has_liked: Boolean = false,
        @Expose
        @Column(typeConverter = ListStringConverter::class)
        var tags: ListString = ListString(),
        @Expose
        @Column(typeConverter = InstagramUserConverter::class)
        var user: InstagramUser? = null,
        @Expose
        @Column(typeConverter = InstagramMediaConverter::class)
        var images: InstagramMedia? = null,
        @Expose
        @Column(typeConverter = InstagramMediaConverter::class)
        var videos: InstagramMedia? = null,
        @Expose
        @Column(typeConverter = InstagramCaptionConverter::class)
        var caption: InstagramCaption? = null,
        @Expose
        @Column(typeConverter = InstagramCountsConverter::class)
        var likes: InstagramCounts? = null,
        @Expose
        @Column(typeConverter = InstagramCountsConverter::class)
        var comments: InstagramCounts? = null,
        var postComments: List<InstagramCommentModel>? = null) : BaseModel() {

    // Is-style accessor for user_has_liked, defined by hand because the table sets
    // useBooleanGetterSetters = false.
    fun isUser_has_liked(): Boolean {
        return user_has_liked
    }

    // Returns the cached comments, or loads this post's comments from the database when none are cached.
    fun getMyPostComment(): List<InstagramCommentModel>? {
        // A null list and an empty list both count as not cached. A post with zero comments
        // therefore queries the database again on every call.
        if (postComments?.isNotEmpty() == true) {
            return postComments
        }
        // post_id is the column DBFlow generates for InstagramCommentModel's post foreign key. The
        // query result replaces postComments, so a non-empty result is returned from memory on
        // later calls.
        postComments = SQLite.select()
                .from(InstagramCommentModel::class.java)
                .where(InstagramCommentModel_Table.post_id.eq(id))
                .queryList()

        return postComments
    }
}
