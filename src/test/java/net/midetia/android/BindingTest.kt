/*
 * Checks that the team screen's cells show the members the server holds. It signs in and fetches
 * the team through the app's request chain, which stores it. It then asks the server directly over
 * HTTP for the same list as the expected values. Finally it builds ManageTeamAdapter from the
 * DAL's view objects, binds one view holder per position, and reads each cell's texts. A fresh
 * server is started before the test and shut down after it.
 */
package net.midetia.android

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.JsonParser
import net.midetia.android.core.db.dal.TeamMemberDAL
import net.midetia.android.core.event.GetTeamMembersEvent
import net.midetia.android.core.event.SignInProcessEvent
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.network.http.interceptor.AuthRequestInterceptor
import net.midetia.android.view.adapter.ManageTeamAdapter
import net.midetia.stubserver.StubServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Issue 6: the team screen's cells. The team the server holds is stored by the app, turned into
// VOs by its DAL, and each cell's binding, filled by ManageTeamAdapter, shows its member.
@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private lateinit var server: StubServer

    @Before fun startServer() { server = AppHost.startServer() }

    @After fun stopServer() = server.shutdown()

    /**
     * A TextView yields its text, a ViewGroup its children's texts in order, and any other view
     * nothing; visibility is not checked, so hidden text views count too.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOf()

    @Test
    fun teamMemberCellsShowTheirMembersAfterExecutePendingBindings() = BusEvents().use { bus ->
        ChainHttpRequest().signinProcess("ada@example.com", "ada-password-1")
        // The sign-in and team requests report through bus events, and each must report success
        // before the next step.
        assertTrue(bus.await<SignInProcessEvent>().success)
        // The callbacks are empty; the outcome is read from the bus event instead.
        ChainHttpRequest().getTeamMembers({}, {})
        assertTrue(bus.await<GetTeamMembersEvent>().success)

        // The account id saved by the sign-in forms the team members path.
        val accountId = PreferenceManager.getInstance().getString("preference.account.id", null)
        // Sent through AuthRequestInterceptor, so the direct request carries the same
        // authorisation as the app's own requests.
        val body = OkHttpClient.Builder().addInterceptor(AuthRequestInterceptor()).build().newCall(
                Request.Builder().url(server.url() + "api/accounts/$accountId/teammembers").build())
                .execute().use { it.body!!.string() }
        val expected = JsonParser.parseString(body).asJsonObject.getAsJsonArray("teammembers").map {
            val m = it.asJsonObject
            val account = m.getAsJsonObject("account")
            // Name, e-mail and kind: the three texts each cell shows, in its layout order.
            listOf(account["name"].asString, account["email"].asString, m["kind"].asString)
        }
        // At least two members, so more than one cell is compared.
        assertTrue(expected.size >= 2)

        // Themed, so the layouts' theme attributes resolve when the cells are inflated.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val adapter = ManageTeamAdapter(context, TeamMemberDAL().provideTeamMembersVO(), null)
        val parent = FrameLayout(context)
        val shown = (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, position)
            // Data binding applies the bound values at the next frame; executePendingBindings
            // applies them now, otherwise the text views would still be empty when read.
            holder.binding.executePendingBindings()
            texts(holder.binding.root)
        }
        // Both sides are sorted by e-mail (index 1), so only the content of the cells is compared,
        // not their order.
        assertEquals(expected.sortedBy { it[1] }, shown.sortedBy { it[1] })
    }
}
