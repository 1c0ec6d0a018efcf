/*
 * Holds a Gson-exposed score, zero by default, with an optional related tweet.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class ResultModel(@Expose var score: Int = 0,
                  @Expose var value: TweetRelatedModel? = null) {

}
