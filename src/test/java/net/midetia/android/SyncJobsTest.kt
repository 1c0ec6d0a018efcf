/*
 * Checks that server events reach the app through the sync service's WebSocket. The app is first
 * signed in and opened, and the test waits for its subscription messages on the stub server.
 * Changes are then made as another client would make them: plain HTTP with the stored token, or a
 * GraphQL mutation. The local database or the open publish feed must reflect these changes without
 * a reload by the test.
 */
package net.midetia.android

import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.network.ws.DataSyncService
import net.midetia.android.view.activity.MainActivity
import net.midetia.stubserver.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Real-time sync over the WebSocket.
@RunWith(RobolectricTestRunner::class)
class SyncJobsTest : JobScreens() {

    /** What another client of the same account (the web app) does. */
    private fun renameAlertElsewhere(alertId: String, name: String) {
        // Reuses the token sign-in stored under "preference.token", so the change is made as the
        // same account; an empty token would send an unauthenticated request.
        val token = PreferenceManager.instance.getString("preference.token", "")
        // A PUT with the JSON body {"name": name} to the account's alert endpoint.
        val request = Request.Builder().url(server.url() + "api/accounts/501/alerts/$alertId")
            .header("Authorization", "Bearer $token")
            .put(Gson().toJson(mapOf("name" to name)).toRequestBody("application/json".toMediaType())).build()
        // Runs the call on the test thread and closes the response through use; a failing status
        // fails the test here.
        OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful) }
    }

    @Test
    fun startedScreenSubscribesAndAppliesServerEvents() {
        signIn("ada@example.com", "ada-password-1")
        val main = AppHost.follow(AppHost.launcherIntent(), hops = 1) as MainActivity
        // syncService is set once the main screen has connected to the service.
        assertTrue(waitFor { main.syncService != null })
        // The screen's service authenticates, then the alert drawer subscribes to the stored alerts.
        assertTrue(waitFor { server.realtimeMessages().any { it.startsWith("set_subscription") && it.contains("alert_changed") } })
        // The feed's own load of the alerts (list, then each alert) is over before they change elsewhere.
        assertTrue(waitFor { AlertDAO().getAlertIds().size == 2 && feedRows(main).size == 5 })

        // 1002 is renamed before 1001, so once 1001's new name arrives, 1002's is checked without
        // waiting, relying on events being applied in order.
        renameAlertElsewhere("1002", "Bean Brothers Roasters")
        renameAlertElsewhere("1001", "Acme Coffee & Tea")
        assertTrue(waitFor { AlertDAO().getAlertById("1001")?.name == "Acme Coffee & Tea" })
        assertEquals("Bean Brothers Roasters", AlertDAO().getAlertById("1002")?.name)
    }

    // A publish post changed elsewhere (the web app) reaches the open Publish feed.
    @Test
    fun publishPostChangedElsewhereUpdatesTheOpenFeed() {
        // Ada's own data file, where her plan allows publishing.
        server.shutdown(); server = AppHost.startServer("src/test/resources/publish-plan.json")
        val main = openFeed()
        main.findViewById<BottomNavigationView>(R.id.btNavigation).selectedItemId = R.id.action_publish
        assertTrue(waitFor { publishRows(main).any { it.contains("Tasting evening on Friday, 7pm.") } })
        // The mutation is sent only after the subscription to post updates is seen, or the event
        // could be missed.
        assertTrue(waitFor { server.realtimeMessages().any { it.startsWith("set_subscription") && it.contains("graphql::publishUpdatedPost") } })

        val changed = graph("mutation { publishUpdateFacebookPost(input: {postId: \"8002\", body: \"Tasting evening moved to Saturday, 6pm.\"}) { id } }")
        // A GraphQL failure appears as an "errors" key in the response.
        assertFalse(changed.has("errors"))
        // The old text must be gone as well, so the row was updated in place rather than added.
        assertTrue(waitFor { publishRows(main).let { rows -> rows.any { it.contains("Tasting evening moved to Saturday, 6pm.") }
            && rows.none { it.contains("Tasting evening on Friday, 7pm.") } } })
    }

    private fun publishRows(main: MainActivity): List<String> {
        // Returns no rows while the publish list is not in the view hierarchy, so waitFor keeps
        // polling.
        val rv = main.findViewById<RecyclerView>(R.id.rvPublishPost) ?: return emptyList()
        // Lays the list out at a fixed 1080 by 20000 size so its rows are created and bound before
        // they are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return rowTexts(rv)
    }
}
