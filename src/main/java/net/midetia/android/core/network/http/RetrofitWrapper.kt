/*
 * Builds the app's single Retrofit client and hands out API service implementations made from it.
 * initialize sets up a Gson with custom adapters for the social network, chart, report and team
 * models, an OkHttp client with three interceptors and 30 second timeouts, and optionally a trust
 * store read from a raw resource. It then stores the finished Retrofit in mRetrofit. createService
 * reads that field, so initialize must run first on the instance reached through the companion.
 */
package net.midetia.android.core.network.http

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import java.io.InputStream
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import net.midetia.android.BuildConfig
import net.midetia.android.R
import net.midetia.android.core.db.models.AlertPreferenceDataModel
import net.midetia.android.core.db.models.ChartBaseDatasModel
import net.midetia.android.core.db.models.ChartMetaDataModel
import net.midetia.android.core.db.models.FBDataModel
import net.midetia.android.core.db.models.InstagramCommentDataModel
import net.midetia.android.core.db.models.InstagramCommentsDataModel
import net.midetia.android.core.db.models.InstagramPostDataModel
import net.midetia.android.core.db.models.ReportDataModel
import net.midetia.android.core.db.models.SocialNetworkConnectModel
import net.midetia.android.core.db.models.TeamMembersDataModel
import net.midetia.android.core.db.models.TweetPostDataModel
import net.midetia.android.core.db.models.TweetRelatedPostDataModel
import net.midetia.android.core.network.http.interceptor.AuthRequestInterceptor
import net.midetia.android.core.network.http.interceptor.RequestLoggerInterceptor
import net.midetia.android.core.serialization.AlertPreferencesTypeAdapter
import net.midetia.android.core.serialization.ChartMetaTypeAdapter
import net.midetia.android.core.serialization.CustomDashboardChartDataTypeAdapter
import net.midetia.android.core.serialization.FacebookDataTypeAdapter
import net.midetia.android.core.serialization.InstagramCommentTypeAdapter
import net.midetia.android.core.serialization.InstagramCommentsTypeAdapter
import net.midetia.android.core.serialization.InstagramPostTypeAdapter
import net.midetia.android.core.serialization.ReportDataTypeAdapter
import net.midetia.android.core.serialization.SocialNetworkConnectTypeAdapter
import net.midetia.android.core.serialization.TeamMembersTypeAdapter
import net.midetia.android.core.serialization.TweetPostDataTypeAdapter
import net.midetia.android.core.serialization.TweetRelatedDataTypeAdapter

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @brief Holds the shared Retrofit instance used to create API services.
 */
class RetrofitWrapper private constructor() {

    /**
     * Stays null until initialize runs. Each further call replaces it, but services made earlier
     * keep the client they were built with.
     */
    var mRetrofit: Retrofit? = null

    /**
     * Builds the converter, the HTTP client and the Retrofit in that order, since each is passed
     * into the next.
     */
    fun initialize(applicationContext: Context) {
        // Z writes the zone as a numeric offset such as +0100. With
        // excludeFieldsWithoutExposeAnnotation, the reflective mapping only reads or writes fields
        // marked with Expose. The registered adapters cover their exact classes by themselves.
        val gson: Gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .registerTypeAdapter(
                        SocialNetworkConnectModel::class.java,
                        SocialNetworkConnectTypeAdapter()
                )
                .registerTypeAdapter(
                        InstagramPostDataModel::class.java,
                        InstagramPostTypeAdapter()
                )
                .registerTypeAdapter(
                        InstagramCommentsDataModel::class.java,
                        InstagramCommentsTypeAdapter()
                )
                .registerTypeAdapter(
                        InstagramCommentDataModel::class.java,
                        InstagramCommentTypeAdapter()
                )
                .registerTypeAdapter(TweetPostDataModel::class.java, TweetPostDataTypeAdapter())
                .registerTypeAdapter(
                        TweetRelatedPostDataModel::class.java,
                        TweetRelatedDataTypeAdapter()
                )
                .registerTypeAdapter(FBDataModel::class.java, FacebookDataTypeAdapter())
                .registerTypeAdapter(
                        AlertPreferenceDataModel::class.java,
                        AlertPreferencesTypeAdapter()
                )
                .registerTypeAdapter(ReportDataModel::class.java, ReportDataTypeAdapter())
                .registerTypeAdapter(ChartMetaDataModel::class.java, ChartMetaTypeAdapter())
                .registerTypeAdapter(
                        ChartBaseDatasModel::class.java,
                        CustomDashboardChartDataTypeAdapter()
                )
                .registerTypeAdapter(TeamMembersDataModel::class.java, TeamMembersTypeAdapter())
                .excludeFieldsWithoutExposeAnnotation()
                .create()


        // OkHttp runs these interceptors in the order they are added, so the HTTP logger, added
        // last, sees the request after the first two have handled it. The 30 second read and
        // connect limits apply to every call.
        val builder = OkHttpClient.Builder()
                .addInterceptor(AuthRequestInterceptor())
                .addInterceptor(RequestLoggerInterceptor())
                .addInterceptor(initLoggingInterceptor())
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)

        // If this flag is false, the client keeps the platform's default trust settings.
        if (BuildConfig.USE_SSL_CERTIF) {
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A factory set up with this keystore uses its certificates as the trust anchors for
            // server checks, rather than the system store.
            tmf.init(createKeystore(applicationContext))
            // Takes the first trust manager and assumes it is an X509TrustManager. The cast throws
            // ClassCastException if it is not.
            val trustManager = tmf.trustManagers[0] as X509TrustManager
            val sslContext = SSLContext.getInstance("TLS")
            // Passing null for key managers means the client offers no certificate of its own. The
            // null random source selects the default one.
            sslContext.init(null, arrayOf(trustManager), null)
            builder.sslSocketFactory(sslContext.socketFactory, trustManager)
        }

        val client = builder.build()

        // Retrofit tries call adapter factories in the order they are added, so RxJava return
        // types are matched before the coroutine factory is asked. The base URL must end in a
        // slash, or build throws IllegalArgumentException.
        mRetrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .baseUrl(applicationContext.getString(R.string.api_url)).client(client)
                .build()
    }

    companion object {
        // the call form the Kotlin callers use; the JVM name keeps clear of the property getter
        @JvmName("instanceOf") fun getInstance() = instance
        /**
         * The lazy delegate and the holder object both give back the same single RetrofitWrapper.
         */
        val instance: RetrofitWrapper by lazy { Holder.INSTANCE }
    }

    /**
     * @brief to use lazy initialization holder pattern
     */
    private object Holder {
        /**
         * Created the first time Holder is touched. The JVM's class setup makes this happen once,
         * even when several threads touch it.
         */
        val INSTANCE = RetrofitWrapper()
    }

    private fun createKeystore(context: Context): KeyStore {
        // Reads the raw resource as a PKCS12 store. The char array is used by load to check the
        // store's integrity, and a mismatch makes load throw.
        val keystore = KeyStore.getInstance("PKCS12")
        val stream: InputStream = context.resources.openRawResource(R.raw.ca_fullchain)
        val cs = "KEYSTORE_PASSWORD".toCharArray()
        keystore.load(stream, cs)
        stream.close()
        return keystore
    }

    /**
     * A new logger is built for each client, with its level chosen from the build type.
     */
    private fun initLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // BODY logs the request and response lines, headers and full bodies for every call in
        // debug builds; release builds log nothing.
        interceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY
                else HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    fun <T> createService(jclass: Class<T>): T {
        // Calling this before initialize makes the !! throw a NullPointerException instead of
        // returning a service.
        return mRetrofit?.create(jclass)!!
    }
}
