package net.midetia.android.core.network.http.entity

import com.google.gson.annotations.Expose

/**
 * A device push token: sent with type and token, answered with the id the server gave it.
 */
class PushTokenEntity(

    @Expose
    var type: String? = null,

    @Expose
    var token: String? = null,

    @Expose
    var id: String? = null
)
