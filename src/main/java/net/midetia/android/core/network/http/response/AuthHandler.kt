/*
 * Saves the access token from a login response to preferences and returns the model, or an empty
 * TokenModel when none arrived.
 */
package net.midetia.android.core.network.http.response

import net.midetia.android.core.db.models.TokenModel
import net.midetia.android.core.manager.PreferenceManager

class AuthHandler : ResponseHandler<TokenModel, TokenModel>() {

    override fun execute(model: TokenModel?): TokenModel {
        PreferenceManager.getInstance().putString("preference.token", model?.access_token)
        return model ?: TokenModel()
    }

}
