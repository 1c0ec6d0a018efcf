/*
 * Drives the app's screens under Robolectric against a local HTTP server to check a user's jobs on
 * the mention feed from end to end. JobScreens holds the shared machinery: each test gets a fresh
 * server and fresh event buses, signs in, and builds activities through show so they are torn down
 * newest first afterwards. It reads what a person would see by walking view trees, and what the
 * server holds by calling its REST and GraphQL endpoints with the token kept under
 * preference.token, so those reads belong after signIn. FeedJobsTest acts through menus, the bus
 * or presenters, then polls with waitFor until both screen and server match.
 */
package net.midetia.android

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.view.activity.MainActivity
import net.midetia.android.view.fragment.AlertsMenuDrawerFragment
import net.midetia.android.view.fragment.FeedFragment
import net.midetia.stubserver.StubServer
import android.content.ComponentName
import android.content.Intent
import org.robolectric.Robolectric
import net.midetia.android.view.activity.SplashScreenActivity
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jakewharton.rxrelay2.PublishRelay
import java.io.File
import org.junit.Assert.assertFalse
import net.midetia.android.core.event.LoadMoreItemsListEvent
import net.midetia.android.view.fragment.SourceFilterFragment
import android.app.Activity
import net.midetia.android.core.db.dao.MentionSocialAccountDAO
import net.midetia.android.core.network.http.apolloHttpLayer
import net.midetia.android.view.fragment.TwitterMentionDetailsFragment
import net.midetia.android.view.fragment.SocialAccountPickerFragment
import net.midetia.android.view.fragment.WriteCommentFragment
import net.midetia.android.view.adapter.TwitterPostAdapter
import net.midetia.android.view.fragment.dialog.SocialAccountRequierdDialog
import net.midetia.android.view.fragment.dialog.TwitterShareDialog
import net.midetia.android.core.event.ClickSentimentEvent
import net.midetia.android.core.event.ClickBlockSourcePositiveEvent
import net.midetia.android.view.fragment.MentionDetailsFragment
import net.midetia.android.view.fragment.BasicSourceBarFragment
import net.midetia.android.view.fragment.dialog.BlockSourceDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.OkHttpClient
import okhttp3.Request
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import net.midetia.android.core.event.ClickMarkAllReadEvent
import net.midetia.android.core.event.RXEventBus
import org.robolectric.RobolectricTestRunner
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * What the job tests share: the stand-in server, the sign-in as the sign-in screen does it with the
 * host's part a device plays (AppHost; the providers in TestMentionApplication), and reading screens and the server.
 */
abstract class JobScreens {
    /**
     * Set before every test and reassigned by a test that restarts it with other data, so
     * stopServer always shuts down the latest one.
     */
    protected lateinit var server: StubServer

    @Before fun startServer() {
        server = AppHost.startServer()
        // A new process on a device: screens left over by earlier tests no longer hear the app's bus.
        RXEventBus.instance.mBus = PublishRelay.create<Any>().toSerialized()
        // The full-diffuse bus is replaced the same way, with a plain PublishSubject rather than a
        // serialized relay.
        net.midetia.android.core.event.RXEventFullDiffuseBus.instance.mBus = io.reactivex.subjects.PublishSubject.create<Any>()
    }

    /**
     * Controllers of every activity built through show, in build order; stopServer walks them
     * backwards.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Builds, shows and remembers a screen; each is closed after the test, as leaving the app does. */
    protected fun <T : Activity> show(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).also { screens.add(it) }.setup().get().also { AppHost.idle() }

