/*
 * Holds the outcome of a social network connection: a success flag, the provider, profile fields
 * and an optional token entity.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

/**
 * Every property is open, so a subclass may override any of them; both booleans default to false.
 */
open class SocialNetworkConnectModel(
    @Expose open var success: Boolean = false
    , @Expose open var provider: String? = null
    , @Expose open var id: String? = null
    , @Expose open var name: String? = null
    , @Expose open var email: String? = null
    , @Expose open var avatar: String? = null
    , @Expose open var screen_name: String? = null
    , @Expose open var haveExternalIdentity: Boolean = false
    , @Expose open var token_entity: TokenModel? = null
)
