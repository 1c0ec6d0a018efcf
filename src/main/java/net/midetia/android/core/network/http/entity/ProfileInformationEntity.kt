package net.midetia.android.core.network.http.entity

import com.google.gson.annotations.Expose

/**
 * Body of the profile update, under the keys AccountModel reads back.
 */
class ProfileInformationEntity(

    @Expose
    var name: String? = null,

    @Expose
    var email: String? = null,

    @Expose
    var phone: String? = null,

    @Expose
    var country: String? = null
)
