package net.midetia.android

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.midetia.android.core.db.dao.RespondConversationDAO
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.view.activity.MainActivity
import net.midetia.android.view.activity.RespondConversationDetailsActivity
import net.midetia.android.view.activity.RespondSocialAccountManagmentActivity
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import net.midetia.android.view.activity.SettingsDetailsActivity
import net.midetia.android.view.component.RespondAssignementView
import net.midetia.android.view.fragment.RespondConversationsFeedFragment
import net.midetia.android.view.fragment.RespondMenuDrawerFragment
import net.midetia.android.view.fragment.dialog.SocialAccountPagePickerDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The respond inbox (reply, close, assign) and the social accounts that feed it.
@RunWith(RobolectricTestRunner::class)
class RespondJobsTest : JobScreens() {

    private fun startRespond(): MainActivity {
        signIn("ada@example.com", "ada-password-1")
        val main = AppHost.follow(AppHost.launcherIntent(), hops = 1) as MainActivity
        assertTrue(waitFor { !PreferenceManager.instance.getString("preference.account.id", "").isNullOrEmpty() })
        main.findViewById<BottomNavigationView>(R.id.btNavigation).selectedItemId = R.id.action_respond
        return main
    }

    // The inbox lists the open conversation of the selected account; its thread opens; an empty
    // reply cannot be sent; a reply goes out and shows; closing the conversation is confirmed by the server.
    @Test
    fun inboxOpensAConversationRepliesAndClosesIt() {
        val main = startRespond()
        assertTrue(waitFor { AppHost.visibleTexts(main).contains("Coffee Fan") })
        assertTrue(AppHost.visibleTexts(main).contains("And do you ship to Belgium?"))
        // The account picked in the drawer: the inbox loads again.
        openDrawer(main)
        assertTrue(waitFor { AppHost.visibleTexts(main).contains("Manage Accounts") })
        clickText(fragment<RespondMenuDrawerFragment>(main).requireView(), "Acme Coffee")
        assertTrue(waitFor { inbox(main, opened = true).any { it.contains("Coffee Fan") } })
        clickText(main, "Coffee Fan")
        val asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        val details = nextActivity() as RespondConversationDetailsActivity
        assertTrue(waitFor { AppHost.visibleTexts(details).containsAll(listOf("Hi! Do you sell your beans online?", "And do you ship to Belgium?")) })
        val edit = details.findViewById<EditText>(R.id.etRespondConversationNewMessage)
        val send = details.findViewById<View>(R.id.btRespondConversationMessageSend)
        assertFalse(send.isEnabled)
        edit.setText("Yes, we ship to Belgium"); AppHost.idle()
        assertTrue(send.isEnabled)
        send.performClick()
        assertTrue(waitFor { AppHost.visibleTexts(details).contains("Yes, we ship to Belgium") })
        assertEquals("", edit.text.toString())

        details.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_open_close, 0)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Conversation closed" })
        assertFalse(conversation("opened").asBoolean)
        // Back in the inbox: no longer under Open, listed under Closed.
        details.onBackPressed()
        shadowOf(main).receiveResult(asked, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        assertTrue(waitFor { inbox(main, opened = true).none { it.contains("Coffee Fan") } && inbox(main, opened = false).any { it.contains("Coffee Fan") } })
    }

