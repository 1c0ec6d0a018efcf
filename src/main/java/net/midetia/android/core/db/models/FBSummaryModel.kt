/*
 * Carries one Gson-exposed total count, which is zero unless set.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class FBSummaryModel(
        @Expose var total_count: Int = 0
)
