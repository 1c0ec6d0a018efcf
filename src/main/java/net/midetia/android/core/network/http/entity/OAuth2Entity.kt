package net.midetia.android.core.network.http.entity

import com.google.gson.annotations.Expose

/**
 * Body of the password grant sent to oauth/v2/token.
 */
class OAuth2Entity(

    @Expose
    var username: String,

    @Expose
    var password: String,

    @Expose
    var grant_type: String = "password"
)
