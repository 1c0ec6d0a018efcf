/*
 * Gson model for a media entry with plain and https URLs and a type string. It can also hold
 * nested size and video details, and id defaults to 0.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class MediaModel (
    @Expose var id: Long = 0L,
    @Expose var media_url: String? = null,
    @Expose var media_url_https: String ? = null,
    @Expose var type: String? = null,
    @Expose var sizes: SizeModel? = null,
    @Expose var video_info: VideoInfoModel? = null
)
