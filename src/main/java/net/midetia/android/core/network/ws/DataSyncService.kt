/*
 * Keeps a realtime sync channel open as an Android bound service. On creation it opens a TLS
 * WebSocket whose server certificate must chain to two bundled CAs, and once the socket opens it
 * sends the stored bearer token. When the server answers with an "auth" event, the service
 * registers its base, alert, social-account and publish subscriptions; other groups are added
 * later through the public send methods that bound clients call. Each group's JSON fragment is
 * cached in mSubsMap, and every set_subscription message after the base one carries all cached
 * fragments together. Incoming events are decoded, passed to response handlers that update local
 * data, and announced on the RX event buses.
 */
package net.midetia.android.core.network.ws

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.Locale

import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import net.midetia.android.R
import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.RXEventFullDiffuseBus
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.network.http.response.AlertHandler
import net.midetia.android.core.network.http.response.MentionSocialAccountDeleteHandler
import net.midetia.android.core.network.http.response.MentionSocialAccountHandler
import net.midetia.android.core.network.http.response.MentionSocialAccountSharedHandler
import net.midetia.android.core.network.http.response.MentionSocialAccountUnsharedHandler
import net.midetia.android.core.network.http.response.PublishPostDeleteHandler
import net.midetia.android.core.network.http.response.PublishPostScheduleHandler
import net.midetia.android.core.network.http.response.RespondConversationAssignedHandler
import net.midetia.android.core.network.http.response.RespondConversationHandler
import net.midetia.android.core.network.http.response.RespondConversationOpenedClosedHandler
import net.midetia.android.core.network.http.response.RespondConversationPostHandler
import net.midetia.android.core.serialization.WSGraphQLPayloadTypeAdapter
import net.midetia.android.core.serialization.WSMessageTypeAdapter
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import timber.log.Timber

import type.PublishDeletedPostInput
import type.PublishFailedPostInput
import type.PublishOngoingPostInput
import type.PublishPublishedPostInput
import type.PublishScheduledPostInput
import type.PublishUpdatedPostInput
import type.RespondConversationAssignedInput
import type.RespondConversationClosedInput
import type.RespondConversationOpenedInput
import type.RespondConversationReceivedInput
import type.RespondConversationReceivedPostInput
import type.RespondPendingReplyFailedInput
import type.RespondPendingReplySucceededInput
import type.SocialAccountAddedInput
import type.SocialAccountDeletedInput
import type.SocialAccountRenewedTokenInput
import type.SocialAccountSharedInput
import type.SocialAccountUnsharedInput

import unnamed.PublishDeletedPostSubscription
import unnamed.PublishFailedPostSubscription
import unnamed.PublishOngoingPostSubscription
import unnamed.PublishPublishedPostSubscription
import unnamed.PublishScheduledPostSubscription
import unnamed.PublishUpdatedPostSubscription
import unnamed.RespondConversationAssignedSubscription
import unnamed.RespondConversationClosedSubscription
import unnamed.RespondConversationOpenedSubscription
import unnamed.RespondConversationReceivedPostSubscription
import unnamed.RespondConversationReceivedSubscription
import unnamed.RespondPendingReplyFailedSubscription
import unnamed.RespondPendingReplySucceededSubscription
import unnamed.SocialAccountAddedSubscription
import unnamed.SocialAccountDeletedSubscription
import unnamed.SocialAccountRenewedTokenSubscription
import unnamed.SocialAccountSharedSubscription
import unnamed.SocialAccountUnsharedSubscription

class DataSyncService : Service() {

    /**
     * Cache of subscription fragments, keyed by the same number that each send method passes as
     * the third WSMessageEntity argument: 2 base, 3 alerts, 4 conversations, 5 conversation posts,
     * 6 publish, 7 failed replies, 8 social accounts. It is created in onCreate and read by
     * getPayloadFromEventMaps, so every group sent so far is sent again with each later group
     * message.
     */
    private var mSubsMap: MutableMap<Int,String>? = null
    /**
     * Every onBind returns this one binder, so all bound clients reach this same service instance
     * through it.
     */
    private val mBinder = LocalBinder()
    /**
     * This class only ever sets it to false, in onDestroy.
     */
    var mServiceIsBound = false
    /**
     * Assigned in createAndConnectClient during onCreate. Any send before that throws, because the
     * lateinit property is still uninitialized.
     */
    lateinit var mWebSocket: WebSocket

