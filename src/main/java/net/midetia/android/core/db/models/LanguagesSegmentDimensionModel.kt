/*
 * Segment dimension for languages; it holds only the key and value passed to SegmentDimensionModel
 * and adds no total.
 */
package net.midetia.android.core.db.models

import com.raizlabs.android.dbflow.annotation.Table

@Table(database = MentionDatabase::class,
        allFields = true,
        cachingEnabled = true,
        cacheSize = MentionConstants.MAX_CACHE_SIZE,
        useBooleanGetterSetters = false,
        allFieldsPrivate = false)
class LanguagesSegmentDimensionModel(
        key: String?,
        value: String?
) : SegmentDimensionModel(key, value)
