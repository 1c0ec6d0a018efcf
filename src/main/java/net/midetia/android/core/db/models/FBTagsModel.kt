package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

/**
 * A tag in a Facebook message: it covers offset to offset + length of the message text.
 */
class FBTagsModel(
    @Expose var id: String? = null,
    @Expose var name: String? = null,
    @Expose var type: String? = null,
    @Expose var offset: Int = 0,
    @Expose var length: Int = 0
)
