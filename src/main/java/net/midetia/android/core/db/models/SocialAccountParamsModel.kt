/*
 * Bundles nullable, Gson-exposed account fields for several networks, such as Facebook and
 * Instagram ids, an access token and a token and secret pair; any field left unset stays null.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class SocialAccountParamsModel(
    @Expose var name: String? = null,
    @Expose var facebook_id: String? = null,
    @Expose var type: String? = null
    ,
    @Expose var access_token: String? = null,
    @Expose var screen_name: String? = null

    ,
    @Expose var token: String? = null,
    @Expose var token_secret: String? = null,
    @Expose var instagram_id: String? = null
)
