/*
 * Builds a social network connection from a token, read from the JSON key "token", and an external
 * identity. The first flag is true when either one is non-null, while the later flag is true only
 * with an identity. Safe calls pass null for every identity-derived value when the identity is
 * absent.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FacebookConnectModel constructor(
        @SerializedName("token")
        @Expose
        override var token_entity: TokenModel?,

        @Expose
        var external_identity: ExternalIdentityModel?
) : SocialNetworkConnectModel(
        (token_entity != null || external_identity != null),
        external_identity?.provider,
        external_identity?.id,
        external_identity?.attributes?.name,
        external_identity?.attributes?.email,
        external_identity?.avatar,
        external_identity?.attributes?.screen_name,
        external_identity != null,
        token_entity
)
