/*
 * Gson wrapper for one body entry holding a list of results.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class TweetRelatedBodyModel(
    @Expose
    var results: List<ResultModel>? = null
)
