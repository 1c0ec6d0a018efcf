/*
 * Keeps one shared ApolloClient for GraphQL calls. The single wrapper is reached through the
 * companion's lazy instance, which is backed by Holder. client stays null until initialize is
 * called with an application context. initialize builds an OkHttp client and then an Apollo client
 * for the configured GraphQL URL. Calling initialize again replaces the stored client.
 */
package net.midetia.android.core.network.http

import android.content.Context

import com.apollographql.apollo.ApolloClient

import java.util.concurrent.TimeUnit

import net.midetia.android.R
import net.midetia.android.core.network.http.interceptor.AuthRequestInterceptor
import net.midetia.android.core.network.http.interceptor.RequestLoggerInterceptor
import net.midetia.android.core.serialization.GraphQLDateTypeAdapter
import net.midetia.android.core.serialization.GraphQLIDRefAdapter

import okhttp3.OkHttpClient

import type.CustomType

class ApolloWrapper private constructor() {

    /**
     * INSTANCE is created only when Holder is first touched, and the lazy instance property delays
     * that until instance is read.
     */
    private object Holder { val INSTANCE = ApolloWrapper() }

    /** Client GraphQL Apollo */
    private var apolloClient: ApolloClient? = null

    companion object {
        // the call form the Kotlin callers use; the JVM name keeps clear of the property getter
        @JvmName("instanceOf") fun getInstance() = instance
        val instance: ApolloWrapper by lazy { Holder.INSTANCE }
    }

    /**
     * Gives null until initialize has run.
     */
    val client: ApolloClient?
        get() = apolloClient

    /**
     * Initialize l'instance ApolloClient()
     *
     * @param applicationContext le contexte de l'application
     */
    fun initialize(applicationContext: Context) {
        // Application interceptors run in the order they are added, so AuthRequestInterceptor
        // handles each request before RequestLoggerInterceptor.
        val okHttpClientBuilder = OkHttpClient.Builder()
                .addInterceptor(AuthRequestInterceptor())
                .addInterceptor(RequestLoggerInterceptor())
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)

        // Instancie le client Apollo
        apolloClient = ApolloClient.builder()
                .serverUrl(applicationContext.getString(R.string.graphql_url))
                .addCustomTypeAdapter(CustomType.DATETIME, GraphQLDateTypeAdapter())
                .addCustomTypeAdapter(CustomType.IDREF, GraphQLIDRefAdapter())
                .okHttpClient(okHttpClientBuilder.build())
                .build()
    }
}
