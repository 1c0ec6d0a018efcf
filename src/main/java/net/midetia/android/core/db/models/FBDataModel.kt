/*
 * Wraps a status code and a body; post and comments have no @Expose, so Gson set to exclude
 * unannotated fields skips them.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class FBDataModel(
    @Expose var status_code: Int = 0,
    @Expose var body: FBBodyModel? = null,

    var post: FBPostModel? = null,
    var comments: List<FBCommentModel> = mutableListOf()
)
