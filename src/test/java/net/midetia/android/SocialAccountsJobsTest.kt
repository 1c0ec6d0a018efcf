/*
 * Exercises the Social accounts list in Settings, built on the JobScreens helpers. The list's rows
 * are read after forcing a layout tall enough to bind every row, so a row's child index equals its
 * position. Server state is read back through a graph query. Each network's sign-in is finished by
 * fetching the page the WebView loaded and calling its JavaScript bridge directly. Robolectric
 * only records startActivityForResult, so addUnder starts the sign-in screen and returnTo hands
 * its result back to the list by hand; the picker, swipe and snackbar steps then run on that list.
 */
package net.midetia.android

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import net.midetia.android.view.activity.MainActivity
import net.midetia.android.view.activity.SettingsDetailsActivity
import net.midetia.android.view.fragment.SettingsSocialAccountsFragment
import net.midetia.android.view.fragment.dialog.SocialAccountPagePickerDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Settings › Social accounts — list, connect (Twitter; Facebook page through the page picker;
// Instagram business; LinkedIn page), delete with the undo snackbar, share with a team member.
@RunWith(RobolectricTestRunner::class)
class SocialAccountsJobsTest : JobScreens() {

    private fun accountsList(main: MainActivity): RecyclerView =
        fragment<SettingsSocialAccountsFragment>(main).requireView().findViewById<RecyclerView>(R.id.rvSocialAccounts).also {
            // 1080 by 20000 pixels, exactly, lays out every row at once, so getChildAt(i) is row i
            // and no row is left unbound below the fold.
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 1080, 20000)
        }

    private fun rows(main: MainActivity) = rowTexts(accountsList(main))

    private fun expectRows(main: MainActivity, check: (List<String>) -> Boolean) {
        // waitFor's result is asserted with the current rows as the message, so a timeout shows
        // what was listed.
        val shown = waitFor { check(rows(main)) }
        assertTrue(rows(main).toString(), shown)
    }

    /** The social accounts the server holds for Ada, as "Type:name", with who each is shared with. */
    private fun serverAccounts(): Map<String, List<String>> {
        val data = graph("{ viewer { socialAccounts { edges { node { __typename name shares { edges { node { account { name } } } } } } } } }")
        // Maps "typename:name" to the names of the accounts it is shared with; associate keeps the
        // last entry if two accounts share a key.
        return data.getAsJsonObject("data").getAsJsonObject("viewer").getAsJsonObject("socialAccounts").getAsJsonArray("edges")
            .map { it.asJsonObject.getAsJsonObject("node") }
            .associate { n ->
                n.get("__typename").asString + ":" + n.get("name").asString to
                    n.getAsJsonObject("shares").getAsJsonArray("edges").map { it.asJsonObject.getAsJsonObject("node").getAsJsonObject("account").get("name").asString }
            }
    }

    /** Taps the "Add an account" row under the [section] header; returns the sign-in screen the app opens. */
    private fun addUnder(main: MainActivity, section: String): SettingsDetailsActivity {
        val list = accountsList(main)
        val texts = rows(main)
        // Searches from the section header onward: with the starting list, "Facebook" is at 3 and
        // the first add row after it is at 5.
        val at = (texts.indexOf(section) until texts.size).first { texts[it] == main.getString(R.string.settings_social_accounts_add_account) }
        // Works because the forced layout makes child index equal row position.
        list.getChildAt(at).performClick()
        AppHost.idle()
        // peek leaves the request in the queue, so returnTo can still take it after the screen
        // finishes.
        return show(SettingsDetailsActivity::class.java, shadowOf(main).peekNextStartedActivityForResult().intent)
    }

    /** The sign-in stand-in's page, as the app's WebView loaded it: picks [name] and hands its result to the page's bridge. */
    private fun signInAs(screen: SettingsDetailsActivity, name: String): String {
        // The same WebView id is used for every network's sign-in.
        val web = screen.findViewById<WebView>(R.id.wv_twitter)
        val url = shadowOf(web).lastLoadedUrl
        val html = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        val match = Regex("handleResult\\((.*?)\\)'>([^<]*)</button>").findAll(html).first { it.groupValues[2] == name }
        val bridge = shadowOf(web).getJavascriptInterface("Android")!!
        bridge.javaClass.getMethod("handleResult", String::class.java)
            .invoke(bridge, Gson().fromJson(match.groupValues[1].replace("&#39;", "'"), String::class.java))
        AppHost.idle()
        // Returns the loaded URL so tests can check which sign-in was opened.
        return url
    }

    /** Hands the sign-in screen's result back to the list that asked for it. */
    private fun returnTo(main: MainActivity, screen: Activity) {
        // Waiting for finish ensures the screen has set its result before it is read.
        assertTrue(waitFor { screen.isFinishing })
        // Pops the request that addUnder only peeked at.
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        // Delivers the screen's result code and data to the list's activity as if the screen had
        // returned.
        shadowOf(main).receiveResult(asked, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        AppHost.idle()
    }

    /** A left swipe on the row showing [title], as the list's ItemTouchHelper reports a finished one. */
    private fun swipe(main: MainActivity, title: String) {
        val list = accountsList(main)
        // The touch helper is attached as an item decoration, and single() requires exactly one.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The callback is held in a private field, so it is read through reflection.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val row = list.getChildViewHolder(list.getChildAt(rows(main).indexOf(title)))
        // Swipe directions sit in bits 8 to 15 of the movement flags: a left-only swipe gives
        // 0x400, and shifting and masking yields LEFT (4).
        assertEquals(ItemTouchHelper.LEFT, callback.getMovementFlags(list, row) shr 8 and 0xff)
        // Reports a finished swipe directly, without a gesture.
        callback.onSwiped(row, ItemTouchHelper.LEFT)
        // Half a second of main-looper time lets the row go and the snackbar appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** The app's start, the Settings tab, then its "Social accounts" row. */
    private fun openSocialAccounts(): MainActivity {
        val main = openFeed()
        // The feed has loaded the account's alerts before the person leaves it.
        assertTrue(waitFor { feedRows(main).size == 5 })
        main.findViewById<BottomNavigationView>(R.id.btNavigation).selectedItemId = R.id.action_settings
        assertTrue(waitFor { AppHost.visibleTexts(main).contains("Social accounts") })
        clickText(main.window.decorView, "Social accounts")
        return main
    }

    /** The page picker the list opened: its page names. */
    private fun pickerPages(main: MainActivity): View {
        assertTrue(waitFor { allFragments(main).any { it is SocialAccountPagePickerDialog } })
        // The picker's window, so its texts are read and tapped apart from the list behind it.
        return allFragments(main).filterIsInstance<SocialAccountPagePickerDialog>().single().dialog!!.window!!.decorView
    }

    @Test
    fun socialAccountsAreListedConnectedAndDeleted() {
        val main = openSocialAccounts()
        val listed = listOf("Twitter", "acmecoffee", "Add an account", "Facebook", "Acme Coffee (page)", "Add an account",
            "Instagram", "acme.coffee", "Add an account", "LinkedIn", "Acme Coffee SAS", "Add an account")
        // The list starts in exactly this order: for each network a header, its accounts, then an
        // add row.
        expectRows(main) { it == listed }

        // Twitter: the sign-in page hands back the "Acme Coffee Lyon" identity; the account is added.
        val twitter = addUnder(main, "Twitter")
        assertTrue(signInAs(twitter, "Acme Coffee Lyon").endsWith("/twitter/authorize?state=1&force_login=1"))
        returnTo(main, twitter)
        // The new account is listed under the existing Twitter account and above the add row.
        expectRows(main) { it.take(4) == listOf("Twitter", "acmecoffee", "acmelyon", "Add an account") }
        assertTrue(serverAccounts().containsKey("TwitterAccount:Acme Coffee Lyon"))

        // Facebook: Ada's sign-in gives her two pages; she picks "Acme Coffee Lyon" in the picker.
        val facebook = addUnder(main, "Facebook")
        signInAs(facebook, "Ada Martin")
        returnTo(main, facebook)
        val picker = pickerPages(main)
        // The sign-in offers two pages, including the one already connected.
        assertEquals(listOf("Acme Coffee (page)", "Acme Coffee Lyon"), allTexts(picker).filter { it.startsWith("Acme") })
        clickText(picker, "Acme Coffee Lyon")
        assertTrue(waitFor { serverAccounts().containsKey("FacebookPageAccount:Acme Coffee Lyon") })
        expectRows(main) { it.subList(4, 8) == listOf("Facebook", "Acme Coffee (page)", "Acme Coffee Lyon", "Add an account") }

        // A swipe on the wrong account, undone from the snackbar: nothing is deleted.
        swipe(main, "acme.coffee")
        // The row goes at once, before any deletion on the server, which is what makes it
        // undoable.
        assertTrue(rows(main).toString(), !rows(main).contains("acme.coffee"))
        clickText(main.window.decorView, main.getString(R.string.cancel))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(rows(main).toString(), rows(main).contains("acme.coffee"))
        // The LinkedIn page is swiped away and the snackbar left to close: it is deleted.
        swipe(main, "Acme Coffee SAS")
        // Five seconds of looper time lets the snackbar close, after which the deletion is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(waitFor { !serverAccounts().containsKey("LinkedinPageAccount:Acme Coffee SAS") })
        expectRows(main) { it.takeLast(2) == listOf("LinkedIn", "Add an account") }
        // Only the swiped page is gone; both accounts added earlier remain.
        assertEquals(setOf("TwitterAccount:Acme Coffee", "TwitterAccount:Acme Coffee Lyon", "FacebookPageAccount:Acme Coffee (page)",
            "FacebookPageAccount:Acme Coffee Lyon", "InstagramAccount:acme.coffee"), serverAccounts().keys)

        // Shared with a team member from the member's screen (Settings › Team management).
        main.onBackPressed(); AppHost.idle()
        clickText(main.window.decorView, "Team management")
        assertTrue(waitFor { AppHost.visibleTexts(main).contains("Bruno Petit") })
        clickText(main.window.decorView, "Bruno Petit")
        val member = nextActivity()
        assertTrue(waitFor { AppHost.visibleTexts(member).contains("acme.coffee") })
        // The account starts unshared.
        assertEquals(emptyList<String>(), serverAccounts()["InstagramAccount:acme.coffee"])
        clickText(member.window.decorView, "acme.coffee")
        // Tapping the account on the member's screen shares it with that member.
        assertTrue(waitFor { serverAccounts()["InstagramAccount:acme.coffee"] == listOf("Bruno Petit") })
    }

    // Instagram goes through the Facebook sign-in but offers only the pages with an Instagram
    // business account (reconnecting one renews it, no duplicate); LinkedIn offers the signed-in
    // member's organizations, and the one picked is added.
    @Test
    fun instagramOffersOnlyBusinessPagesAndLinkedinAddsThePickedOrganization() {
        val main = openSocialAccounts()
        expectRows(main) { it.contains("acme.coffee") }

        val instagram = addUnder(main, "Instagram")
        assertTrue(signInAs(instagram, "Ada Martin").contains("/facebook/oauth"))
        returnTo(main, instagram)
        val igPicker = pickerPages(main)
        // Only the page with an Instagram business account is offered.
        assertEquals(listOf("acme.coffee"), allTexts(igPicker))
        clickText(igPicker, "acme.coffee")
        // Reconnecting renews the existing account's token, which the server reports as a realtime
        // message.
        assertTrue(waitFor { server.realtimeMessages().any { it.contains("socialAccountRenewedToken") && it.contains("acme.coffee") } })
        expectRows(main) { it.subList(6, 9) == listOf("Instagram", "acme.coffee", "Add an account") }
        // Exactly one Instagram account remains, so reconnecting added none.
        assertEquals(1, serverAccounts().keys.count { it.startsWith("InstagramAccount:") })

        val linkedin = addUnder(main, "LinkedIn")
        assertTrue(signInAs(linkedin, "Ada Martin").contains("/linkedin/authorize?"))
        returnTo(main, linkedin)
        val liPicker = pickerPages(main)
        // Both of the member's organizations are offered, the connected one first.
        assertEquals(listOf("Acme Coffee SAS", "Acme Coffee Foundation"), allTexts(liPicker))
        clickText(liPicker, "Acme Coffee Foundation")
        assertTrue(waitFor { serverAccounts().containsKey("LinkedinPageAccount:Acme Coffee Foundation") })
        // The picked organization is listed after the existing one, just above the add row.
        expectRows(main) { it.takeLast(4) == listOf("LinkedIn", "Acme Coffee SAS", "Acme Coffee Foundation", "Add an account") }
    }
}