    // With the server out of reach, a reply shows at once, then the failure takes it back.
    @Test
    fun replyThatCannotBeSentIsTakenBack() {
        val main = startRespond()
        assertTrue(waitFor { AppHost.visibleTexts(main).contains("Coffee Fan") })
        clickText(main, "Coffee Fan")
        val details = nextActivity() as RespondConversationDetailsActivity
        assertTrue(waitFor { AppHost.visibleTexts(details).contains("And do you ship to Belgium?") })
        server.shutdown()
        details.findViewById<EditText>(R.id.etRespondConversationNewMessage).setText("Are you there?"); AppHost.idle()
        details.findViewById<View>(R.id.btRespondConversationMessageSend).performClick()
        assertTrue(waitFor { AppHost.visibleTexts(details).contains("Are you there?") })
        // The failure is handled one second after it arrives.
        assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); !AppHost.visibleTexts(details).contains("Are you there?") })
        assertTrue(AppHost.visibleTexts(details).contains("And do you ship to Belgium?"))
    }

    /** Coffee Fan's conversation, and the list of the members who may take it, opened by a tap on its assignee. */
    private fun openAssignees(): Pair<RespondConversationDetailsActivity, RecyclerView> {
        val main = startRespond()
        assertTrue(waitFor { AppHost.visibleTexts(main).contains("Coffee Fan") })
        clickText(main, "Coffee Fan")
        val details = nextActivity() as RespondConversationDetailsActivity
        val assignee = details.findViewById<RespondAssignementView>(R.id.spRespondAssignement)
        // A tap on the assignee opens the list of the members who may take it.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) assignee.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        val members = assignee.mList!!
        fun shown(): List<String> { members.measure(exactly(800), exactly(2000)); members.layout(0, 0, 800, 2000); return rowTexts(members) }
        assertTrue(waitFor { shown() == listOf("Unassigned", "Bruno Petit") })
        return details to members
    }

    // The conversation is assigned to the team member its account is shared with.
    @Test
    fun conversationIsAssignedToTheMemberTheAccountIsSharedWith() {
        val (details, members) = openAssignees()
        clickRow(members, "Bruno Petit")
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Assigned to Bruno Petit" })
        assertTrue(waitFor { conversation("assignee { name }").let { it.isJsonObject && it.asJsonObject.get("name").asString == "Bruno Petit" } })
        assertTrue(AppHost.visibleTexts(details).contains("Bruno Petit"))
    }

    // Bruno removed from the team meanwhile: the server refuses him, the user is told, and the
    // conversation stays unassigned here as on the server.
    @Test
    fun refusedAssignmentIsSetBack() {
        val (details, members) = openAssignees()
        val token = PreferenceManager.instance.getString("preference.token", "")
        OkHttpClient().newCall(Request.Builder().url(server.url() + "api/accounts/501/teammembers/502").delete()
            .header("Authorization", "Bearer $token").build()).execute().close()
        clickRow(members, "Bruno Petit")
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Conversation could not be assigned" })
        assertTrue(conversation("assignee { name }").isJsonNull)
        assertEquals("", RespondConversationDAO().getConversationMemberIdAssigned(details.intent.getStringExtra("PARAM_RESPOND_CONVERSATION_ID")!!))
    }

    // The drawer's last row opens the account management, which lists the accounts feeding the inbox.
    @Test
    fun manageAccountsListsTheConnectedAccounts() {
        val manage = openManageAccounts(startRespond())
        assertTrue(waitFor { AppHost.visibleTexts(manage).containsAll(listOf("Acme Coffee", "Acme Coffee (page)")) })
        println("MANAGE " + AppHost.visibleTexts(manage))
    }

    // A Facebook page connected from the account management: Ada's sign-in, the page picked, and it feeds the inbox.
    @Test
    fun manageAccountsConnectsAFacebookPage() {
        val manage = openManageAccounts(startRespond())
        assertTrue(waitFor { AppHost.visibleTexts(manage).contains("Acme Coffee (page)") })
        manage.findViewById<View>(R.id.fabAddRespondSC).performClick()
        assertTrue(waitFor { AppHost.visibleTexts(manage).contains("Connect a Facebook account") })
        clickText(manage, "Connect a Facebook account")
        val asked = shadowOf(manage).nextStartedActivityForResult.intent
        val signIn = show(SettingsDetailsActivity::class.java, asked)
        // The sign-in stand-in's page: Ada's identity, handed to the page's bridge as its button does.
        val web = signIn.findViewById<WebView>(R.id.wv_twitter)
        val html = OkHttpClient().newCall(Request.Builder().url(shadowOf(web).lastLoadedUrl).build()).execute().use { it.body!!.string() }
        val result = Regex("handleResult\\((.*?)\\)'>Ada Martin</button>").find(html)!!.groupValues[1].replace("&#39;", "'")
        val bridge = shadowOf(web).getJavascriptInterface("Android")!!
        bridge.javaClass.getMethod("handleResult", String::class.java).invoke(bridge, Gson().fromJson(result, String::class.java))
        assertTrue(waitFor { signIn.isFinishing })
        shadowOf(manage).receiveResult(asked, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        assertTrue(waitFor { allFragments(manage).any { it is SocialAccountPagePickerDialog } })
        clickText(allFragments(manage).filterIsInstance<SocialAccountPagePickerDialog>().single().dialog!!.window!!.decorView, "Acme Coffee Lyon")
        val respondOn = "{ viewer { socialAccounts { edges { node { name respond { id } } } } } }"
        assertTrue(waitFor { graph(respondOn).getAsJsonObject("data").getAsJsonObject("viewer").getAsJsonObject("socialAccounts").getAsJsonArray("edges")
            .map { it.asJsonObject.getAsJsonObject("node") }.any { it.get("name").asString == "Acme Coffee Lyon" && it.get("respond").isJsonObject } })
        assertTrue(waitFor { AppHost.visibleTexts(manage).containsAll(listOf("Acme Coffee (page)", "Acme Coffee Lyon")) })
    }

    /** The drawer's last row, "Manage Accounts": the account management it opens. */
    private fun openManageAccounts(main: MainActivity): FragmentActivity {
        openDrawer(main)
        assertTrue(waitFor { AppHost.visibleTexts(main).containsAll(listOf("Acme Coffee", "Manage Accounts")) })
        clickText(main, "Manage Accounts")
        val manage = nextActivity()
        assertEquals(RespondSocialAccountManagmentActivity::class.java, manage.javaClass)
        return manage as FragmentActivity
    }

    private fun openDrawer(main: MainActivity) {
        fun drawer(v: View): androidx.drawerlayout.widget.DrawerLayout? = v as? androidx.drawerlayout.widget.DrawerLayout
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { drawer(g.getChildAt(it)) }.firstOrNull() }
        drawer(main.window.decorView)!!.openDrawer(androidx.core.view.GravityCompat.START, false)
    }

    /** The rows of the inbox's Open or Closed list. */
    private fun inbox(main: MainActivity, opened: Boolean): List<String> {
        val feed = allFragments(main).filterIsInstance<RespondConversationsFeedFragment>().single { it.mPresenter!!.mFilterOpenedConversation == opened }
        val rv = feed.requireView().findViewById<RecyclerView>(R.id.rvRespondConversationsFeed)
        rv.measure(exactly(1080), exactly(5000)); rv.layout(0, 0, 1080, 5000)
        return rowTexts(rv)
    }

    /** The conversation "Coffee Fan" started (9001) on the server: the [field] asked. */
    private fun conversation(field: String): JsonElement =
        graph("{ node(id: \"9001\") { ... on RespondConversation { $field } } }").getAsJsonObject("data").getAsJsonObject("node").get(field.substringBefore(" "))
}
