/*
 * Response wrapper whose body is a list of related-tweet result groups.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class TweetRelatedPostDataModel(
    @Expose
    var body: List<TweetRelatedBodyModel>? = null
)
