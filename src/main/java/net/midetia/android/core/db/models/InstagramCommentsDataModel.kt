/*
 * Top-level Gson shape of a comments response: a status code plus a body holding the comment list.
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
 * status_code falls back to 0 when the JSON omits it.
 */
class InstagramCommentsDataModel(
        @Expose
        var status_code: Int = 0,
        @Expose
        var body: InstagramCommentsBodyModel? = null)
