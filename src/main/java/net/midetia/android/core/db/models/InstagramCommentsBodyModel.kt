/*
 * Wraps the data array of comments in a comments response, and serves as the body of
 * InstagramCommentsDataModel.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.Table

@Table(database = MentionDatabase::class, allFields = true, cachingEnabled = true, cacheSize = MentionConstants.MAX_CACHE_SIZE, useBooleanGetterSetters = false, allFieldsPrivate = false)
class InstagramCommentsBodyModel(
        @Expose
        var data: List<InstagramCommentModel>? = null)
