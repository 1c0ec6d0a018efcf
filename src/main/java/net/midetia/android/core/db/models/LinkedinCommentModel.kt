/*
 * Stores a LinkedIn comment as a cached DBFlow row, filled from JSON through its @Expose fields.
 * The author object is packed into a single column by LinkedinCommentAuthorConverter.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.ForeignKey
import com.raizlabs.android.dbflow.annotation.ForeignKeyAction
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import java.util.Date

@Table(database = MentionDatabase::class, allFields = true, cachingEnabled = true, cacheSize = MentionConstants.MAX_CACHE_SIZE, useBooleanGetterSetters = false, allFieldsPrivate = false)
class LinkedinCommentModel(
        @Column
        @Expose
        var id: String? = null,
        @Column
        @Expose
        var date: Date? = null,
        @Column
        @Expose
        var text: String? = null,
        @Column(typeConverter = LinkedinCommentAuthorConverter::class)
        @Expose
        var author: LinkedingAuthorModel? = null,
        @ForeignKey(tableClass = LinkedinPostModel::class, onDelete = ForeignKeyAction.CASCADE)
        var post: LinkedinPostModel? = null) : BaseModel()
