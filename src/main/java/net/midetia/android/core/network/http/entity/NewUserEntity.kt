package net.midetia.android.core.network.http.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Sign-up body; password recovery sends only the email, the other fields stay null.
 */
class NewUserEntity(

    @Expose
    var email: String,

    @Expose
    var name: String? = null,

    @Expose
    var password: String? = null,

    @Expose
    @SerializedName("openid_identity")
    var openIdIdentity: String? = null
)
