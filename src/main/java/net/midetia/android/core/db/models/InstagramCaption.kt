package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

/**
 * Stored in InstagramPostModel's caption column through InstagramCaptionConverter.
 */
class InstagramCaption(
        @Expose
        var text: String? = null
)
