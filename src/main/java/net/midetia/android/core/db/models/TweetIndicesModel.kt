/*
 * Holds one tweet entity's position as a list of integer indices.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class TweetIndicesModel(
    @Expose
    var indices: List<Int>? = null
)
