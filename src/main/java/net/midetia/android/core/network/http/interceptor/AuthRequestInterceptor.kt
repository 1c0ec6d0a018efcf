/*
 * Adds headers to each outgoing OkHttp request by rebuilding it before passing it down the chain.
 */
package net.midetia.android.core.network.http.interceptor

import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.network.http.API_VERSION

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the API version with every request and, once AuthHandler has stored a token, that token
 * as a bearer Authorization header; before sign-in the header is left out.
 */
class AuthRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header replaces any value of the same name already set, so a caller's own Accept-version
        // is overwritten.
        val builder = chain.request().newBuilder()
                .header("Accept-version", API_VERSION)

        val token = PreferenceManager.getInstance().getString("preference.token", null)
        // An empty stored token counts as absent.
        if (!token.isNullOrEmpty()) {
            builder.header("Authorization", "Bearer $token")
        }

        return chain.proceed(builder.build())
    }
}
