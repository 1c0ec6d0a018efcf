/*
 * Drives the dashboards tab of the app under Robolectric against the test server, then checks each
 * screen's state against the server's own answers. Each test starts with openDashboards and
 * usually openAnalysis, and takes every screen it starts from nextActivity. Results between
 * screens are handed back by hand: the started intent is peeked, and later passed with the child's
 * result code and intent to receiveResult on the parent. List contents are read as strings through
 * rows(). Expected values come from direct HTTP reads (serverDashboard, serverChart, serverGet),
 * so tests compare the app with the server and not with fixed numbers.
 */
package net.midetia.android

import android.app.Activity
import android.os.Bundle
import android.os.Parcel
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.github.mikephil.charting.charts.Chart
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SwipeFavoriteReportEvent
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.db.dao.ReportDAO
import net.midetia.android.view.activity.DashboardAnalysisActivityV2
import net.midetia.android.view.activity.DashboardFilterActivity
import net.midetia.android.view.activity.MainActivity
import net.midetia.android.view.component.TeamContactRecipientView
import net.midetia.android.view.fragment.DashboardChartFragment
import net.midetia.android.view.fragment.InfluencersFeedFragment
import net.midetia.android.view.fragment.TopTweetsReportFragment
import net.midetia.android.view.fragment.dialog.ErrorRequestDialog
import net.midetia.android.view.fragment.ReportEditSchedulingFragment
import net.midetia.android.view.fragment.ReportEditionFrequencyFragment
import net.midetia.android.view.fragment.ReportEditionRecipientsFragment
import net.midetia.android.view.vo.ReportEditSchedulingEmailVO
import net.midetia.android.view.vo.ReportEditSchedulingGeneralVO
import net.midetia.android.view.vo.ReportEditSchedulingOptionsVO
import net.midetia.android.view.vo.ReportEditSchedulingVO
import org.robolectric.shadows.ShadowToast
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The dashboards list and search, a dashboard's analysis, editing a dashboard and its e-mail report.
@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest : JobScreens() {
    /** Signs in with the app's own chain (token and account), then opens the Dashboards tab from the launcher. */
    private fun openDashboards(): MainActivity {
        val main = openFeed()
        // The first tab, the feed, stores the account's alerts (the dashboard filter lists them).
        assertTrue(waitFor { AlertDAO().read().size >= 2 && feedRows(main).size == 5 })
        // Setting selectedItemId goes through the bottom bar's own selection handling, as a tap on
        // the Dashboards item would.
        main.findViewById<BottomNavigationView>(R.id.btNavigation).selectedItemId = R.id.action_dashboard
        // Waiting for a dashboard name means the list has been fetched and bound, so callers can
        // read rows at once.
        assertTrue(waitFor { AppHost.visibleTexts(main).contains("Acme vs Bean Brothers") })
        return main
    }

    /**
     * Returns one string per laid-out child: the texts of its visible, non-blank TextViews in
     * depth-first order, joined by " | ". A section header gives just its title, and a row with
     * texts "A", "B" and "C" gives "A | B | C".
     */
    private fun rows(list: RecyclerView): List<String> {
        // Without a measure and layout pass the RecyclerView creates no children and childCount
        // stays 0. The 1080 by 4000 bounds cap which rows get laid out, and idle runs any
        // main-thread work the binding posted.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000); AppHost.idle()
        return (0 until list.childCount).map { i ->
            val texts = mutableListOf<String>()
            fun walk(v: android.view.View) {
                // isShown skips views that are hidden themselves or inside a hidden parent, and
                // blank texts are skipped, so empty labels never add a stray " | " part.
                if (v is android.widget.TextView && v.isShown && v.text.isNotBlank()) texts.add(v.text.toString())
                if (v is android.view.ViewGroup) for (j in 0 until v.childCount) walk(v.getChildAt(j))
            }
            // Indexes follow child order, which matches adapter position only while the list has
            // not been scrolled.
            walk(list.getChildAt(i)); texts.joinToString(" | ")
        }
    }

    /** A dashboard as the server now holds it for Ada. */
    private fun serverDashboard(id: String): JsonObject {
        // Uses the bearer token the app stored at sign-in, so this direct read sees the same
        // account's data the app sees, bypassing the app's local store.
        val token = PreferenceManager.getInstance().getString("preference.token", "")
        val request = Request.Builder().url(server.url() + "api/accounts/501/dashboards/$id").header("Authorization", "Bearer $token").build()
        // A blocking call on the test thread; use closes the response, and the body is assumed
        // present.
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return JsonParser.parseString(body).asJsonObject.getAsJsonObject("dashboard")
    }

    /**
     * position is a child index that counts section headers. In the starting list, 0 is "Favorite
     * reports", 1 is the favourite d-7001, 2 is "All reports" and 3 is d-7002, which is why tests
     * pass 1 or 3.
     */
    private fun openAnalysis(main: MainActivity, position: Int): DashboardAnalysisActivityV2 {
        val list = main.findViewById<RecyclerView>(R.id.rvReports)!!
        // Called only for its layout side effect, so getChildAt(position) is not null.
        rows(list)
        (list.getChildAt(position) as android.view.ViewGroup).getChildAt(0).performClick()
        // The cast fails the test if the click started any other screen.
        return nextActivity() as DashboardAnalysisActivityV2
    }

    // The list by sections, a favourite kept by the server, the search by name.
    @Test
    fun dashboardsListMarksAFavoriteAndSearchesByName() {
        val main = openDashboards()
        val list = main.findViewById<RecyclerView>(R.id.rvReports)!!
        val before = rows(list)
        // Header rows hold a single text, so they are matched exactly. Dashboard rows begin with
        // the name and then the type.
        assertEquals("Favorite reports", before[0])
        assertTrue(before[1].startsWith("Acme weekly | LISTENING"))
        assertEquals("All reports", before[2])
        assertTrue(before[3].startsWith("Acme vs Bean Brothers | COMPETITIVE"))

        // A left swipe on "Acme vs Bean Brothers" makes it a favourite, on the server and in the list.
        RXEventBus.getInstance().send(SwipeFavoriteReportEvent(3))
        // The event carries row index 3, the same index rows() reports. The server is polled until
        // its favourite flag flips, because the update does not complete synchronously.
        assertTrue(waitFor { serverDashboard("d-7002").get("favorite").asBoolean })
        // The local copy is checked as well, so both the network update and the stored report are
        // covered.
        assertEquals(true, ReportDAO().getReportById("d-7002")?.favorite)
        // With two favourites the list now reads header, d-7001, d-7002, "All reports", …, so
        // index 2 is the newly favourited dashboard.
        assertTrue(rows(list)[2].startsWith("Acme vs Bean Brothers"))

        // performIdentifierAction runs the menu item as if the user had chosen it.
        main.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_search, 0)
        val search = nextActivity()
        val field = search.findViewById<EditText>(R.id.etDashboardSearch)!!
        // setText fires the field's text watchers, so the search runs without any key events.
        field.setText("bean")
        // The counter uses the singular "result" for one match and quotes the query.
        assertTrue(waitFor { AppHost.visibleTexts(search).contains("1 result for \"bean\"") })
        assertTrue(AppHost.visibleTexts(search).contains("Acme vs Bean Brothers"))
        assertFalse(AppHost.visibleTexts(search).contains("Acme weekly"))
        // The result opens its dashboard's analysis.
        clickText(search, "Acme vs Bean Brothers")
        // The search result opens the analysis through the same intent extra the dashboards list
        // uses.
        assertEquals("d-7002", (nextActivity() as DashboardAnalysisActivityV2).intent.getStringExtra("PARAM_DASHBOARD_ANALYSIS_DASHBOARD_ID"))
        // A name no dashboard has: nothing listed.
        field.setText("tea")
        // Zero takes the plural form "results".
        assertTrue(waitFor { AppHost.visibleTexts(search).contains("0 results for \"tea\"") })
        assertFalse(AppHost.visibleTexts(search).contains("Acme vs Bean Brothers"))
    }

    // The favourites section goes when its last report is unfavourited.
    @Test
    fun unfavoritingTheLastFavoriteRemovesItsSection() {
        val main = openDashboards()
        val list = main.findViewById<RecyclerView>(R.id.rvReports)!!
        rows(list)
        // Row 1 holds the only favourite, d-7001, so unfavouriting it leaves the favourites
        // section empty.
        RXEventBus.getInstance().send(SwipeFavoriteReportEvent(1))
        assertTrue(waitFor { !serverDashboard("d-7001").get("favorite").asBoolean })
        val after = rows(list)
        assertFalse(after.contains("Favorite reports"))
        // Only dashboard rows contain " | ", which drops the remaining "All reports" header. The
        // expected order puts the former favourite after the other dashboard.
        assertEquals(listOf("Acme vs Bean Brothers", "Acme weekly"), after.filter { it.contains("|") }.map { it.substringBefore(" |") })
    }

    // A dashboard's chart modules from the server's stats, a segment's mentions, and its alert/period filter.
    @Test
    fun dashboardAnalysisShowsItsChartsAndFilter() {
        val main = openDashboards()
        val analysis = openAnalysis(main, 1)
        assertEquals("d-7001", analysis.intent.getStringExtra("PARAM_DASHBOARD_ANALYSIS_DASHBOARD_ID"))
        val pager = analysis.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpDasboardAnalysisChart)!!
        // d-7001 has three modules: page 0 is mod-1 (mentions over time), page 1 is mod-2
        // (sources) and page 2 is mod-3 (sentiment).
        assertEquals(3, pager.adapter!!.count)
        // Mentions over time: one point per day of the last 7, counted by the server.
        val perDay = serverChart("d-7001", "mod-1")
        assertEquals(7, perDay.size)
        // The comparison is order-sensitive. associate keeps the server's key order, so the drawn
        // points must follow the server's days in sequence.
        assertTrue(waitFor { chartValues(analysis, "mod-1") == perDay.values.toList() })
        // The total shown is the float sum truncated to an Int; for example, 2.0 + 4.0 + 1.0 is
        // displayed as "7".
        assertTrue(AppHost.visibleTexts(analysis).containsAll(listOf("Mentions over time", "Last 7 days", perDay.values.sum().toInt().toString())))

        // A segment opens its mentions: the busiest day's, as the server holds them.
        val (busiest, count) = perDay.entries.first { it.value == perDay.values.maxOrNull() }
        // Mentions of alert 1001 are gathered from both the default folder and the archive, then
        // kept when published_at starts with the chart's day key. Only the first 20 characters of
        // each description are kept, for a contains-match later.
        val ofDay = (serverMentions("1001") + serverMentions("1001", "&folder=archive"))
            .filter { it.get("published_at").asString.startsWith(busiest) }.map { it.get("description").asString.take(20) }
        // Cross-checks the server against itself, so the feed expectation below is consistent with
        // the chart's count.
        assertEquals(count.toInt(), ofDay.size)
        // One segment row per day of the 7.
        assertTrue(waitFor { segmentRows(analysis).size == 7 })
        clickText(analysis.findViewById<RecyclerView>(R.id.rvDashboardData), "${count.toInt()} mentions")
        segmentFeedShows(analysis, ofDay)
        // Back closes the segment feed that the click opened over the analysis.
        analysis.onBackPressed()
        AppHost.idle()

        // Sentiment: the tone chart and its segment list hold the server's counts per tone.
        pager.currentItem = 2
        val tones = serverChart("d-7001", "mod-3")
        assertTrue(waitFor { chartValues(analysis, "mod-3") == tones.values.toList() && AppHost.visibleTexts(analysis).contains("Sentiment") })
        val names = mapOf("1" to "Positive", "0" to "Neutral", "-1" to "Negative")
        // Each row is trimmed to its middle: "x | Positive | 12 mentions | y" first loses "x | "
        // and then " | y". The mapped tone labels then supply the expected text.
        assertTrue(waitFor { segmentRows(analysis).map { it.substringAfter(" | ").substringBeforeLast(" | ") } ==
            tones.map { (tone, n) -> "${names[tone]} | ${n.toInt()} mentions" } })
        // The filter opens on the module currently shown, so page 0 (mod-1) is restored first.
        pager.currentItem = 0

        analysis.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_filter, 0)
        // Peeked before nextActivity is called, so the intent can later be passed to
        // receiveResult; Robolectric does not route results between activities on its own.
        val asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        val filter = nextActivity() as FragmentActivity
        // The competitor alert's name appearing shows the alert list has loaded before the
        // presenter is read.
        assertTrue(waitFor { AppHost.visibleTexts(filter).contains("Bean Brothers (competitor)") })
        val presenter = (filter as DashboardFilterActivity).mPresenter!!
        // Opened on the module shown: its alert and its period.
        assertEquals(listOf("1001"), presenter.mAlertIdsSelected)
        assertEquals(AnalysisPeriod.LAST_7_DAYS, presenter.mPeriodSelected)
        // Replaces the selected alert in place rather than adding one, so the filter still holds
        // one alert.
        presenter.mAlertIdsSelected[0] = "1002"
        presenter.mPeriodSelected = AnalysisPeriod.LAST_30_DAYS
        presenter.onClickValidate()
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        // Back on the analysis: the chart is asked again for the other alert over 30 days.
        shadowOf(analysis).receiveResult(asked, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // The range runs from 29 days ago to now, both ends inclusive, which gives the 30 keys
        // asserted next.
        val filtered = serverChart("d-7001", "mod-1", "?alerts[]=1002&from=" + day(-29) + "&to=" + day(0))
        assertEquals(30, filtered.size)
        // A non-zero series that differs from the 7-day one ensures the next wait can only pass
        // after a real reload.
        assertTrue(filtered.values.sum() > 0 && filtered.values.toList() != perDay.values.toList())
        assertTrue(waitFor { chartValues(analysis, "mod-1") == filtered.values.toList() })
        assertTrue(AppHost.visibleTexts(analysis).containsAll(listOf("Last 30 days", filtered.values.sum().toInt().toString())))
    }

    /** The values of a module's chart as the server computes them, by key (the module's query, or [query]). */
    private fun serverChart(dashboard: String, module: String, query: String = ""): Map<String, Float> =
        serverGet("api/accounts/501/dashboards/$dashboard/modules/$module/chart$query").getAsJsonObject("chart").getAsJsonArray("data")[0]
            .asJsonObject.getAsJsonArray("values").associate { it.asJsonObject["key"].asString to it.asJsonObject["value"].asFloat }

    /**
     * Formats now plus offset whole days in the local time zone; day(-29) is 29 × 86,400,000 ms
     * before now. The Int offset is widened to Long, so the product cannot overflow.
     */
    private fun day(offset: Int) = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S").format(java.util.Date(System.currentTimeMillis() + offset * 86400000L))

    /** The values drawn by a module's chart on the analysis screen. */
    private fun chartValues(analysis: DashboardAnalysisActivityV2, module: String): List<Float>? {
        // Picks the chart fragment whose presenter holds the given module id; the result is null
        // until that fragment and its presenter exist.
        val fragment = allFragments(analysis).filterIsInstance<DashboardChartFragment>().firstOrNull { it.mPresenter?.mModuleChart?.moduleId == module }
        val chart = fragment?.view?.findViewById<android.view.ViewGroup>(R.id.frgChartContainer)?.getChildAt(0) as? Chart<*>
        // Returns null while the chart has no data yet, so a waitFor comparing against a list
        // keeps polling.
        val set = chart?.data?.dataSets?.firstOrNull() ?: return null
        // Reads the y value of each entry of the first data set only.
        return (0 until set.entryCount).map { set.getEntryForIndex(it).y }
    }

    private fun segmentRows(analysis: DashboardAnalysisActivityV2) = rows(analysis.findViewById(R.id.rvDashboardData)!!)

    /** The segment's mentions feed, once it lists exactly the mentions whose texts begin so; its root view. */
    private fun segmentFeedShows(analysis: DashboardAnalysisActivityV2, texts: List<String>): android.view.View {
        // The feed fragment is found by this tag, and waiting for its view means it has been
        // created.
        assertTrue(waitFor { allFragments(analysis).any { it.tag == "FeedDashboardFragmentinteraction" && it.view != null } })
        val view = allFragments(analysis).first { it.tag == "FeedDashboardFragmentinteraction" }.requireView()
        val feed = view.findViewById<RecyclerView>(R.id.rvFeed)
        // The sizes must match and each text must appear in some row, but the order is not
        // checked.
        assertTrue(waitFor { rows(feed).size == texts.size && texts.all { t -> rows(feed).any { it.contains(t) } } })
        return view
    }

    /** Turns the charts pager to [page] and lets a second go by, as for a person: the page's delayed update runs. */
    private fun turnTo(pager: androidx.viewpager.widget.ViewPager, page: Int) {
        pager.currentItem = page
        // idleFor advances the main looper's clock by one second and runs every task posted with a
        // delay up to then.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    // A competitive dashboard keeps at least two alerts in its filter.
    @Test
    fun competitiveFilterNeedsTwoAlerts() {
        val main = openDashboards()
        // Row 3 is d-7002, the competitive dashboard.
        val analysis = openAnalysis(main, 3)
        analysis.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_filter, 0)
        val filter = nextActivity() as DashboardFilterActivity
        val presenter = filter.mPresenter!!
        // A competitive dashboard's filter opens with both alerts selected.
        assertEquals(listOf("1001", "1002"), presenter.mAlertIdsSelected)
        presenter.mAlertIdsSelected.remove("1002")
        presenter.onClickValidate()
        // The refused validation leaves the filter open.
        assertFalse(filter.isFinishing)
        assertEquals("2 alerts min", ShadowToast.getTextOfLatestToast())
    }

    // The name and description, then the e-mail report: frequency, time, recipients, subject and content.
    @Test
    fun editDashboardInfosAndEmailReport() {
        val main = openDashboards()
        val analysis = openAnalysis(main, 1)
        analysis.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_edit_report_infos, 0)
        val infos = nextActivity() as FragmentActivity
        val name = infos.findViewById<EditText>(R.id.etReportEditName)!!
        // The name is filled in asynchronously, so it is waited for before being overwritten.
        assertTrue(waitFor { name.text.toString() == "Acme weekly" })
        name.setText("Acme weekly digest")
        infos.findViewById<EditText>(R.id.etReportEditDescription)!!.setText("Volume and sentiment, every Monday")
        infos.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_save, 0)
        assertTrue(waitFor { infos.isFinishing })
        // The new name and description are read back from the server, not from the screen.
        assertEquals("Acme weekly digest", serverDashboard("d-7001").get("name").asString)
        assertEquals("Volume and sentiment, every Monday", serverDashboard("d-7001").get("description").asString)

        analysis.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_edit_scheduling, 0)
        val scheduling = nextActivity() as FragmentActivity
        val fragment = allFragments(scheduling).first { it is ReportEditSchedulingFragment } as ReportEditSchedulingFragment
        val presenter = fragment.mPresenter!!
        // The three items are the general, options and e-mail entries, as the restore check
        // further down confirms by type.
        assertTrue(waitFor { presenter.mReportEditVO != null && presenter.mReportEdits.size == 3 })

        // Runs one sub-editor round trip: start it, peek its intent, take the activity, apply
        // change, wait for it to finish, then hand its result back to the scheduling screen.
        fun edit(open: () -> Unit, change: (Activity) -> Unit) {
            open()
            val request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
            val edition = nextActivity()
            // The condition never holds, so waitFor runs for its full limit of 1, giving the
            // sub-screen fixed time to load before changes are made.
            waitFor(1) { false }
            change(edition)
            assertTrue(waitFor { edition.isFinishing })
            shadowOf(scheduling).receiveResult(request, shadowOf(edition).resultCode, shadowOf(edition).resultIntent)
            AppHost.idle()
        }
        edit({ presenter.onClickSheduleFrequency() }) { e ->
            val p = (allFragments(e as FragmentActivity).first { it is ReportEditionFrequencyFragment } as ReportEditionFrequencyFragment).mPresenter!!
            // runCatching turns any exception thrown while the lists are not ready into false, so
            // polling continues.
            assertTrue(waitFor { runCatching { p.mFrequencies.isNotEmpty() && p.mDays.isNotEmpty() }.getOrDefault(false) })
            p.onItemSelectedFrequency(1)   // daily
            p.onItemSelectedTime(17)       // 5 PM
            p.onClickSave()
        }
        edit({ presenter.onClickRecipients() }) { e ->
            val p = (allFragments(e as FragmentActivity).first { it is ReportEditionRecipientsFragment } as ReportEditionRecipientsFragment).mPresenter!!
            // A typed address is added; an empty entry and a second copy of an address are not.
            typeRecipient(e, "bruno@example.com")
            // An empty entry and a repeated address are both expected to leave the list unchanged.
            p.onRecipientAdded("")
            p.onRecipientAdded("bruno@example.com")
            // The recipient already stored stays first, and the typed address follows it.
            assertEquals(listOf("ada@example.com", "bruno@example.com"), p.mRecipients)
            p.clickSave()
        }
        edit({ presenter.onClickEmail() }) { e ->
            e.findViewById<EditText>(R.id.etReportEditionEmailSubject)!!.setText("Acme daily")
            e.findViewById<EditText>(R.id.etReportEditionEmailContent)!!.setText("Yesterday's mentions.")
            // Saving finishes the e-mail screen, and edit() waits for that before passing back its
            // result.
            e.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_save, 0)
        }
        // The screen's saved state, parceled as a process restore reads it, gives back its three
        // items with their values.
        fun options() = (presenter.mReportEdits[1] as ReportEditSchedulingOptionsVO).let { it.scheduleFreqDesc.get() to it.recipientDesc.get() }
        val shown = options()
        // Writing the bundle into a Parcel and reading it back forces real marshalling of the
        // saved values. A plain Bundle handed over directly would keep the same objects in memory.
        val parcel = Parcel.obtain()
        parcel.writeBundle(Bundle().apply { presenter.onSaveInstanceState(this) })
        parcel.setDataPosition(0)
        // The class loader of the scheduling VO lets the app's Parcelable classes be rebuilt
        // during the read.
        presenter.onViewCreated(parcel.readBundle(ReportEditSchedulingVO::class.java.classLoader), null)
        parcel.recycle()
        // The frequency and recipient descriptions rebuilt from the parcel must equal the ones
        // shown before saving.
        assertEquals(shown, options())
        assertTrue(presenter.mReportEdits[0] is ReportEditSchedulingGeneralVO && presenter.mReportEdits[2] is ReportEditSchedulingEmailVO)

        scheduling.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_save, 0)
        assertTrue(waitFor { scheduling.isFinishing })
        val schedule = serverDashboard("d-7001").getAsJsonObject("schedule")
        // P1D is the ISO 8601 duration for one day, matching frequency index 1. time_to_send
        // 17:00:00 matches time index 17.
        assertEquals("P1D", schedule.get("frequency").asString)
        assertEquals("17:00:00", schedule.get("time_to_send").asString)
        assertEquals(listOf("ada@example.com", "bruno@example.com"), schedule.getAsJsonArray("recipient_emails").map { it.asString })
        assertEquals("Acme daily", schedule.get("email_subject").asString)
        assertEquals("Yesterday's mentions.", schedule.get("email_content").asString)
    }

    // An address that is not one is refused: nothing stored, the error shown.
    @Test
    fun invalidRecipientIsRefused() {
        val main = openDashboards()
        val analysis = openAnalysis(main, 1)
        analysis.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_edit_scheduling, 0)
        val scheduling = nextActivity() as FragmentActivity
        val presenter = (allFragments(scheduling).first { it is ReportEditSchedulingFragment } as ReportEditSchedulingFragment).mPresenter!!
        assertTrue(waitFor { presenter.mReportEditVO != null && presenter.mReportEdits.size == 3 })
        presenter.onClickRecipients()
        val request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        val edition = nextActivity() as FragmentActivity
        val p = (allFragments(edition).first { it is ReportEditionRecipientsFragment } as ReportEditionRecipientsFragment).mPresenter!!
        // The field accepts a malformed address locally; the refusal comes only from the server.
        typeRecipient(edition, "bruno-at-example")
        assertEquals(listOf("ada@example.com", "bruno-at-example"), p.mRecipients)
        p.clickSave()
        shadowOf(scheduling).receiveResult(request, shadowOf(edition).resultCode, shadowOf(edition).resultIntent)
        AppHost.idle()
        // Saving goes to the server, and the screen finishes even though the request will be
        // refused.
        presenter.onClickSave()
        assertTrue(waitFor { scheduling.isFinishing })
        // The server's refusal, shown with the app's error message.
        assertTrue(waitFor { allFragments(scheduling).filterIsInstance<ErrorRequestDialog>().any {
            // The error dialog carries the server's message in its "param.message" argument.
            it.requireArguments().getString("param.message") == "Invalid recipient e-mail address: \"bruno-at-example\"" } })
        // The server kept only the address stored before the edit.
        assertEquals(listOf("ada@example.com"), serverDashboard("d-7001").getAsJsonObject("schedule").getAsJsonArray("recipient_emails").map { it.asString })
    }

    /** Types an address in the recipients field and ends it as a person does (the completion key). */
    private fun typeRecipient(edition: Activity, address: String) {
        val field = edition.findViewById<TeamContactRecipientView>(R.id.tcrvRecipient)!!
        // Waits until the field's pre-filled recipients have loaded, so the typed address is
        // appended after them.
        assertTrue(waitFor { field.objects.isNotEmpty() })
        field.append(address)
        // performCompletion ends the typed text as the completion key would, turning it into a
        // recipient.
        field.performCompletion()
        AppHost.idle()
    }

    // Sources: each row names its source, with its icon and the server's count, and opens that source's mentions only,
    // shown alone over the rows.
    @Test
    fun sourceRowsOpenTheirSourcesMentions() {
        val main = openDashboards()
        val analysis = openAnalysis(main, 1)
        // Page 1 is the sources module, mod-2; its update runs only after the delay that turnTo
        // lets pass.
        turnTo(analysis.findViewById(R.id.vpDasboardAnalysisChart)!!, 1)
        val chart = serverGet("api/accounts/501/dashboards/d-7001/modules/mod-2/chart").getAsJsonObject("chart")
        // Maps each source key to the code the row label is built from.
        val names = chart.getAsJsonObject("dimension2").getAsJsonArray("keys").associate { it.asJsonObject["key"].asString to it.asJsonObject["code"].asString }
        // Sources outside the app's list (Instagram) are left out.
        val counts = serverChart("d-7001", "mod-2").filterKeys { it in net.midetia.android.core.state.sourcesList }
        // The label is the code with its first character upper-cased, plus the count; a code
        // "facebook" with 12.0 gives "Facebook | 12 mentions".
        val expected = counts.map { (source, n) -> names[source]!!.replaceFirstChar { it.uppercase() } + " | ${n.toInt()} mentions" }
        assertTrue(waitFor { segmentRows(analysis).map { it.substringBeforeLast(" | ") } == expected })
        val list = analysis.findViewById<RecyclerView>(R.id.rvDashboardData)!!
        // Every row's first child must have a background, which carries the source's icon.
        assertTrue((0 until list.childCount).all { (list.getChildAt(it) as android.view.ViewGroup).getChildAt(0).background != null })

        val mentions = serverMentions("1001") + serverMentions("1001", "&folder=archive")
        for (source in listOf("news", "facebook")) {
            val name = names[source]!!.replaceFirstChar { it.uppercase() }
            assertTrue(waitFor { segmentRows(analysis).any { it.startsWith(name) } })
            clickText(analysis.findViewById<RecyclerView>(R.id.rvDashboardData)!!, name)
            // Only mentions of that source type, taken from both folders, may appear in the feed.
            val view = segmentFeedShows(analysis, mentions.filter { it["source_type"].asString == source }.map { it["description"].asString.take(20) })
            // A fully opaque background (alpha 255) hides the segment rows behind the feed.
            assertEquals(255, (view.background as android.graphics.drawable.ColorDrawable).alpha)
            analysis.onBackPressed()
            AppHost.idle()
        }
    }

    // Every page of a competitive dashboard visited: the top tweets as the server ranks them, with their counts;
    // back on the first page, a filter (yesterday) reloads its chart, total and rows with the server's answer.
    @Test
    fun topTweetsThenFilterAfterEveryPage() {
        val main = openDashboards()
        val analysis = openAnalysis(main, 3)
        val pager = analysis.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpDasboardAnalysisChart)!!
        // Visits every page after the first, each with a one-second idle so its delayed update
        // runs; page 0 is already shown.
        for (page in 1 until pager.adapter!!.count) turnTo(pager, page)
        val tweets = serverGet("api/accounts/501/dashboards/d-7002/modules/mod-7/chart").getAsJsonObject("chart")
            .getAsJsonObject("dimension2").getAsJsonArray("keys").map { it.asJsonObject["tweet"].asJsonObject }
        // The ranking under test needs exactly the two tweets the server returns.
        assertEquals(2, tweets.size)
        // getQuantityString picks the plural form for n and formats n into it.
        fun count(plural: Int, n: Int) = analysis.resources.getQuantityString(plural, n, n)
        // Each expected row is the content, then the likes and retweets texts separated by three
        // spaces, in server rank order.
        val expected = tweets.map { it["content"].asString + " | " + count(R.plurals.top_tweet_report_like, it["likes"].asInt) +
            "   " + count(R.plurals.top_tweet_report_retweet, it["retweets"].asInt) }
        assertTrue(waitFor { allFragments(analysis).any { it is TopTweetsReportFragment && it.view != null } })
        val list = allFragments(analysis).first { it is TopTweetsReportFragment }.requireView().findViewById<RecyclerView>(R.id.rvTopTweetsReport)
        assertTrue(waitFor { rows(list) == expected })

        turnTo(pager, 0)
        analysis.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_filter, 0)
        val asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        val filter = nextActivity() as DashboardFilterActivity
        filter.mPresenter!!.mPeriodSelected = AnalysisPeriod.YESTERDAY
        filter.mPresenter!!.onClickValidate()
        shadowOf(analysis).receiveResult(asked, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // Reads the query the app itself built for page 0 after the filter.
        // substringAfter("/api/") drops the host, so serverGet can send it to the test server.
        val query = analysis.mPresenter!!.mModuleChartPager!![0].moduleQuery!!
        // This chart's data holds one value per alert, and the sum of those values is the expected
        // total.
        val perAlert = serverGet("api/" + query.substringAfter("/api/")).getAsJsonObject("chart").getAsJsonArray("data").map { it.asJsonObject["value"].asFloat }
        assertTrue(waitFor { chartValues(analysis, "mod-4") == perAlert })
        assertTrue(waitFor { AppHost.visibleTexts(analysis).containsAll(listOf("Yesterday", perAlert.sum().toInt().toString())) })
        // Field 1 of each segment row must match the server's per-alert count, in the same order.
        assertTrue(waitFor { segmentRows(analysis).map { it.split(" | ")[1] } == perAlert.map { "${it.toInt()} mentions" } })
    }

    // Influencers: the module's Twitter authors as the server's Twitter users; the chart area's placeholder words
    // are white on a dark ground.
    @Test
    fun influencersListTheServersTwitterUsers() {
        val main = openDashboards()
        val analysis = openAnalysis(main, 3)
        val pager = analysis.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpDasboardAnalysisChart)!!
        // Page 2 of the competitive dashboard holds the influencers module.
        pager.currentItem = 2
        val ground = ((pager.parent as android.view.View).background as android.graphics.drawable.ColorDrawable).color
        // White placeholder text must reach a contrast ratio of at least 4.5 to 1 against the
        // pager's parent background.
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(android.graphics.Color.WHITE, ground) >= 4.5)
        // The author's display name is looked up on the server, so the expected row is not
        // hard-coded.
        val user = serverGet("api/accounts/501/twitter/users/lookup?screen_name[]=coffeefan").getAsJsonArray("body")[0].asJsonObject
        assertTrue(waitFor { allFragments(analysis).any { it is InfluencersFeedFragment && it.view != null } })
        val list = allFragments(analysis).first { it is InfluencersFeedFragment }.requireView().findViewById<RecyclerView>(R.id.rvInfluencersFeed)
        // A row must begin with the server's display name followed by the author's handle.
        assertTrue(waitFor { rows(list).any { it.startsWith(user.get("name").asString + " | @coffeefan") } })
    }
}
