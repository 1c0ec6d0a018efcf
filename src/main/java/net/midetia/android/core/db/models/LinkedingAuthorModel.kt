package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

/**
 * The author of a LinkedIn comment, stored in LinkedinCommentModel's author column through
 * LinkedinAuthorConverter.
 */
class LinkedingAuthorModel(
        @Expose var name: String? = null,
        @Expose var image: String? = null
)
