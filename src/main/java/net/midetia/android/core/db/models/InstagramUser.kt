package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

/**
 * The author of an Instagram post, stored in InstagramPostModel's user column through
 * InstagramUserConverter.
 */
class InstagramUser(
        @Expose
        var username: String? = null,
        @Expose
        var full_name: String? = null,
        @Expose
        var profile_picture: String? = null
)