    val testFakeConversation = "{\n" +
            "  \"event_name\": \"sync_event\",\n" +
            "  \"payload\": \"{\\n    \\\"event\\\": \\\"graphql::respondConversationReceived\\\",\\n    \\\"contents\\\": {\\n        \\\"data\\\": {\\n            \\\"respondConversationReceived\\\": {\\n                \\\"__typename\\\": \\\"RespondConversationReceivedPayload\\\",\\n                \\\"respondSocialAccount\\\": {\\n                    \\\"__typename\\\": \\\"RespondSocialAccount\\\",\\n                    \\\"id\\\": \\\"UmVzcG9uZFNvY2lhbEFjY291bnQ6MTg4Mjg3ODc1NzQ2NTM1ODI4\\\"\\n                },\\n                \\\"conversation\\\": {\\n                    \\\"__typename\\\": \\\"RespondConversation\\\",\\n                    \\\"id\\\": \\\"aaaaaaaa\\\",\\n                    \\\"createdAt\\\": \\\"2018-06-07T12:20:43.935544+00:00\\\",\\n                    \\\"opened\\\": true,\\n                    \\\"unreadPostsCount\\\": 1,\\n                    \\\"inbox\\\": {\\n                        \\\"__typename\\\": \\\"RespondTwitterDirectMessageInbox\\\"\\n                    },\\n                    \\\"participants\\\": {\\n                        \\\"__typename\\\": \\\"ParticipantsInConversationConnection\\\",\\n                        \\\"edges\\\": [\\n                            {\\n                                \\\"__typename\\\": \\\"ParticipantsInConversationEdge\\\",\\n                                \\\"node\\\": {\\n                                    \\\"__typename\\\": \\\"RespondTwitterAuthor\\\",\\n                                    \\\"id\\\": \\\"UmVzcG9uZFR3aXR0ZXJBdXRob3I6MTg4Mjg3ODc2Njg2NTEzNTU2\\\",\\n                                    \\\"idOnSocialNetwork\\\": \\\"4859683918\\\",\\n                                    \\\"username\\\": \\\"sampleuser1\\\",\\n                                    \\\"name\\\": \\\"sampleuser\\\",\\n                                    \\\"picture\\\": \\\"https:\\\\/\\\\/abs.twimg.com\\\\/sticky\\\\/default_profile_images\\\\/default_profile_normal.png\\\"\\n                                }\\n                            },\\n                            {\\n                                \\\"__typename\\\": \\\"ParticipantsInConversationEdge\\\",\\n                                \\\"node\\\": {\\n                                    \\\"__typename\\\": \\\"RespondTwitterAuthor\\\",\\n                                    \\\"id\\\": \\\"UmVzcG9uZFR3aXR0ZXJBdXRob3I6MTg4Mzc3MzEyNTcxNTg1OTQw\\\",\\n                                    \\\"idOnSocialNetwork\\\": \\\"789017124685701120\\\",\\n                                    \\\"username\\\": \\\"sampleuser2\\\",\\n                                    \\\"name\\\": \\\"sampleuser2\\\",\\n                                    \\\"picture\\\": \\\"https:\\\\/\\\\/abs.twimg.com\\\\/sticky\\\\/default_profile_images\\\\/default_profile_normal.png\\\"\\n                                }\\n                            }\\n                        ]\\n                    },\\n                    \\\"initialPost\\\": {\\n                        \\\"__typename\\\": \\\"RespondTwitterDirectMessage\\\",\\n                        \\\"id\\\": \\\"UmVzcG9uZFR3aXR0ZXJEaXJlY3RNZXNzYWdlOjE4ODM3NzMxMjUzODAxNDEwMA==\\\",\\n                        \\\"body\\\": \\\"Hello new message\\\",\\n                        \\\"createdAt\\\": \\\"2018-06-07T12:20:43.915901+00:00\\\",\\n                        \\\"publishedAt\\\": \\\"2018-06-07T12:19:16.000000+00:00\\\",\\n                        \\\"author\\\": {\\n                            \\\"__typename\\\": \\\"RespondTwitterAuthor\\\",\\n                            \\\"id\\\": \\\"UmVzcG9uZFR3aXR0ZXJBdXRob3I6MTg4Mzc3MzEyNTcxNTg1OTQw\\\",\\n                            \\\"idOnSocialNetwork\\\": \\\"789017124685701120\\\",\\n                            \\\"username\\\": \\\"sampleuser2\\\",\\n                            \\\"name\\\": \\\"sampleuser2\\\",\\n                            \\\"picture\\\": \\\"https:\\\\/\\\\/abs.twimg.com\\\\/sticky\\\\/default_profile_images\\\\/default_profile_normal.png\\\"\\n                        }\\n                    },\\n                    \\\"latestPost\\\": {\\n                        \\\"__typename\\\": \\\"RespondTwitterDirectMessage\\\",\\n                        \\\"id\\\": \\\"UmVzcG9uZFR3aXR0ZXJEaXJlY3RNZXNzYWdlOjE4ODM3NzMxMjUzODAxNDEwMA==\\\",\\n                        \\\"body\\\": \\\"Hello new message\\\",\\n                        \\\"createdAt\\\": \\\"2018-06-07T12:20:43.915901+00:00\\\",\\n                        \\\"publishedAt\\\": \\\"2018-06-07T12:19:16.000000+00:00\\\",\\n                        \\\"author\\\": {\\n                            \\\"__typename\\\": \\\"RespondTwitterAuthor\\\",\\n                            \\\"id\\\": \\\"UmVzcG9uZFR3aXR0ZXJBdXRob3I6MTg4Mzc3MzEyNTcxNTg1OTQw\\\",\\n                            \\\"idOnSocialNetwork\\\": \\\"789017124685701120\\\",\\n                            \\\"username\\\": \\\"sampleuser2\\\",\\n                            \\\"name\\\": \\\"sampleuser2\\\",\\n                            \\\"picture\\\": \\\"https:\\\\/\\\\/abs.twimg.com\\\\/sticky\\\\/default_profile_images\\\\/default_profile_normal.png\\\"\\n                        }\\n                    }\\n                }\\n            }\\n        }\\n    }\\n}\",\n" +
            "  \"message_id\": 0\n" +
            "}"

