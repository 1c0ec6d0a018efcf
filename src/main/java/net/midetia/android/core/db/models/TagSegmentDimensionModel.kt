/*
 * Tag variant of a segment dimension, adding a tag to key and value.
 */
package net.midetia.android.core.db.models

import com.raizlabs.android.dbflow.annotation.Table

@Table(database = MentionDatabase::class)
class TagSegmentDimensionModel(key: String?, value: String? = null, var tag: String? = null) : SegmentDimensionModel(key, value)
