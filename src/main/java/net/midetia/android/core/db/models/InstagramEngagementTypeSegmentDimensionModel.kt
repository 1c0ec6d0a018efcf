/*
 * Segment dimension for Instagram engagement types. Key and value are passed to
 * SegmentDimensionModel, and it adds an optional total that stays null when unset.
 */
package net.midetia.android.core.db.models

import com.raizlabs.android.dbflow.annotation.Table

@Table(database = MentionDatabase::class,
        allFields = true,
        cachingEnabled = true,
        cacheSize = MentionConstants.MAX_CACHE_SIZE,
        useBooleanGetterSetters = false,
        allFieldsPrivate = false)
class InstagramEngagementTypeSegmentDimensionModel(
        key: String?,
        value: String?,
        var total: Long? = null
) : SegmentDimensionModel(key, value)