    /**
     * Screens close newest first, as a back stack unwinds; runCatching keeps one that fails in
     * teardown from stopping the rest or skipping the server shutdown.
     */
    @After fun stopServer() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Idles between teardown and shutdown, so work the closing screens posted runs while the
        // server still answers.
        AppHost.idle()
        server.shutdown()
    }

    /**
     * Returns whether the condition turned true within the given seconds; tests use assertTrue on
     * it, or assertFalse with a short window to check that something stays unchanged.
     */
    protected fun waitFor(seconds: Int = 30, what: () -> Boolean): Boolean = AppHost.waitFor(seconds, what)

    /** Signs in with the app's own request (token and account), as the sign-in screen does. */
    protected fun signIn(email: String, password: String) = AppHost.signIn(email, password)

    /**
     * Depth-first, each fragment before its children, over the support manager and every nested
     * child manager, so a fragment hosted inside another is found too.
     */
    internal fun allFragments(activity: FragmentActivity): List<Fragment> {
        val all = mutableListOf<Fragment>()
        fun walk(list: List<Fragment>) { list.forEach { all.add(it); walk(it.childFragmentManager.fragments) } }
        walk(activity.supportFragmentManager.fragments)
        return all
    }

    /**
     * Takes the last match in that walk, the deepest or latest added; throws
     * NoSuchElementException when none of that type is attached.
     */
    internal inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T = allFragments(activity).filterIsInstance<T>().last()

    /**
     * One string per child the RecyclerView has attached, its shown non-blank texts in tree order
     * joined by " | "; rows not laid out are absent, which is why callers lay the list out tall
     * first.
     */
    protected fun rowTexts(list: RecyclerView): List<String> = (0 until list.childCount).map { i ->
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            // isShown drops texts under an invisible or gone ancestor, so only what a person could
            // read is compared.
            if (v is TextView && v.text.isNotBlank() && v.isShown) texts.add(v.text.toString())
            if (v is ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
        }
        walk(list.getChildAt(i)); texts.joinToString(" | ")
    }

    protected fun feedRows(main: MainActivity): List<String> {
        val rv = fragment<FeedFragment>(main).requireView().findViewById<RecyclerView>(R.id.rvFeed)
        // An exact 1080 by 20000 layout lets the list attach all its rows at once instead of a
        // screen's worth, so the row count is the count of loaded items.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return rowTexts(rv)
    }

    /** What the server holds, read as the signed-in user. */
    protected fun serverGet(path: String): JsonObject {
        // The token the sign-in stored in preferences, sent as a bearer header like the app's own
        // requests.
        val token = PreferenceManager.getInstance().getString("preference.token", "")
        val request = Request.Builder().url(server.url() + path).header("Authorization", "Bearer $token").build()
        // The body must be a JSON object; an array or missing body fails here. use closes the
        // response.
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A GraphQL call as the signed-in user, as another client of the account makes it. */
    protected fun graph(query: String): JsonObject = graphCall(Request.Builder().url(server.url() + "graphql")
        .post(Gson().toJson(mapOf("query" to query)).toRequestBody("application/json".toMediaType())))

    /**
     * graph and callers building their own request share this; it adds the same bearer header as
     * serverGet.
     */
    protected fun graphCall(request: Request.Builder): JsonObject {
        val token = PreferenceManager.getInstance().getString("preference.token", "")
        return OkHttpClient().newCall(request.header("Authorization", "Bearer $token").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    protected fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /**
     * Account 501's mentions of one alert, at most 100, with query appended as further parameters
     * starting with "&"; "&read=false" gives mentions?limit=100&read=false.
     */
    protected fun serverMentions(alertId: String, query: String = ""): List<JsonObject> =
        serverGet("api/accounts/501/alerts/$alertId/mentions?limit=100$query").getAsJsonArray("mentions").map { it.asJsonObject }

    protected fun drawerRows(main: MainActivity): List<String> {
        val rv = fragment<AlertsMenuDrawerFragment>(main).requireView().findViewById<RecyclerView>(R.id.rvAlertsMenu)
        // An 800 by 5000 layout attaches every drawer row; unlike rowTexts, allTexts keeps texts
        // of hidden views too.
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 800, 5000)
        return (0 until rv.childCount).map { i -> allTexts(rv.getChildAt(i)).joinToString(" | ") }
    }

    /**
     * Every non-blank text under v in tree order, shown or not; EditText and Button extend
     * TextView, so the first branch catches them.
     */
    protected fun allTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until v.childCount).flatMap { allTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Signs in first, then starts the splash with the given intent; the splash must ask for
     * MainActivity next, which is built from that very intent so its extras reach the feed.
     */
    protected fun openFeed(email: String = "ada@example.com", password: String = "ada-password-1", intent: Intent = AppHost.launcherIntent()): MainActivity {
        signIn(email, password)
        // setClassName changes the caller's intent in place to target the splash screen.
        show(SplashScreenActivity::class.java, intent.setClassName(RuntimeEnvironment.getApplication(), SplashScreenActivity::class.java.name))
        // nextStartedActivity removes the intent from the shadow's queue, so it is read only once.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return show(MainActivity::class.java, next)
    }

    /**
     * Clicks the first attached row with any text containing text; throws NoSuchElementException
     * when none does, so the list must be laid out beforehand, as feedRows and drawerRows do.
     */
    protected fun clickRow(list: RecyclerView, text: String) {
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { r -> allTexts(r).any { it.contains(text) } }
        row.performClick()
        AppHost.idle()
    }

    protected fun feedList(main: MainActivity) = fragment<FeedFragment>(main).requireView().findViewById<RecyclerView>(R.id.rvFeed)

    /** Starts the activity the app asked for (resolved through the manifest), as the system would. */
    protected fun <T : Activity> startAsked(asked: Intent): T {
        // A copy, so setting the resolved component leaves the caller's intent as it was.
        val intent = Intent(asked)
        val app = RuntimeEnvironment.getApplication()
        // An implicit intent gets its component from the manifest; an explicit one that doesn't
        // resolve keeps its own; with neither, the !! below throws.
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info != null) intent.component = ComponentName(info.packageName, info.name)
        // The cast is unchecked: a wrong T only fails where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return show(Class.forName(intent.component!!.className) as Class<T>, intent)
    }

    /** The activity the app started last, created as the system would. */
    protected fun nextActivity(): Activity = startAsked(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?: throw AssertionError("no activity started"))

    /** The account picker the app opened for an action lists [accounts]; the first is chosen and handed back. */
    protected fun pickAccount(main: MainActivity, vararg accounts: String) {
        // The startActivityForResult request the action made on main, taken off the shadow's
        // queue.
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        val picker = startAsked<FragmentActivity>(asked)
        val choose = fragment<SocialAccountPickerFragment>(picker).mPresenter!!
        // The list must equal the names in order, so an extra, missing or reordered account fails
        // the check.
        assertTrue(waitFor { choose.mSocialAccounts.map { it.name } == accounts.toList() })
        // Selecting an account and then the menu action confirms it, which sets the picker's
        // result.
        choose.onClickSocialAccount(choose.mSocialAccounts.first())
        choose.onClickMenuAction()
        // Delivers the picker's result code and intent to main against the original request, as
        // the system does on return.
        shadowOf(main).receiveResult(asked, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    protected fun clickText(activity: Activity, text: String) = clickText(activity.window.decorView, text)

    /** A person's tap on the visible text: the nearest clickable view holding it. */
    protected fun clickText(root: View, text: String) {
        // Depth-first, skipping any subtree that isn't shown, returning the first TextView whose
        // whole text equals text.
        fun find(v: View): View? {
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = find(root) ?: throw AssertionError("no '$text' on screen")
        // Climbs from the text to its first clickable ancestor, itself included; with none, v ends
        // null and the !! throws.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        AppHost.idle()
    }

    /**
     * Views with a click listener, v first and then its descendants depth-first.
     */
    protected fun clickables(v: View): List<View> =
        (if (v.hasOnClickListeners()) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { clickables(v.getChildAt(it)) } else emptyList())

}

// The mention feed, a mention's details, social engagement, blocking a source.
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest : JobScreens() {
    /**
     * Opens the toolbar's search action, types the query and fires the search action as the
     * keyboard's key does.
     */
    private fun search(main: MainActivity, query: String) {
        val feed = fragment<FeedFragment>(main)
        feed.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_search, 0)
        val field = feed.requireView().findViewById<EditText>(R.id.etFeedSearch)
        field.setText(query)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.idle()
    }

    // The feed of the first alert, the drawer's other alert, a folder, a search (one with no
    // result) and mark all read.
    @Test
    fun feedOfAnAlertWithDrawerFoldersSearchAndMarkAllRead() {
        val main = openFeed()
        // Alert 1001's inbox, newest first; its archived LinkedIn mention is not there.
        assertTrue(waitFor { feedRows(main).size == 5 })
        // Each expected text is checked at its own index, so the order is tested along with
        // presence.
        val rows = feedRows(main)
        listOf("third roastery", "Best flat white", "cold latte", "Latte art", "troisième brûlerie").forEachIndexed { i, text ->
            assertTrue(rows[i], rows[i].contains(text))
        }
        assertTrue(rows.none { it.contains("hiring baristas") })

        // The drawer lists the account's two alerts and the creation option; the second is chosen.
        val drawer = drawerRows(main)
        // Each drawer row's first text is the alert's name; substringBefore drops whatever follows
        // the first " | ".
        assertEquals(listOf("Acme Coffee", "Bean Brothers (competitor)"), drawer.take(2).map { it.substringBefore(" | ") })
        assertEquals(3, drawer.size)
        clickRow(fragment<AlertsMenuDrawerFragment>(main).requireView().findViewById(R.id.rvAlertsMenu), "Bean Brothers")
        // The second alert shows three rows, its first and last checked to pin the order.
        assertTrue(waitFor { feedRows(main).let { it.size == 3 && it[0].contains("cut their prices") && it[2].contains("too sweet") } })

        // Back to alert 1001, its archive folder holds the LinkedIn mention only.
        clickRow(fragment<AlertsMenuDrawerFragment>(main).requireView().findViewById(R.id.rvAlertsMenu), "Acme Coffee")
        assertTrue(waitFor { feedRows(main).size == 5 })
        // Index 3 of the folder spinner is the archive, whose only row is checked below; index 0
        // returns to the inbox.
        fragment<FeedFragment>(main).requireView().findViewById<Spinner>(R.id.spFeedFolders).setSelection(3)
        assertTrue(waitFor { feedRows(main).let { it.size == 1 && it[0].contains("hiring baristas") } })
        fragment<FeedFragment>(main).requireView().findViewById<Spinner>(R.id.spFeedFolders).setSelection(0)
        assertTrue(waitFor { feedRows(main).size == 5 })

        // A search asked of the server; then one that nothing matches shows the empty view.
        search(main, "latte")
        // Two rows, each containing "latte" with case ignored, so a title starting "Latte" counts.
        assertTrue(waitFor { feedRows(main).let { r -> r.size == 2 && r.all { it.contains("latte", ignoreCase = true) } } })
        search(main, "espresso martini")
        assertTrue(waitFor { feedRows(main).isEmpty() })
        // The empty message is formatted with the query, so text left from another search doesn't
        // pass.
        assertTrue(waitFor { AppHost.visibleTexts(main).contains(main.getString(R.string.feed_search_no_result_for, "espresso martini")) })

        // Mark all read (the overflow menu's entry): the server's unread mentions of the alert drop to none.
        assertEquals(4, serverMentions("1001", "&read=false").size)
        // Sent on the bus as the overflow menu's entry would send it.
        RXEventBus.instance.send(ClickMarkAllReadEvent())
        assertTrue(waitFor { serverMentions("1001", "&read=false").isEmpty() })
    }

    // Back on the Feed tab from Settings (a few times, as a person does), the alert's inbox
    // shows its rows again and keeps them while the feed reloads the account's alerts.
    @Test
    fun feedTabReturnShowsTheInbox() {
        val main = openFeed()
        assertTrue(waitFor { feedRows(main).size == 5 })
        // The rows without their relative time ("3h"), which moves on with the clock.
        fun shownRows() = feedRows(main).map { it.split(" | ").filterIndexed { i, _ -> i != 1 } }
        val before = shownRows()
        // The server's inbox size must equal the shown rows, so every inbox mention appears.
        assertEquals(serverMentions("1001", "&folder=inbox").size, before.size)
        val nav = main.findViewById<BottomNavigationView>(R.id.btNavigation)
        // Five rounds, since the feed screen is recreated on each return.
        repeat(5) {
            nav.selectedItemId = R.id.action_settings
            // Waits until the old feed screen is gone, so the next check can't pass on it.
            assertTrue(waitFor { allFragments(main).none { it is FeedFragment } })
            nav.selectedItemId = R.id.action_feed
            // Every feed screen left with the tab is gone (above): the one found now is the new one.
            val shown = waitFor { allFragments(main).any { it is FeedFragment && it.isAdded } && shownRows() == before }
            assertTrue("${allFragments(main).filterIsInstance<FeedFragment>().map { it.lifecycle.currentState }} ${shownRows()} != $before", shown)
            // For one second the rows must not differ, catching a reload that clears or reorders
            // them after they first matched.
            assertFalse(waitFor(1) { shownRows() != before })
        }
    }

    /**
     * Looks in all four folders, so the mention is found wherever triage moved it; first throws
     * when it's in none.
     */
    private fun mention(alertId: String, id: String) =
        listOf("inbox", "archive", "trash", "spam").flatMap { serverMentions(alertId, "&folder=$it") }.first { it["id"].asString == id }

    private fun detailsToolbar(main: MainActivity) = fragment<MentionDetailsFragment>(main).requireView().findViewById<Toolbar>(R.id.toolbar)

    // A web mention's details: read, favourite, sentiment, share, archive; the server and the
    // feed follow.
    @Test
    fun readAndTriageAMention() {
        val main = openFeed()
        assertTrue(waitFor { feedRows(main).size == 5 })
        // Unread at the start, so the later true comes from opening it.
        assertEquals(false, mention("1001", "m-2001")["read"].asBoolean)
        clickRow(feedList(main), "third roastery")
        assertTrue(waitFor { AppHost.visibleTexts(main).any { it.contains("opened a third site") } })
        // Opening marks it read on the server.
        assertTrue(waitFor { mention("1001", "m-2001")["read"].asBoolean })

        detailsToolbar(main).menu.performIdentifierAction(R.id.action_favorite, 0)
        assertTrue(waitFor { mention("1001", "m-2001")["favorite"].asBoolean })
        // Sent on the bus as the sentiment control does; the server's tone must become -1.
        RXEventBus.instance.send(ClickSentimentEvent(-1))
        assertTrue(waitFor { mention("1001", "m-2001")["tone"].asInt == -1 })

        detailsToolbar(main).menu.performIdentifierAction(R.id.action_share, 0)
        // Sharing starts a chooser whose wrapped intent carries the mention's URL as EXTRA_TEXT.
        val chooser = shadowOf(main.application).nextStartedActivity
        assertEquals("https://news.example/acme-coffee-third-roastery",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // Archived from the details, it leaves the inbox of the feed and goes to the archive.
        detailsToolbar(main).menu.performIdentifierAction(R.id.action_archive, 0)
        assertTrue(waitFor { mention("1001", "m-2001")["folder"].asString == "archive" })
        // The inbox falls from five rows to four.
        assertTrue(waitFor { feedRows(main).size == 4 && feedRows(main).none { it.contains("third roastery") } })
    }

    // The source bar blocks the mention's site for its alert; the alert's feed no longer shows it.
    @Test
    fun blockAMentionsSource() {
        val main = openFeed()
        assertTrue(waitFor { feedRows(main).size == 5 })
        clickRow(feedList(main), "troisième brûlerie")
        assertTrue(waitFor { allFragments(main).any { it is BasicSourceBarFragment && it.isResumed } })
        // Called on the presenter directly; the lookup below throws if the confirm dialog never
        // appeared.
        fragment<BasicSourceBarFragment>(main).mPresenter!!.onClickBlockUser()
        AppHost.idle()
        val dialog = fragment<BlockSourceDialog>(main)
        // The dialog's positive answer, sent as its bus event.
        RXEventBus.instance.send(ClickBlockSourcePositiveEvent())
        assertTrue(waitFor { serverGet("api/accounts/501/alerts/1001")["alert"].asJsonObject["blocked_sites"].toString().contains("blog.example") })
        // Read once, right after blocked_sites shows the site: the blocked mention m-2006 must
        // already be off the alert's list.
        assertTrue(serverMentions("1001").none { it["id"].asString == "m-2006" })
        assertTrue(waitFor { feedRows(main).size == 4 && feedRows(main).none { it.contains("brûlerie") } })
    }

    /**
     * The resumed tweet pane, the last if several are attached; throws while none is resumed.
     */
    private fun twitterPane(main: MainActivity) = allFragments(main).filterIsInstance<TwitterMentionDetailsFragment>().last { it.isResumed }

    /** The tweets the details pane shows, laid out as on a phone. */
    private fun paneRows(main: MainActivity): List<String> {
        val rv = twitterPane(main).requireView().findViewById<RecyclerView>(R.id.rvTwitter)
        // 1080 by 5000, so every tweet row is attached.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        return rowTexts(rv)
    }

    /**
     * The adapter item with tweetType 1; the presenter's like and reply take that item.
     */
    private fun shownTweet(main: MainActivity) =
        (twitterPane(main).requireView().findViewById<RecyclerView>(R.id.rvTwitter).adapter as TwitterPostAdapter).mDatas.first { it.tweetType == 1 }

    // A tweet's details; without a connected Twitter account a like shows the app's message;
    // once the accounts are loaded, the reopened details show the tweet's reply, a like goes
    // through the account picker and a reply is posted, both reaching the server.
    @Test
    fun engageOnASocialMentionThroughTheAccountPicker() {
        val main = openFeed()
        assertTrue(waitFor { feedRows(main).size == 5 })
        clickRow(feedList(main), "Best flat white")
        assertTrue(waitFor { paneRows(main).any { it.contains("Best flat white in town at @acmecoffee") } })
        // Liked before any social account is loaded, so the presenter shows the account-required
        // dialog.
        twitterPane(main).mPresenter!!.onClickLike(shownTweet(main))
        AppHost.idle()
        val noAccount = fragment<SocialAccountRequierdDialog>(main)
        assertTrue(allTexts(noAccount.dialog!!.window!!.decorView).contains(main.getString(R.string.mention_details_no_social_account_twitter_message)))
        noAccount.dismiss()

        // The connected accounts, as Settings > Social accounts loads them; then the tweet is opened again.
        apolloHttpLayer.getMentionSocialAccount({}, {})
        assertTrue(waitFor { MentionSocialAccountDAO().haveSocialAccountForType("TwitterAccount") })
        // Back to the feed, so the details open again with the accounts present.
        main.onBackPressed()
        assertTrue(waitFor { feedRows(main).size == 5 })
        clickRow(feedList(main), "Best flat white")
        // Two rows now: the tweet and its existing reply.
        assertTrue(waitFor { paneRows(main).let { r -> r.size == 2 && r.any { it.contains("agreed, the oat one too") } } })

        // Like: the picker lists the Twitter account; the server's tweet is favorited, one more like.
        twitterPane(main).mPresenter!!.onClickLike(shownTweet(main))
        pickAccount(main, "Acme Coffee")
        // Re-read on each call, so the wait sees the server's latest state.
        val stored = { serverGet("api/accounts/501/twitter/6001/statuses/show?id=900000000000000001")["body"].asJsonObject }
        assertTrue(waitFor { stored()["favorited"].asBoolean })
        // The like raised the stored favorite count to 13.
        assertEquals(13, stored()["favorite_count"].asInt)

        // Reply: written after the prefilled handle, posted as the account in reply to the tweet.
        twitterPane(main).mPresenter!!.onClickReply(shownTweet(main))
        // Taken off main's queue so the writer is built from it and its result returned against
        // it.
        val askedReply = shadowOf(main).nextStartedActivityForResult.intent
        val writer = startAsked<FragmentActivity>(askedReply)
        val write = fragment<WriteCommentFragment>(writer)
        // The send uses the account shown in the writer's toolbar, so it must be loaded first.
        assertTrue(waitFor { write.mPresenter!!.mSocialAccountToolbar.name == "Acme Coffee" })
        // append keeps the prefilled handle in front: the posted text is the handle, a space, then
        // the typed words.
        write.requireView().findViewById<EditText>(R.id.etComment).append("thanks, see you soon!")
        write.mPresenter!!.onClickSendComment()
        assertTrue(waitFor { writer.isFinishing })
        // The full_text of each result in the first related_results entry.
        val replies = serverGet("api/accounts/501/twitter/6001/related_results/900000000000000001")["body"].asJsonArray[0]
            .asJsonObject.getAsJsonArray("results").map { it.asJsonObject["value"].asJsonObject["full_text"].asString }
        assertTrue(replies.toString(), replies.contains("@coffeefan thanks, see you soon!"))
        // Handed back, the details fetch the tweet again and show the reply under it.
        shadowOf(main).receiveResult(askedReply, shadowOf(writer).resultCode, shadowOf(writer).resultIntent)
        // Three rows: the tweet, its earlier reply and the new one.
        assertTrue(waitFor { paneRows(main).let { r -> r.size == 3 && r.any { it.contains("@coffeefan thanks, see you soon!") } } })

        // Quote: the tweet's share control offers it; the tweet's text, after its "RT @handle: ", is posted.
        paneRows(main)
        val tweets = twitterPane(main).requireView().findViewById<RecyclerView>(R.id.rvTwitter)
        (0 until tweets.childCount).map { tweets.getChildAt(it) }.first { allTexts(it).any { t -> t.startsWith("Best flat white") } }
            .findViewById<View>(R.id.ivTwitterShare).performClick()
        AppHost.idle()
        clickText(fragment<TwitterShareDialog>(main).dialog!!.window!!.decorView, "Quote")
        val quoter = startAsked<FragmentActivity>(shadowOf(main).nextStartedActivityForResult.intent)
        val quote = fragment<WriteCommentFragment>(quoter)
        assertTrue(waitFor { quote.mPresenter!!.mSocialAccountToolbar.name == "Acme Coffee" })
        // The quote is prefilled with the retweet prefix and the tweet's text, unchanged before
        // sending.
        assertEquals("RT @coffeefan: Best flat white in town at @acmecoffee this morning!", quote.requireView().findViewById<EditText>(R.id.etComment).text.toString())
        quote.mPresenter!!.onClickSendComment()
        assertTrue(waitFor { quoter.isFinishing })
        val related = serverGet("api/accounts/501/twitter/6001/related_results/900000000000000001")["body"].asJsonArray[0]
            .asJsonObject.getAsJsonArray("results").map { it.asJsonObject["value"].asJsonObject["full_text"].asString }
        assertTrue(related.toString(), related.contains("RT @coffeefan: Best flat white in town at @acmecoffee this morning!"))
    }



    // Load more: the feed asks for the mentions older than the last one shown, page after page,
    // until the server has none left.
    @Test
    fun loadMoreFetchesOlderPages() {
        // The default server is stopped and replaced by one seeded with more mentions; stopServer
        // then shuts down the new one.
        server.shutdown()
        val data = JsonParser.parseString(File("stubs/server/data/sample.json").readText()).asJsonObject
        val mentions = data.getAsJsonArray("mentions")
        // Copies of mention m-2007, each given its own ids, title and age.
        val template = mentions.map { it.asJsonObject }.first { it["id"].asString == "m-2007" }
        for (i in 1..23) mentions.add(template.deepCopy().apply {
            addProperty("id", "m-9$i"); addProperty("unique_id", "web/news.example/9$i")
            // The ages grow with i, from i + 2 = 3 for day 1 to 25 for day 23, so day 23 is the
            // oldest and sorts last.
            addProperty("title", "Bean Brothers day $i"); addProperty("published_at", "now-${i + 2}d")
        })
        // deleteOnExit removes the file when the JVM ends.
        val file = File.createTempFile("feed-jobs", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        server = AppHost.startServer(file.path)

        // Opened as a push notification would open it, straight into MainActivity with alert 1002
        // selected, skipping the splash.
        val push = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("PARAM_OPEN_ACTIVITY_FROM_PUSH", true).putExtra("PARAM_ALERT_ID_SELECTED_FROM_PUSH", "1002")
        signIn("ada@example.com", "ada-password-1")
        val main = show(MainActivity::class.java, push)
        // The first page shows 20 rows.
        assertTrue(waitFor { feedRows(main).size == 20 })
        RXEventBus.instance.send(LoadMoreItemsListEvent())
        // One load more adds 6 rows, 20 + 6 = 26, so the second page is short and the last row is
        // the oldest copy.
        assertTrue(waitFor { feedRows(main).size == 26 })
        val rows = feedRows(main)
        assertTrue(rows.last(), rows.last().contains("Bean Brothers day 23"))
        // A further request finds nothing older; the count must stay at 26 for two seconds.
        RXEventBus.instance.send(LoadMoreItemsListEvent())
        AppHost.idle()
        assertFalse(waitFor(2) { feedRows(main).size != 26 })
    }
}
