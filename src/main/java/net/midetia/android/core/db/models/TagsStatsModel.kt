/*
 * Wraps a nullable list of TagsModel for Gson to fill.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class TagsStatsModel(@Expose var tags: List<TagsModel>? = null)
