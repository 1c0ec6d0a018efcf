/*
 * Wraps the single post found under data in a post response, and serves as the body of
 * InstagramPostDataModel.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.Table

@Table(database = MentionDatabase::class, allFields = true, cachingEnabled = true, cacheSize = MentionConstants.MAX_CACHE_SIZE, useBooleanGetterSetters = false, allFieldsPrivate = false)
class InstagramPostBodyModel(
        @Expose
        var data: InstagramPostModel? = null)
