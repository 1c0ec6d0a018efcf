/*
 * Pairs a like summary with the list of individual like entries.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class FBLikeModel(
    @Expose var summary: FBSummaryModel? = null,
    @Expose var data: List<FBLikeDataModel>? = null
)
