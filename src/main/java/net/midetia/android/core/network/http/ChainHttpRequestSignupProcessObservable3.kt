/*
 * Sends each token through a new AuthHandler and emits the handler's returned token instead of the
 * original.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.TokenModel
import net.midetia.android.core.network.http.response.AuthHandler

internal class ChainHttpRequestSignupProcessObservable3 : Function<TokenModel, TokenModel> {
        override fun apply(token: TokenModel): TokenModel {
                return AuthHandler().execute(token)
        }
}
