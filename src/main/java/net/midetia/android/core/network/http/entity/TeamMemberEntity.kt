package net.midetia.android.core.network.http.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Team request: the member's account, its role and, per alert id, the social account ids it may
 * use.
 */
class TeamMemberEntity(

    @Expose
    var kind: String,

    @Expose
    var accesses: Map<*, *>?,

    @Expose
    @SerializedName("account_id")
    var accountId: String
)
