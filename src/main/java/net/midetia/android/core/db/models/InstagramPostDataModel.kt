/*
 * Top-level Gson shape of a single-post response: a status code plus a body holding the post.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.Table

@Table(database = MentionDatabase::class,
        allFields = true,
        cachingEnabled = true,
        cacheSize = MentionConstants.MAX_CACHE_SIZE,
        useBooleanGetterSetters = false,
        allFieldsPrivate = false)
/**
 * status_code starts at -1, which is not a valid HTTP status, so a response missing the field
 * stays distinguishable.
 */
class InstagramPostDataModel(
        @Expose
        var status_code: Int = -1,
        @Expose
        var body: InstagramPostBodyModel? = null)
