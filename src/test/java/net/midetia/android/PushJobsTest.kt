/*
 * Robolectric tests that drive the app's Firebase push service directly and check two things: what
 * it sends to the stub server and what it posts to the notification tray. The first test signs in,
 * hands the service a token and feeds it pushes. It then reads the notifications back through the
 * NotificationManager shadow and follows their content and delete intents to where they lead. The
 * second test restarts the stub server on a publish-plan fixture and replays tray taps by
 * launching the splash screen with push data as string extras. Both rely on the sign-in and
 * polling helpers and the server field inherited from JobScreens.
 */
package net.midetia.android

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.push.FirebasePushService
import net.midetia.android.core.push.PushDeleteIntentService
import net.midetia.android.core.push.PushStorage
import net.midetia.android.view.activity.MainActivity
import net.midetia.stubserver.StubServer
import net.midetia.android.view.activity.SplashScreenActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Push notifications and the device's push registration.
@RunWith(RobolectricTestRunner::class)
class PushJobsTest : JobScreens() {

    /**
     * Builds a RemoteMessage whose data payload is exactly the given key/value pairs, the shape
     * the service receives from FCM.
     */
    private fun push(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("midetia@fcm.googleapis.com").setData(mapOf(*data)).build()

    /** The server's answer to removing that push token again (404 once it is gone). */
    private fun deleteTokenStatus(tokenId: String): Int {
        // The app's own stored bearer token is reused, so the DELETE runs as the signed-in
        // account.
        val token = PreferenceManager.instance.getString("preference.token", "")
        val request = Request.Builder().url(server.url() + "api/accounts/501/pushtokens/$tokenId")
            .header("Authorization", "Bearer $token").delete().build()
        // Only the status code is returned; use closes the response even though the body is never
        // read.
        return OkHttpClient().newCall(request).execute().use { it.code }
    }

    @Test
    fun tokenIsRegisteredAndPushesBuildNotificationsThatOpenTheApp() {
        signIn("ada@example.com", "ada-password-1")
        AppHost.follow(AppHost.launcherIntent(), hops = 1) as MainActivity
        // The account id is stored asynchronously after sign-in, so it is polled before the push
        // settings are touched.
        assertTrue(waitFor { !PreferenceManager.instance.getString("preference.account.id", "").isNullOrEmpty() })
        // Notifications are switched on before any push arrives, so the pushes below are expected
        // to reach the tray.
        PreferenceManager.instance.putBoolean("preference.notification.activate", true)

        // The system hands the service a new token: the app registers it with the server.
        val service = Robolectric.setupService(FirebasePushService::class.java)
        // Registration is asynchronous: the token id is stored only once the server has answered,
        // which is why the next line polls instead of asserting at once.
        service.onNewToken("fcm-token-ada-1")
        assertTrue(waitFor { !PreferenceManager.instance.getStringPush("preference_push_token_id", null).isNullOrEmpty() })
        assertEquals("fcm-token-ada-1", PreferenceManager.instance.getStringPush("preference_push_token", null))
        // Kept for the end of the test, where deleting it on the server proves this id was really
        // stored there.
        val tokenId = PreferenceManager.instance.getStringPush("preference_push_token_id", null)!!

        // Two new-mention pushes for alert 1001 stack into one notification; one without an alert id is dropped.
        service.onMessageReceived(push("1" to "4", "3" to "1001", "aps" to """{"alert":"3 new mentions for Acme Coffee"}"""))
        // Sent between the two pushes for alert 1001, so the count of one below also proves it
        // opened no second entry.
        service.onMessageReceived(push("1" to "4", "aps" to """{"alert":"no alert id"}"""))
        service.onMessageReceived(push("1" to "4", "3" to "1001", "aps" to """{"alert":"5 new mentions for Acme Coffee"}"""))
        // Robolectric's shadow of the system NotificationManager records every posted notification
        // by id.
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(1, manager.allNotifications.size)
        // The notification id is the alert id 1001, which is how both pushes for that alert reach
        // the same entry.
        val mentions = manager.getNotification(1001)
        // The big title counts the stacked texts, so two pushes give "2 Notifications", and the
        // lines keep arrival order.
        assertEquals("2 Notifications", mentions.extras.getCharSequence(Notification.EXTRA_TITLE_BIG).toString())
        assertEquals(listOf("3 new mentions for Acme Coffee", "5 new mentions for Acme Coffee"),
            mentions.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)!!.map { it.toString() })
        // savedIntent is the Intent wrapped in the PendingIntent, so the tap target is checked
        // without starting it.
        val open = shadowOf(mentions.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals("1001", open.getStringExtra("PARAM_ALERT_ID_SELECTED_FROM_PUSH"))

        // Dismissing it runs the delete intent, which forgets the stacked texts.
        val dismissed = shadowOf(mentions.deleteIntent).savedIntent
        // Robolectric only records the delete PendingIntent, so the test builds the service with
        // its intent and runs one start command.
        Robolectric.buildService(PushDeleteIntentService::class.java, dismissed).create().startCommand(0, 1)
        // The service's work is awaited by polling PushStorage rather than assumed finished when
        // startCommand returns.
        assertTrue(waitFor { PushStorage.instance.getTexts("1001").isEmpty() })

        // An Instagram post is due: the notification opens the publish post.
        service.onMessageReceived(push("1" to "7", "url" to "https://app.example/publish/posts/7002"))
        // This push carries no alert id and is posted under id 2, the same id the plain message
        // below reuses.
        val due = shadowOf(manager.getNotification(2).contentIntent).savedIntent
        assertEquals(3, due.getIntExtra("PARAM_PUSH_TYPE", 0))
        // The publish post id is the last path segment of the pushed url, 7002 here.
        assertEquals("7002", due.getStringExtra("PARAM_PUBLISH_POST_ID_FROM_PUSH"))

        // A plain message replaces it under the same id.
        service.onMessageReceived(push("1" to "8", "aps" to """{"alert":"Your weekly report is ready"}"""))
        // Id 2 now holds the new message's big text, so the earlier publish notification was
        // replaced rather than stacked.
        assertEquals("Your weekly report is ready",
            manager.getNotification(2).extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())

        // The token the app registered is the one the server stored.
        assertEquals(200, deleteTokenStatus(tokenId))
        assertEquals(404, deleteTokenStatus(tokenId))
    }

    // A push opened from the tray: the system hands the push data to the splash as string extras.
    @Test
    fun aPushOpenedFromTheTrayOpensThePushedAlertsFeedOrThePublishPost() {
        // The fixture server is swapped before sign-in, so publish post 8002 exists for the second
        // case.
        server.shutdown(); server = AppHost.startServer("src/test/resources/publish-plan.json")
        // Each tray tap starts the splash screen with the push keys as string extras and returns
        // the activity it forwards to.
        fun openFromTray(vararg data: Pair<String, String>): MainActivity {
            val tray = AppHost.launcherIntent("net.midetia.android.firebaseNotification")
            data.forEach { tray.putExtra(it.first, it.second) }
            show(SplashScreenActivity::class.java, tray.setClassName(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java.name))
            return nextActivity() as MainActivity
        }

        // New mentions for the second alert: its feed opens with its mentions, as the server holds them.
        signIn("ada@example.com", "ada-password-1")
        // The second alert in the server's list is used, with its id and name read from the server
        // rather than hard-coded.
        val alert = serverGet("api/accounts/501/alerts").getAsJsonArray("alerts")[1].asJsonObject
        val (id, name) = alert["id"].asString to alert["name"].asString
        val main = openFromTray("1" to "4", "2" to name, "3" to id)
        // Each expected row text is the mention's title, or its description when the title is
        // empty, in server order.
        val texts = serverMentions(id).map { m -> m["title"].asString.ifEmpty { m["description"].asString } }
        assertTrue(waitFor { AppHost.visibleTexts(main).contains(name) && feedRows(main).size == texts.size })
        // Rows and texts are paired by position, so the feed must keep the server's order; on
        // failure the message lists the rows.
        assertTrue(feedRows(main).toString(), feedRows(main).zip(texts).all { (row, text) -> row.contains(text) })

        // An Instagram post is due: the publish post opens, with its text from the server.
        val post = graph("{ publishPost(id: \"8002\") { id body } }")["data"].asJsonObject["publishPost"].asJsonObject
        openFromTray("1" to "7", "url" to "https://app.example/publish/posts/${post["id"].asString}")
        val details = nextActivity()
        // The second activity after the tap is the publish-post details screen, recognised by its
        // intent action.
        assertEquals("net.midetia.android.PUBLISH_POST_DETAILS", details.intent.action)
        assertTrue(waitFor { AppHost.visibleTexts(details).contains(post["body"].asString) })
    }
}
