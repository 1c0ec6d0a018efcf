/*
 * Passes each received token through a new AuthHandler and emits the token that handler returns in
 * place of the input.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.TokenModel
import net.midetia.android.core.network.http.response.AuthHandler

internal class ChainHttpRequestSigninMfaProcess1 : Function<TokenModel, TokenModel> {
        override fun apply(token: TokenModel): TokenModel {
                return AuthHandler().execute(token)
        }
}
