/*
 * Segment dimension for Instagram post types, shaped like the engagement-type one. Key and value
 * go to SegmentDimensionModel, and total is an optional count left null when unset.
 */
package net.midetia.android.core.db.models

import com.raizlabs.android.dbflow.annotation.Table

@Table(database = MentionDatabase::class,
        allFields = true,
        cachingEnabled = true,
        cacheSize = MentionConstants.MAX_CACHE_SIZE,
        useBooleanGetterSetters = false,
        allFieldsPrivate = false)
class InstagramPostTypeSegmentDimensionModel(key: String?,
                                             value: String?,
                                             var total: Long? = null
) : SegmentDimensionModel(key, value)