    /**
     * Lets a client in the same process get the service object directly once bound, so it can call
     * the public send methods.
     */
    inner class LocalBinder : Binder() {
        fun getService(): DataSyncService = this@DataSyncService
    }

    override fun onBind(intent: Intent): IBinder? = mBinder

    /**
     * Builds a one-off OkHttp client with the bundled trust and opens the socket to the ws_uri
     * string resource. It attaches WebsocketClient, whose onOpen starts authentication.
     */
    private fun createAndConnectClient() {
        val builder = OkHttpClient.Builder()

        // Must run before build(), because the client takes its socket factory and trust manager
        // from the builder at that point.
        configureCertificates(builder)

        val client = builder.build()
        val requestBuilder = Request.Builder()
                .addHeader("Origin", "https://app.example")

        // newWebSocket returns at once and connects in the background; the listener callbacks
        // arrive later on OkHttp threads.
        mWebSocket = client.newWebSocket(requestBuilder.url(baseContext.getString(R.string.ws_uri)).build(), WebsocketClient())
        // ExecutorService.shutdown lets the connect task already queued finish, but the dispatcher
        // refuses new calls afterward, so this client is not reused for other requests.
        client.dispatcher.executorService.shutdown()
    }

    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate Sync service")
        // The map must exist before the first subscription builder runs, because each builder
        // returns an empty string while it is null.
        mSubsMap = mutableMapOf()
        createAndConnectClient()
    }

    override fun onDestroy() {
        Timber.d("onDestroy Sync service")
        mServiceIsBound = false
        // OkHttp's cancel releases the connection at once and discards any queued outgoing
        // messages, instead of performing a close handshake.
        mWebSocket.cancel()
        super.onDestroy()
    }

    /**
     * Listener for the socket. onOpen triggers authentication and onMessage dispatches server
     * events by event_name. The close and failure callbacks only log, so nothing in this class
     * reopens a dropped connection.
     */
    inner class WebsocketClient : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            Timber.i("DataSync - onOpen")
            // The server's "auth" reply is what onMessage turns into the initial subscriptions, so
            // subscriptions always follow an open socket and an accepted token.
            authenticateClient()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            Timber.i("DataSync - onMessage")
            try {
                // First decoding step. The envelope supplies event_name and a payload that is
                // itself a JSON string, which is decoded again below.
                val wsMessageEntity = fromJson(text, WSMessageEntity::class.java, WSMessageTypeAdapter())
                // This parse runs for every event, so a payload that does not fit
                // PayloadDataEntity goes to the catch block before the event name is checked.
                val messageData = fromJson(wsMessageEntity.payload, PayloadDataEntity::class.java)
                // Event names not listed here fall to the empty else branch and are ignored.
                when(wsMessageEntity.event_name) {
                    "alert_created", "alert_changed" -> AlertHandler().execute(messageData.contents?.alert)
                    "auth" -> {
                        // Its return value is dropped here; the call only rebuilds entry 2 in
                        // mSubsMap, so the combined payloads from the three sends below also carry
                        // the base events. Each of those sends resends everything cached before
                        // it: alerts first, then social accounts, then publish.
                        baseSubscription()

                        // start sync
                        sendAlertsSubscription()

                        // sync all social accounts
                        sendSocialAccountSubscriptions()

                        // sync the publish posts
                        sendPublishSubscriptions()
                    }
                    "graphql::socialAccountAdded" -> {
                        // GraphQL events decode the same payload a second time with the GraphQL
                        // adapter, which fills the typed fields that each branch reads.
                        val payloadData = fromJson(wsMessageEntity.payload, GraphQLPayloadContentEntity::class.java, WSGraphQLPayloadTypeAdapter())
                        payloadData.mentionSocialAccount?.let {
                            MentionSocialAccountHandler().execute(mutableListOf(it))
                            RXEventBus.getInstance().send(WSMentionSocialAccountAddedEvent())
                        }
                    }
                    "graphql::socialAccountDeleted" -> {
                        val payloadData = fromJson(wsMessageEntity.payload, GraphQLPayloadContentEntity::class.java, WSGraphQLPayloadTypeAdapter())
                        // A missing id becomes the empty string, so the delete handler and the bus
                        // event still run without an id.
                        val socialAccountId = payloadData.mentionSocialAccountId?.let { it } ?: ""
                        MentionSocialAccountDeleteHandler().execute(socialAccountId)
                        RXEventBus.getInstance().send(WSMentionSocialAccountDeletedEvent())
                    }
                    "graphql::socialAccountRenewedToken" -> {
                        val payloadData = fromJson(wsMessageEntity.payload, GraphQLPayloadContentEntity::class.java, WSGraphQLPayloadTypeAdapter())
                        payloadData.mentionSocialAccount?.let {
                            MentionSocialAccountHandler().execute(mutableListOf(it))
                        }
                    }
                    "graphql::socialAccountShared" -> {
                        val payloadData = fromJson(wsMessageEntity.payload, GraphQLPayloadContentEntity::class.java, WSGraphQLPayloadTypeAdapter())
                        MentionSocialAccountSharedHandler().execute(payloadData.mentionSocialAccountSharedPayload)
                    }
                    "graphql::socialAccountUnshared" -> {
                        val payloadData = fromJson(wsMessageEntity.payload, GraphQLPayloadContentEntity::class.java, WSGraphQLPayloadTypeAdapter())
                        // Each id falls back to the empty string on its own. For example, a
                        // payload with only a share id "abc" reaches the handler as ("", "abc").
                        val userData = payloadData.mentionSocialAccountId?.let{it} ?: ""
                        val accountShareId = payloadData.mentionSocialAccountShareId?.let{it} ?: ""
                        MentionSocialAccountUnsharedHandler().execute(Pair(userData, accountShareId))
                    }
                    "graphql::respondConversationOpened" -> {
                        val payloadData = fromJson(wsMessageEntity.payload, GraphQLPayloadContentEntity::class.java, WSGraphQLPayloadTypeAdapter())
                        // This value is the conversation id, whatever the variable's name. It keys
                        // the handler, whose input is the opened flag, which may be null.
                        val respondSocialAccountId = payloadData.respondConversationOpened?.conversation()?.id()?.let{it} ?: ""
                        RespondConversationOpenedClosedHandler(respondSocialAccountId).execute(payloadData.respondConversationOpened?.conversation()?.opened())
                        // For the bus event, a missing id becomes "" and a missing opened flag
                        // becomes true. The closed branch below uses the same default, so a closed
                        // event without data is reported as opened.
                        RXEventFullDiffuseBus.getInstance().send(WSRespondConversationOpenedClosedEvent(payloadData.respondConversationOpened?.conversation()?.id().let{it} ?: "", payloadData.respondConversationOpened?.conversation()?.opened() ?: true))
                    }
                    "graphql::respondConversationClosed" -> {
                        val payloadData = fromJson(wsMessageEntity.payload, GraphQLPayloadContentEntity::class.java, WSGraphQLPayloadTypeAdapter())
                        val respondSocialAccountId = payloadData.respondConversationClosed?.conversation()?.id()?.let{it} ?: ""
                        RespondConversationOpenedClosedHandler(respondSocialAccountId).execute(payloadData.respondConversationClosed?.conversation()?.opened())
                        RXEventFullDiffuseBus.getInstance().send(WSRespondConversationOpenedClosedEvent(payloadData.respondConversationClosed?.conversation()?.id().let{it} ?: "", payloadData.respondConversationClosed?.conversation()?.opened() ?: true))
                    }
                    "graphql::respondConversationReceived" -> {
                        val payloadData = fromJson(wsMessageEntity.payload, GraphQLPayloadContentEntity::class.java, WSGraphQLPayloadTypeAdapter())
                        // Here the handler is keyed by the payload's social account id, unlike the
                        // opened, closed and post branches, which pass the conversation id.
                        val respondSocialAccountId = payloadData.respondNewConversation?.respondSocialAccount()?.id()?.let{it} ?: ""
                        val convOpenCloseModel = RespondConversationHandler(respondSocialAccountId).execute(payloadData.respondNewConversation?.conversation())
                        RXEventFullDiffuseBus.getInstance().send(WSRespondConversationReceivedEvent(convOpenCloseModel))
                    }
                    "graphql::respondConversationAssigned" -> {
                        val payloadData = fromJson(wsMessageEntity.payload, GraphQLPayloadContentEntity::class.java, WSGraphQLPayloadTypeAdapter())
                        val convAssignedModel = RespondConversationAssignedHandler().execute(payloadData.respondConversationAssigned?.conversation())
                        // The handler has already run either way; subscribers hear of the
                        // assignment only when its model passes isValidModel.
                        if (convAssignedModel.isValidModel()) {
                            RXEventFullDiffuseBus.getInstance().send(WSRespondConversationAssignedEvent(convAssignedModel))
                        }
                    }
                    "graphql::respondConversationReceivedPost" -> {
                        val payloadData = fromJson(wsMessageEntity.payload, GraphQLPayloadContentEntity::class.java, WSGraphQLPayloadTypeAdapter())
                        // Again the conversation id. The same id, or "", tags the bus event below,
                        // together with the model built from the post fragment.
                        val respondSocialAccountId = payloadData.respondConversationPost?.conversation()?.id().let { it } ?: ""
                        val convPostModel = RespondConversationPostHandler(respondSocialAccountId).execute(payloadData.respondConversationPost?.post()?.fragments()?.respondPost())
                        RXEventBus.getInstance().send(WSRespondConversationPostEvent(payloadData.respondConversationPost?.conversation()?.id().let{it} ?: "", convPostModel))
                    }
                    "graphql::respondPendingReplyRequestedRetry" -> {
                        // The retry request and the failure below send the same event with two
                        // empty strings, so listeners receive both cases identically.
                        RXEventBus.getInstance().send(WSRespondPendingReplyFailedEvent("", ""))
                    }
                    "graphql::respondPendingReplySucceeded" -> {

                    }
                    "graphql::respondPendingReplyFailed" -> {
                        RXEventBus.getInstance().send(WSRespondPendingReplyFailedEvent("", ""))
                    }
                    "graphql::publishDeletedPost", "graphql::publishFailedPost",
                    "graphql::publishOngoingPost",
                    "graphql::publishPublishedPost", "graphql::publishScheduledPost",
                    "graphql::publishUpdatedPost" -> {
                        val payloadData = fromJson(wsMessageEntity.payload, GraphQLPayloadContentEntity::class.java, WSGraphQLPayloadTypeAdapter())
                        // The six publish events share one decode. Deletion carries only a post
                        // id; the other five carry a post that the schedule handler turns into a
                        // model for the bus.
                        if (wsMessageEntity.event_name == "graphql::publishDeletedPost") {
                            PublishPostDeleteHandler().execute(payloadData.publishPostId)
                            RXEventBus.getInstance().send(WSPublishPostDeletedEvent(payloadData.publishPostId ?: ""))
                        } else {
                            val postModelData = PublishPostScheduleHandler().execute(payloadData.publishPost)
                            RXEventBus.getInstance().send(WSPublishPostChangedEvents(postModelData))
                        }
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                // Any failure in decoding or in a handler is only logged. That one message is
                // lost, while the socket stays open for later ones.
                Timber.e(e.message.toString())
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosing(webSocket, code, reason)
            Timber.i("onClosing")
        }

        /**
         * Like onClosing and onClosed, this only logs; mWebSocket keeps pointing at the finished
         * socket and no reconnect is started.
         */
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            super.onFailure(webSocket, t, response)
            Timber.i("onFailure")
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            Timber.i("onClosed")
        }
    }

    /**
     * Builds a trust manager from only the two bundled CA certificates, so the server's chain must
     * lead to one of them. The system CAs are not consulted for this client.
     */
    private fun configureCertificates(clientBuilder: OkHttpClient.Builder) {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val caCa = certificateFactory.generateCertificate(baseContext.resources.openRawResource(R.raw.a))
        val caCb = certificateFactory.generateCertificate(baseContext.resources.openRawResource(R.raw.b))

        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        // Loading with a null stream gives an empty keystore of the platform's default type. The
        // two certificates are then added under the aliases "ca" and "cb".
        keyStore.load(null, "KEYSTORE_PASSWORD".toCharArray())
        keyStore.setCertificateEntry("ca", caCa)
        keyStore.setCertificateEntry("cb", caCb)

        val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagerFactory.init(keyStore, "KEYSTORE_PASSWORD".toCharArray())

        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // The factory is initialized from this keystore alone, which is what limits trust to the
        // two entries.
        trustManagerFactory.init(keyStore)

        val sslContext = SSLContext.getInstance("TLS")
        // The same first trust manager goes to the SSL context and to OkHttp, which needs the
        // matching X509TrustManager to clean certificate chains. The null key managers mean the
        // client presents no certificate of its own.
        sslContext.init(null, arrayOf<TrustManager>(trustManagerFactory.trustManagers[0]), null)
        clientBuilder.sslSocketFactory(sslContext.socketFactory, trustManagerFactory.trustManagers[0] as X509TrustManager)
    }

    private fun authenticateClient() {
        // Read from preferences with an empty default; the token must already be stored when the
        // socket opens.
        val token = PreferenceManager.getInstance().getString("preference.token", "")
        // Only a non-empty token leads to the auth message. Otherwise the service stops itself,
        // and because no "auth" reply can come back, no subscriptions are sent.
        if (token != null && token.length > 0) {
            // For a token abc, the payload string is {"Authorization": "Bearer abc",
            // "Accept-Version": "1.8"}.
            val authData = String.format("{\"Authorization\": \"Bearer %1\$s\", \"Accept-Version\": \"1.8\"}", token)
            sendMessage(WSMessageEntity("auth", authData, 1))
        } else {
            stopSelf()
        }
    }

    /**
     * Unlike the other send methods, this one sends the base fragment alone, not the combined map.
     */
    fun sendBaseSubscription() {
        sendMessage(WSMessageEntity("set_subscription", baseSubscription(), 2))
    }

    /**
     * Builds entry 2 from the realtime_event_base array, giving each event throttle 0 and no
     * parameters, and wraps only this fragment in the envelope it returns.
     */
    private fun baseSubscription(): String {
        // Removing the key first means the containsKey test always passes while the map exists, so
        // the entry is always rebuilt from resources. The empty string comes back only when
        // mSubsMap is null; the other builders follow the same pattern.
        mSubsMap?.remove(2)
        if (mSubsMap != null && !mSubsMap!!.containsKey(2)) {
            val alertsEvents = baseContext.resources.getStringArray(R.array.realtime_event_base)
            val stringBuilderAlert = StringBuilder()

            // A comma follows every item but the last, so events a, b, c give
            // "a":{...},"b":{...},"c":{...}.
            alertsEvents.forEachIndexed{ index, str ->
                stringBuilderAlert.append(String.format(Locale.getDefault(),"\"%s\":{\"throttle\":0,\"parameters\":{}}", str))
                if (index < alertsEvents.size - 1) {
                    stringBuilderAlert.append(',')
                }
            }
            mSubsMap!![2] = stringBuilderAlert.toString()
            return String.format(Locale.getDefault(), "{\"buffer_time\": 0,\"subscriptions\": {%s}}", stringBuilderAlert.toString())
        }
        return ""
    }

    fun sendAlertsSubscription() {
        sendMessage(WSMessageEntity("set_subscription", alertsSubscription(), 3))
    }

    /**
     * Builds entry 3. Every event in realtime_event_alerts gets the same alert_ids parameter, the
     * serialized list of all alert ids stored locally when this runs, so alerts stored later are
     * covered only after another call.
     */
    private fun alertsSubscription(): String {
        mSubsMap?.remove(3)
        if (mSubsMap != null && !mSubsMap!!.containsKey(3)) {
            val dao = AlertDAO()
            val ids = dao.getAlertIds()

            val alertsEvents = baseContext.resources.getStringArray(R.array.realtime_event_alerts)
            val alertId = toJson(ids)
            val stringBuilderAlert = StringBuilder()

            alertsEvents.forEachIndexed{ index, str ->
                stringBuilderAlert.append(String.format(Locale.getDefault(),"\"%s\":{\"throttle\":0,\"parameters\":{\"alert_ids\":%s}}",str, alertId))
                if (index < alertsEvents.size - 1) {
                    stringBuilderAlert.append(",")
                }
            }
            mSubsMap!![3] = stringBuilderAlert.toString()
            // Returns every cached group, not just the alerts; see getPayloadFromEventMaps.
            return getPayloadFromEventMaps("{\"buffer_time\": 0,\"subscriptions\": {%s}}")
        }
        return ""
    }

    fun sendSocialAccountSubscriptions() {
        sendMessage(WSMessageEntity("set_subscription", socialAccountSubscriptions(), 8))
    }

    /**
     * Builds entry 8 by pairing each name in realtime_event_mention_social_account with the query
     * at the same position in the list below. The array order must therefore be added, deleted,
     * renewed token, shared, unshared, and an array with more than five names would throw on the
     * index.
     */
    private fun socialAccountSubscriptions(): String {
        mSubsMap?.remove(8)
        if (mSubsMap != null && !mSubsMap!!.containsKey(8)) {
            val socialAccountQueries = mutableListOf<String>(
                    SocialAccountAddedSubscription.builder().input(SocialAccountAddedInput.builder().build()).build().queryDocument(),
                    SocialAccountDeletedSubscription.builder().input(SocialAccountDeletedInput.builder().build()).build().queryDocument(),
                    SocialAccountRenewedTokenSubscription.builder().input(SocialAccountRenewedTokenInput.builder().build()).build().queryDocument(),
                    SocialAccountSharedSubscription.builder().input(SocialAccountSharedInput.builder().build()).build().queryDocument(),
                    SocialAccountUnsharedSubscription.builder().input(SocialAccountUnsharedInput.builder().build()).build().queryDocument()
            )

            val alertsEvents = baseContext.resources.getStringArray(R.array.realtime_event_mention_social_account)
            val stringBuilderCovAssigned = StringBuilder()

            alertsEvents.forEachIndexed{ index, str ->
                val subVal = GraphQLRTSubValueEntity(
                        socialAccountQueries[index],
                        GraphQLRTSubValueVariableEntity(GraphQLRTSubValueVariableInputEntity())
                )
                // Every GraphQL group uses this same wrapper class; only the query text and the
                // input variables differ.
                val socialAccount = GraphQLRTRespondConversationReceived(parameters = GraphQLRTParamEntity(mutableListOf(subVal)))
                val serializedSocialAccount = toJson(socialAccount)
                // Each item maps the event name to the serialized wrapper, which holds one query
                // with empty input variables.
                stringBuilderCovAssigned.append(String.format(Locale.getDefault(),"\"%s\": %s",str, serializedSocialAccount))
                if (index < alertsEvents.size - 1) {
                    stringBuilderCovAssigned.append(',')
                }
            }
            mSubsMap!![8] = stringBuilderCovAssigned.toString()
            return getPayloadFromEventMaps("{\"buffer_time\": 0,\"subscriptions\": {%s}}")
        }
        return ""
    }

    fun sendPublishSubscriptions() {
        sendMessage(WSMessageEntity("set_subscription", publishSubscription(), 6))
    }

    /**
     * Uses the same pairing scheme for entry 6. Names in realtime_event_publish are matched by
     * position to the failed, published, ongoing, deleted, scheduled and updated queries, so the
     * array may hold at most six names.
     */
    private fun publishSubscription(): String {
        mSubsMap?.remove(6)
        if (mSubsMap != null && !mSubsMap!!.containsKey(6)) {
            val publishPostQueries = mutableListOf<String>(
                    PublishFailedPostSubscription.builder().input(PublishFailedPostInput.builder().build()).build().queryDocument(),
                    PublishPublishedPostSubscription.builder().input(PublishPublishedPostInput.builder().build()).build().queryDocument(),
                    PublishOngoingPostSubscription.builder().input(PublishOngoingPostInput.builder().build()).build().queryDocument(),
                    PublishDeletedPostSubscription.builder().input(PublishDeletedPostInput.builder().build()).build().queryDocument(),
                    PublishScheduledPostSubscription.builder().input(PublishScheduledPostInput.builder().build()).build().queryDocument(),
                    PublishUpdatedPostSubscription.builder().input(PublishUpdatedPostInput.builder().build()).build().queryDocument()
            )

            val alertsEvents = baseContext.resources.getStringArray(R.array.realtime_event_publish)
            val stringBuilderCovAssigned = StringBuilder()

            alertsEvents.forEachIndexed{ index, str ->
                val subVal = GraphQLRTSubValueEntity(
                        publishPostQueries[index],
                        GraphQLRTSubValueVariableEntity(GraphQLRTSubValueVariableInputEntity())
                )
                val serializedSocialAccount = toJson(GraphQLRTRespondConversationReceived(parameters = GraphQLRTParamEntity(mutableListOf(subVal))))
                stringBuilderCovAssigned.append(String.format(Locale.getDefault(),"\"%s\": %s",str, serializedSocialAccount))
                if (index < alertsEvents.size - 1) {
                    stringBuilderCovAssigned.append(',')
                }
            }
            mSubsMap!![6] = stringBuilderCovAssigned.toString()
            return getPayloadFromEventMaps("{\"buffer_time\": 0,\"subscriptions\": {%s}}")
        }
        return ""
    }

    fun sendRespondConversationSubscription(respondSocialAccountId: String) {
        sendMessage(WSMessageEntity("set_subscription", respondConversationSubscription(respondSocialAccountId), 4))
    }

    /**
     * Entry 4. Both the four conversation queries and the variable input carry the given social
     * account id. A call with another id replaces the earlier account's conversation
     * subscriptions, because the entry is rebuilt under the same key.
     */
    private fun respondConversationSubscription(respondSocialAccountId: String): String {
        mSubsMap?.remove(4)
        if (mSubsMap != null && !mSubsMap!!.containsKey(4)) {
            val convQueries = mutableListOf<String>(
                    RespondConversationOpenedSubscription.builder().input(RespondConversationOpenedInput.builder().respondSocialAccountId(respondSocialAccountId).build()).build().queryDocument(),
                    RespondConversationClosedSubscription.builder().input(RespondConversationClosedInput.builder().respondSocialAccountId(respondSocialAccountId).build()).build().queryDocument(),
                    RespondConversationReceivedSubscription.builder().input(RespondConversationReceivedInput.builder().respondSocialAccountId(respondSocialAccountId).build()).build().queryDocument(),
                    RespondConversationAssignedSubscription.builder().input(RespondConversationAssignedInput.builder().respondSocialAccountId(respondSocialAccountId).build()).build().queryDocument()
            )

            // Names are matched by position to the opened, closed, received and assigned queries,
            // so at most four are allowed.
            val alertsEvents = baseContext.resources.getStringArray(R.array.realtime_event_respond_conversation)
            val stringBuilderCovAssigned = StringBuilder()

            alertsEvents.forEachIndexed{ index, str ->
                val subVal = GraphQLRTSubValueEntity(
                        convQueries[index],
                        GraphQLRTSubValueVariableEntity(GraphQLRTSubValueVariableInputEntity(respondSocialAccountId))
                )
                val serializedSocialAccount = toJson(GraphQLRTRespondConversationReceived(parameters = GraphQLRTParamEntity(mutableListOf(subVal))))
                stringBuilderCovAssigned.append(String.format(Locale.getDefault(),"\"%s\": %s",str, serializedSocialAccount))
                if (index < alertsEvents.size - 1) {
                    stringBuilderCovAssigned.append(',')
                }
            }
            mSubsMap!![4] = stringBuilderCovAssigned.toString()
            return getPayloadFromEventMaps("{\"buffer_time\": 0,\"subscriptions\": {%s}}")
        }
        return ""
    }

    fun sendRespondConversationPostStateFailedSubscription() {
        sendMessage(WSMessageEntity("set_subscription", respondConversationPostStateFailedSubscription(), 7))
    }

    /**
     * Entry 7 holds one named event with no account filter, so no separator is needed.
     */
    private fun respondConversationPostStateFailedSubscription(): String {
        mSubsMap?.remove(7)
        if (mSubsMap != null && !mSubsMap!!.containsKey(7)) {
            val postFail = baseContext.getString(R.string.realtime_event_respond_conversation_post_failed)
            val convTypeSubscription = RespondPendingReplyFailedSubscription.builder().input(RespondPendingReplyFailedInput.builder().build()).build().queryDocument()
            val stringBuilder = StringBuilder()

            val subVal = GraphQLRTSubValueEntity(convTypeSubscription, GraphQLRTSubValueVariableEntity(GraphQLRTSubValueVariableInputEntity()))
            val serialized = toJson(GraphQLRTRespondConversationReceived(parameters = GraphQLRTParamEntity(mutableListOf(subVal))))
            stringBuilder.append(String.format(Locale.getDefault(),"\"%s\": %s", postFail, serialized))

            mSubsMap!![7] = stringBuilder.toString()
            return getPayloadFromEventMaps("{\"buffer_time\": 0,\"subscriptions\": {%s}}")
        }
        return ""
    }

    fun sendRespondConversationPostSubscription(respondSocialAccountId: String, respondConversationId: String) {
        sendMessage(WSMessageEntity("set_subscription", respondConversationPostSubscription(respondSocialAccountId, respondConversationId), 5))
    }

    /**
     * Entry 5. The received-post and reply-succeeded queries are filtered by the social account
     * id, and the names in realtime_event_respond_conversation_post are paired with them by
     * position, so at most two names are allowed.
     */
    private fun respondConversationPostSubscription(respondSocialAccountId: String, respondConversationId: String): String {
        mSubsMap?.remove(5)
        if (mSubsMap != null && !mSubsMap!!.containsKey(5)) {
            val convPostQueries = mutableListOf<String>(
                    RespondConversationReceivedPostSubscription.builder().input(RespondConversationReceivedPostInput.builder().respondSocialAccountId(respondSocialAccountId).build()).build().queryDocument(),
                    RespondPendingReplySucceededSubscription.builder().input(RespondPendingReplySucceededInput.builder().respondSocialAccountId(respondSocialAccountId).build()).build().queryDocument()
            )

            val postsEvents = baseContext.resources.getStringArray(R.array.realtime_event_respond_conversation_post)
            val stringBuilderCovID = StringBuilder()

            postsEvents.forEachIndexed{ index, str ->
                val subVal = GraphQLRTSubValueEntity(
                        convPostQueries[index],
                        GraphQLRTSubValueVariableEntity(GraphQLRTSubValueVariableInputEntity(respondSocialAccountId))
                )
                val param =
                        GraphQLRTRespondConversationReceived(
                                parameters = GraphQLRTParamEntity(mutableListOf(subVal))
                        )

                val serializedConversation = toJson(param)
                stringBuilderCovID.append(String.format(Locale.getDefault(),"\"%s\": %s",str, serializedConversation))
                if (index < postsEvents.size - 1) {
                    stringBuilderCovID.append(',')
                }
            }
            mSubsMap!![5] = stringBuilderCovID.toString()
            return getPayloadFromEventMaps("{\"buffer_time\": 0,\"subscriptions\": {%s}}")
        }
        return ""
    }

    /**
     * Joins the cached fragments of all groups with commas and puts the result into the %s of
     * subBase. mutableMapOf keeps insertion order, and a removed key that is put back moves to the
     * end. After the first auth the order is 2, 3, 8, 6, and a later conversation subscription
     * makes it 2, 3, 8, 6, 4.
     */
    private fun getPayloadFromEventMaps(subBase: String): String {
        val stringBuilderPayload = StringBuilder()

        mSubsMap?.entries?.forEachIndexed { index, element ->
            stringBuilderPayload.append(element.value)
            // No separator after the last entry, the same rule the group builders use.
            if (index < mSubsMap!!.size - 1) {
                stringBuilderPayload.append(",")
            }
        }

        // The fragments are passed as the argument, not as the format, so any % signs inside them
        // are copied as they are.
        return String.format(Locale.getDefault(),subBase, stringBuilderPayload.toString())
    }

    /**
     * Serializes the whole envelope and queues it on the socket; mWebSocket must already be
     * assigned.
     */
    private fun sendMessage(message: WSMessageEntity) {
        val jsonMessage = toJson(message)
        // Only the event name is logged, the payload may hold the auth token
        Timber.i("DataSync - Message sent : ${message.event_name}")
        mWebSocket.send(jsonMessage)
    }
}
