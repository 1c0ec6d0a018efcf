package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

/**
 * One tag of the tags statistics: its text and its mention volume.
 */
class TagsModel(
    @Expose var text: String? = null,
    @Expose var size: Long = 0
)
