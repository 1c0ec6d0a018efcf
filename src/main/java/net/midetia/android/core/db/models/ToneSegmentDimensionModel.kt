/*
 * Tone variant of a segment dimension, adding an integer tone defaulting to zero.
 */
package net.midetia.android.core.db.models

import com.raizlabs.android.dbflow.annotation.Table

@Table(database = MentionDatabase::class)
class ToneSegmentDimensionModel(key: String?, value: String? = null, var tone: Int = 0) : SegmentDimensionModel(key, value) {

}
