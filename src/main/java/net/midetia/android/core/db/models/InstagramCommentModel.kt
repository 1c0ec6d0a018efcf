/*
 * Holds one Instagram comment in two forms: an object Gson parses from JSON, and a cached DBFlow
 * row keyed by id. Its post foreign key is what InstagramPostModel.getMyPostComment filters on to
 * collect a post's comments.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.ForeignKey
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import java.util.Date

@Table(database = MentionDatabase::class,
        allFields = true,
        cachingEnabled = true,
        cacheSize = MentionConstants.MAX_CACHE_SIZE,
        useBooleanGetterSetters = false,
        allFieldsPrivate = false)
class InstagramCommentModel(
        @Column
        @PrimaryKey
        @Expose
        var id: String? = null,
        @Column
        @Expose
        var created_time: String? = null,
        var createdTime: Date? = null,
        @Column
        @Expose
        var text: String? = null,
        @Column
        @ForeignKey(tableClass = InstagramCommentUserModel::class, stubbedRelationship = true)
        @Expose
        var from: InstagramCommentUserModel? = null,
        @Column
        @ForeignKey(tableClass = InstagramPostModel::class)
        var post: InstagramPostModel? = null
) : BaseModel()
