package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

/**
 * The author of an Instagram comment, stored in InstagramCommentModel's from column through
 * InstagramCommentUserConverter.
 */
class InstagramCommentUserModel(
        @Expose
        var username: String? = null,
        @Expose
        var full_name: String? = null,
        @Expose
        var profile_picture: String? = null
)
