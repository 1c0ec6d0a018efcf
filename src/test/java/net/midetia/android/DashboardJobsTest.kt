package net.midetia.android

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import net.midetia.android.view.fragment.ReportEditSchedulingFragment
import net.midetia.android.view.fragment.ReportEditionFrequencyFragment
import net.midetia.android.view.fragment.ReportEditionRecipientsFragment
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

// J12–J14: the dashboards list and search, a dashboard's analysis, editing a dashboard and its e-mail report.
@RunWith(RobolectricTestRunner::class)
class DashboardJobsTest : JobScreens() {
    /** Signs in with the app's own chain (token and account), then opens the Dashboards tab from the launcher. */
    private fun openDashboards(): MainActivity {
        val main = openFeed()
        // The first tab, the feed, stores the account's alerts (the dashboard filter lists them).
        assertTrue(waitFor { AlertDAO().read().size >= 2 && feedRows(main).size == 5 })
        main.findViewById<BottomNavigationView>(R.id.btNavigation).selectedItemId = R.id.action_dashboard
        assertTrue(waitFor { AppHost.visibleTexts(main).contains("Acme vs Bean Brothers") })
        return main
    }

    private fun rows(list: RecyclerView): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 4000); AppHost.idle()
        return (0 until list.childCount).map { i ->
            val texts = mutableListOf<String>()
            fun walk(v: android.view.View) {
                if (v is android.widget.TextView && v.isShown && v.text.isNotBlank()) texts.add(v.text.toString())
                if (v is android.view.ViewGroup) for (j in 0 until v.childCount) walk(v.getChildAt(j))
            }
            walk(list.getChildAt(i)); texts.joinToString(" | ")
        }
    }

    /** A dashboard as the server now holds it for Ada. */
    private fun serverDashboard(id: String): JsonObject {
        val token = PreferenceManager.getInstance().getString("preference.token", "")
        val request = Request.Builder().url(server.url() + "api/accounts/501/dashboards/$id").header("Authorization", "Bearer $token").build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return JsonParser.parseString(body).asJsonObject.getAsJsonObject("dashboard")
    }

    private fun openAnalysis(main: MainActivity, position: Int): DashboardAnalysisActivityV2 {
        val list = main.findViewById<RecyclerView>(R.id.rvReports)!!
        rows(list)
        (list.getChildAt(position) as android.view.ViewGroup).getChildAt(0).performClick()
        return nextActivity() as DashboardAnalysisActivityV2
    }

    // J12: the list by sections, a favourite kept by the server, the search by name.
    @Test
    fun dashboardsListMarksAFavoriteAndSearchesByName() {
        val main = openDashboards()
        val list = main.findViewById<RecyclerView>(R.id.rvReports)!!
        val before = rows(list)
        assertEquals("Favorite reports", before[0])
        assertTrue(before[1].startsWith("Acme weekly | LISTENING"))
        assertEquals("All reports", before[2])
        assertTrue(before[3].startsWith("Acme vs Bean Brothers | COMPETITIVE"))

        // A left swipe on "Acme vs Bean Brothers" makes it a favourite, on the server and in the list.
        RXEventBus.getInstance().send(SwipeFavoriteReportEvent(3))
        assertTrue(waitFor { serverDashboard("d-7002").get("favorite").asBoolean })
        assertEquals(true, ReportDAO().getReportById("d-7002")?.favorite)
        assertTrue(rows(list)[2].startsWith("Acme vs Bean Brothers"))

        main.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_search, 0)
        val search = nextActivity()
        val field = search.findViewById<EditText>(R.id.etDashboardSearch)!!
        field.setText("bean")
        assertTrue(waitFor { AppHost.visibleTexts(search).contains("1 result for \"bean\"") })
        assertTrue(AppHost.visibleTexts(search).contains("Acme vs Bean Brothers"))
        assertFalse(AppHost.visibleTexts(search).contains("Acme weekly"))
        // A name no dashboard has: nothing listed.
        field.setText("tea")
        assertTrue(waitFor { AppHost.visibleTexts(search).contains("0 results for \"tea\"") })
        assertFalse(AppHost.visibleTexts(search).contains("Acme vs Bean Brothers"))
    }

    // The favourites section goes when its last report is unfavourited.
    @Test
    fun unfavoritingTheLastFavoriteRemovesItsSection() {
        val main = openDashboards()
        val list = main.findViewById<RecyclerView>(R.id.rvReports)!!
        rows(list)
        RXEventBus.getInstance().send(SwipeFavoriteReportEvent(1))
        assertTrue(waitFor { !serverDashboard("d-7001").get("favorite").asBoolean })
        val after = rows(list)
        assertFalse(after.contains("Favorite reports"))
        assertEquals(listOf("Acme vs Bean Brothers", "Acme weekly"), after.filter { it.contains("|") }.map { it.substringBefore(" |") })
    }

    // J13: a dashboard's chart modules from the server's stats, and its alert/period filter.
    @Test
    fun dashboardAnalysisShowsItsChartsAndFilter() {
        val main = openDashboards()
        val analysis = openAnalysis(main, 1)
        assertEquals("d-7001", analysis.intent.getStringExtra("PARAM_DASHBOARD_ANALYSIS_DASHBOARD_ID"))
        val pager = analysis.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpDasboardAnalysisChart)!!
        assertEquals(3, pager.adapter!!.count)
        assertTrue(waitFor { AppHost.visibleTexts(analysis).contains("Last 7 days") })
        val texts = AppHost.visibleTexts(analysis)
        assertTrue(texts.contains("Mentions over time"))
        assertTrue(texts.contains("Last 7 days"))

        analysis.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_filter, 0)
        val filter = nextActivity() as FragmentActivity
        assertTrue(waitFor { AppHost.visibleTexts(filter).contains("Bean Brothers (competitor)") })
        val presenter = (filter as DashboardFilterActivity).mPresenter!!
        // Opened on the module shown: its alert and its period.
        assertEquals(listOf("1001"), presenter.mAlertIdsSelected)
        assertEquals(AnalysisPeriod.LAST_7_DAYS, presenter.mPeriodSelected)
        presenter.mPeriodSelected = AnalysisPeriod.LAST_30_DAYS
        presenter.onClickValidate()
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        assertEquals(AnalysisPeriod.LAST_30_DAYS.ordinal, shadowOf(filter).resultIntent.getIntExtra("param_dashboard_filter_period_selected", -1))
    }

    // A competitive dashboard keeps at least two alerts in its filter.
    @Test
    fun competitiveFilterNeedsTwoAlerts() {
        val main = openDashboards()
        val analysis = openAnalysis(main, 3)
        analysis.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_filter, 0)
        val filter = nextActivity() as DashboardFilterActivity
        val presenter = filter.mPresenter!!
        assertEquals(listOf("1001", "1002"), presenter.mAlertIdsSelected)
        presenter.mAlertIdsSelected.remove("1002")
        presenter.onClickValidate()
        assertFalse(filter.isFinishing)
        assertEquals("2 alerts min", ShadowToast.getTextOfLatestToast())
    }

    // J14: the name and description, then the e-mail report: frequency, time, recipients, subject and content.
    @Test
    fun editDashboardInfosAndEmailReport() {
        val main = openDashboards()
        val analysis = openAnalysis(main, 1)
        analysis.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_edit_report_infos, 0)
        val infos = nextActivity() as FragmentActivity
        val name = infos.findViewById<EditText>(R.id.etReportEditName)!!
        assertTrue(waitFor { name.text.toString() == "Acme weekly" })
        name.setText("Acme weekly digest")
        infos.findViewById<EditText>(R.id.etReportEditDescription)!!.setText("Volume and sentiment, every Monday")
        infos.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_save, 0)
        assertTrue(waitFor { infos.isFinishing })
        assertEquals("Acme weekly digest", serverDashboard("d-7001").get("name").asString)
        assertEquals("Volume and sentiment, every Monday", serverDashboard("d-7001").get("description").asString)

        analysis.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_edit_scheduling, 0)
        val scheduling = nextActivity() as FragmentActivity
        val fragment = allFragments(scheduling).first { it is ReportEditSchedulingFragment } as ReportEditSchedulingFragment
        val presenter = fragment.mPresenter!!
        assertTrue(waitFor { presenter.mReportEditVO != null && presenter.mReportEdits.size == 3 })

        fun edit(open: () -> Unit, change: (Activity) -> Unit) {
            open()
            val request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
            val edition = nextActivity()
            waitFor(1) { false }
            change(edition)
            assertTrue(waitFor { edition.isFinishing })
            shadowOf(scheduling).receiveResult(request, shadowOf(edition).resultCode, shadowOf(edition).resultIntent)
            AppHost.idle()
        }
        edit({ presenter.onClickSheduleFrequency() }) { e ->
            val p = (allFragments(e as FragmentActivity).first { it is ReportEditionFrequencyFragment } as ReportEditionFrequencyFragment).mPresenter!!
            assertTrue(waitFor { runCatching { p.mFrequencies.isNotEmpty() && p.mDays.isNotEmpty() }.getOrDefault(false) })
            p.onItemSelectedFrequency(1)   // daily
            p.onItemSelectedTime(10)       // 10:00 AM
            p.onClickSave()
        }
        edit({ presenter.onClickRecipients() }) { e ->
            val p = (allFragments(e as FragmentActivity).first { it is ReportEditionRecipientsFragment } as ReportEditionRecipientsFragment).mPresenter!!
            // An empty entry and a second copy of an address are not added.
            p.onRecipientAdded("")
            p.onRecipientAdded("bruno@example.com")
            p.onRecipientAdded("bruno@example.com")
            assertEquals(listOf("ada@example.com", "bruno@example.com"), p.mRecipients)
            p.clickSave()
        }
        edit({ presenter.onClickEmail() }) { e ->
            e.findViewById<EditText>(R.id.etReportEditionEmailSubject)!!.setText("Acme daily")
            e.findViewById<EditText>(R.id.etReportEditionEmailContent)!!.setText("Yesterday's mentions.")
            e.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_save, 0)
        }
        scheduling.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_save, 0)
        assertTrue(waitFor { scheduling.isFinishing })
        val schedule = serverDashboard("d-7001").getAsJsonObject("schedule")
        assertEquals("P1D", schedule.get("frequency").asString)
        assertEquals("10:00:00", schedule.get("time_to_send").asString)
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
        p.onRecipientAdded("bruno-at-example")
        p.clickSave()
        shadowOf(scheduling).receiveResult(request, shadowOf(edition).resultCode, shadowOf(edition).resultIntent)
        AppHost.idle()
        presenter.onClickSave()
        assertTrue(waitFor { scheduling.isFinishing })
        waitFor(1) { false }
        assertEquals(listOf("ada@example.com"), serverDashboard("d-7001").getAsJsonObject("schedule").getAsJsonArray("recipient_emails").map { it.asString })
    }
}
