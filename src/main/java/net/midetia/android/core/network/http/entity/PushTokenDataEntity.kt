package net.midetia.android.core.network.http.entity

import com.google.gson.annotations.Expose

/**
 * Reply to a push token registration; pushtoken stays null when the call failed.
 */
class PushTokenDataEntity(

    @Expose
    var pushtoken: PushTokenEntity? = null
)
