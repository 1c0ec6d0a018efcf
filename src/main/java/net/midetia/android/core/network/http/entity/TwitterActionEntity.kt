package net.midetia.android.core.network.http.entity

import com.google.gson.annotations.Expose

/**
 * Twitter's answer to a reply, quote or retweet: 200 when done, otherwise body carries the
 * errors.
 */
class TwitterActionEntity(

    @Expose
    var status_code: Int = 0,

    @Expose
    var body: Body? = null
)
