/*
 * Holds one count parsed from JSON; InstagramPostModel stores its likes and comments this way
 * through InstagramCountsConverter.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.Table

@Table(database = MentionDatabase::class, allFields = true, cachingEnabled = true, cacheSize = MentionConstants.MAX_CACHE_SIZE, useBooleanGetterSetters = false, allFieldsPrivate = false)
class InstagramCounts(@Expose var count: Int = 0)
