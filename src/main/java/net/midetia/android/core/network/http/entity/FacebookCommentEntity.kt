/*
 * Holds a single comment message, which is an empty string by default.
 */
package net.midetia.android.core.network.http.entity

import com.google.gson.annotations.Expose

class FacebookCommentEntity(

    @Expose
    var message: String = ""
)
