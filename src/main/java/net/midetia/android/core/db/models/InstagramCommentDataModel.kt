/*
 * Pairs an integer status code, which defaults to zero, with an optional comment body.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class InstagramCommentDataModel(
        @Expose var status_code: Int = 0,
        @Expose var body: InstagramCommentBodyModel? = null
)
