/*
 * Lists comment bodies under data, and each one decodes as a full FBBodyModel.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class FBPostCommentModel(
    @Expose var data: List<FBBodyModel>? = null
)
