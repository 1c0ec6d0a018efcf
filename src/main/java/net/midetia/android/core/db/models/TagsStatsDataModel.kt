/*
 * Holds Gson-read tag statistics keyed by string, with from and to strings.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class TagsStatsDataModel(@Expose var tags: Map<String, TagsStatsModel>? = null, @Expose var from: String? = null, @Expose var to: String? = null) {
}
