package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

/**
 * The author of a tweet, stored in the user column of TweetPostModel and TweetRelatedModel through
 * TweetUserConverter.
 */
class TweetUserModel(
    @Expose var name: String? = null,
    @Expose var screen_name: String? = null,
    @Expose var profile_image_url: String? = null
)
