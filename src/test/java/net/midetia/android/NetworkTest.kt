/*
 * BusEvents records every event posted on RXEventBus from its creation until close, and await
 * takes out the first event of a type while letting the app's queued work run. The test calls
 * ChainHttpRequest's sign-in twice against a server started for each test. A wrong password must
 * arrive as a failed SignInProcessEvent that carries the server's error body and URL, and it must
 * leave no token and no account stored. The right password must store a token that the server
 * accepts on its account endpoint, together with an account that matches the server's reply.
 */
package net.midetia.android

import com.google.gson.JsonParser
import io.reactivex.disposables.Disposable
import net.midetia.android.core.db.dao.AccountDAO
import net.midetia.android.core.event.HttpEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SignInProcessEvent
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.stubserver.StubServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The events the app posts on its bus, as its screens receive them (on the main thread). */
class BusEvents : AutoCloseable {
    /**
     * Filled by the subscription in arrival order; await removes the event it returns, so two
     * awaits for the same type get two different events.
     */
    val received = mutableListOf<Any>()
    private val subscription: Disposable = RXEventBus.getInstance().toObservable().subscribe { received.add(it) }

    /** The first event of type [E] not yet taken, waiting up to 10 s for the app's background work. */
    inline fun <reified E : Any> await(): E {
        // The deadline uses wall-clock time. Each pass runs pending work through AppHost.idle
        // before searching, so an event that is already posted is found on the first pass, and
        // then sleeps 20 ms before trying again.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            AppHost.idle()
            val hit = received.firstOrNull { it is E }
            if (hit != null) return (hit as E).also { received.remove(hit) }
            Thread.sleep(20)
        }
        throw AssertionError("no ${E::class.simpleName} in $received")
    }

    /**
     * Stops the list from growing after the test; use calls close even when an assertion inside it
     * throws.
     */
    override fun close() = subscription.dispose()
}

// Issue 8: sign-in through ChainHttpRequest (POST oauth/v2/token, GET api/accounts/me) against the
// stand-in server, and a refused password through the error path to the event the screen gets.
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private lateinit var server: StubServer

    @Before fun startServer() { server = AppHost.startServer() }

    @After fun stopServer() = server.shutdown()

    @Test
    fun signInStoresTokenAndAccountAndAWrongPasswordReachesTheErrorPath() = BusEvents().use { bus ->
        ChainHttpRequest().signinProcess("ada@example.com", "not-ada-s-password")
        val refused: HttpEvent = bus.await<SignInProcessEvent>()
        assertFalse(refused.success)
        assertEquals(400, refused.error?.code)
        assertEquals("invalid_grant", refused.error?.errorType)
        assertEquals("Invalid username and password combination", refused.error?.error_description)
        assertTrue(refused.error!!.url.endsWith("oauth/v2/token"))
        // A refused sign-in must leave neither the token preference nor an account row behind.
        assertNull(PreferenceManager.getInstance().getString("preference.token", null))
        assertNull(AccountDAO().getAccount())

        ChainHttpRequest().signinProcess("ada@example.com", "ada-password-1")
        val signedIn: HttpEvent = bus.await<SignInProcessEvent>()
        assertTrue(signedIn.success)
        // the stored token is a session the server issued: it opens the account it belongs to
        val token = PreferenceManager.getInstance().getString("preference.token", null)!!
        // A separate OkHttp call outside the app, with the stored token sent as a bearer header,
        // so the check does not depend on the app's own HTTP code.
        val me = OkHttpClient().newCall(Request.Builder().url(server.url() + "api/accounts/me")
                .header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }
        // The account object in the reply is the reference for id and name; the email is compared
        // with the address used to sign in.
        val account = JsonParser.parseString(me).asJsonObject.getAsJsonObject("account")
        val stored = AccountDAO().getAccount()!!
        assertEquals("ada@example.com", stored.email)
        assertEquals(account.get("id").asString, stored.id)
        assertEquals(account.get("name").asString, stored.name)
        // The account id is also kept as a preference, and it must equal the stored account's id.
        assertEquals(stored.id, PreferenceManager.getInstance().getString("preference.account.id", null))
    }
}
