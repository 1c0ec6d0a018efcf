/*
 * Gson wrapper holding the media list of a tweet's extended entities.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class TweetExtendedEntityModel(
    @Expose
    var media: List<MediaModel>? = null
)
