/*
 * Runs each incoming token through a new AuthHandler and emits whatever token that handler
 * returns.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import net.midetia.android.core.db.models.TokenModel
import net.midetia.android.core.network.http.response.AuthHandler

internal class ChainHttpRequestSigninProcessObservable1 : Function<TokenModel, TokenModel> {
        override fun apply(token: TokenModel): TokenModel {
                return AuthHandler().execute(token)
        }
}
