/*
 * Pairs an account id with a role that defaults to "admin" when no role is given.
 */
package net.midetia.android.core.network.http.entity

import com.google.gson.annotations.Expose

data class AlertSocialAccountShareEntity(

    @Expose
    var account_id: String,

    @Expose
    var role: String = "admin"
)
