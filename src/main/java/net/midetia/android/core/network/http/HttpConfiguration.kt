package net.midetia.android.core.network.http

import android.content.Context

val API_VERSION = "1.18"

fun retrofitInitialization(applicationContext: Context) {
    RetrofitWrapper.getInstance().initialize(applicationContext)
}

fun apolloInitialization(applicationContext: Context) {
    ApolloWrapper.getInstance().initialize(applicationContext)
}

/**
 * Uses the RetrofitWrapper set up by retrofitInitialization; each call returns a new HttpRetrofit.
 */
fun getRetrofitHttpLayer(): HttpRetrofit =
        HttpRetrofit(
            RetrofitWrapper.getInstance().createService(Service::class.java)
        )

fun getApolloHttpLayer(): HttpApollo =
        HttpApollo(ApolloWrapper.getInstance().client)
