/*
 * Stores a segment dimension row tied to one mention.
 */
package net.midetia.android.core.db.models

import com.raizlabs.android.dbflow.annotation.ForeignKey
import com.raizlabs.android.dbflow.annotation.Table
import net.midetia.android.core.db.AppDatabase

/**
 * Saving this row leaves the linked MentionModel unsaved, since saveForeignKeyModel is false.
 */
@Table(database = AppDatabase::class, allFields = true)
class MentionSegmentDimensionModel(
        key: String, name: String?,
        @ForeignKey(saveForeignKeyModel = false)
        var mention: MentionModel? = null): SegmentDimensionModel(key, name) {
}
