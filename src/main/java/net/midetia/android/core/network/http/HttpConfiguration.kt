package net.midetia.android.core.network.http

import android.content.Context

import net.midetia.android.R

val API_VERSION = "1.18"

/**
 * Hosts read from the string resources when the layers are initialized, so a run can point them
 * at another server; empty until then.
 */
var facebookLoginUrl: String = ""
    private set
var graphqlUploadUrl: String = ""
    private set

fun retrofitInitialization(applicationContext: Context) {
    RetrofitWrapper.getInstance().initialize(applicationContext)
    facebookLoginUrl = applicationContext.getString(R.string.facebook_login_url)
}

fun apolloInitialization(applicationContext: Context) {
    ApolloWrapper.getInstance().initialize(applicationContext)
    graphqlUploadUrl = applicationContext.getString(R.string.graphql_upload_url)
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

// the property form other callers import; the JVM names keep clear of the functions above
@get:JvmName("retrofitHttpLayer")
val retrofitHttpLayer: HttpRetrofit get() = getRetrofitHttpLayer()

@get:JvmName("apolloHttpLayer")
val apolloHttpLayer: HttpApollo get() = getApolloHttpLayer()
