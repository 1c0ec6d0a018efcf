/*
 * Checks end to end that chart data from the stub server comes out of ChartProvider as the right
 * pie slices, legend labels and colours. The test signs in, loads the reports, fetches two
 * modules' charts, then reads the same server answers separately and compares them with what the
 * provider builds from the stored stats. Each test gets a freshly started StubServer, which is
 * shut down afterwards. Each request reports back through the bus, and the test awaits each event
 * before the next call, so the steps run strictly in order.
 */
package net.midetia.android.core.manager.stats

import android.graphics.Color
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import net.midetia.android.AppHost
import net.midetia.android.BusEvents
import net.midetia.android.R
import net.midetia.android.core.db.dal.ReportsDAL
import net.midetia.android.core.db.models.ChartDataModel
import net.midetia.android.core.db.models.ChartEntryData
import net.midetia.android.core.event.GetCustomDashboardChartEvent
import net.midetia.android.core.event.GetReportsEvent
import net.midetia.android.core.event.SignInProcessEvent
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.network.http.interceptor.AuthRequestInterceptor
import net.midetia.stubserver.StubServer
import okhttp3.HttpUrl.Companion.toHttpUrl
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
import java.util.Locale

// Issue 7: the dashboards' charts. The app signs in, loads its dashboards, fetches a module's
// chart (stored in StatsStorage), and ChartProvider turns the stored stats into a chart's data set.
@RunWith(RobolectricTestRunner::class)
class ChartProviderTest {
    private lateinit var server: StubServer
    private val context get() = RuntimeEnvironment.getApplication()

    @Before fun startServer() { server = AppHost.startServer() }

    @After fun stopServer() = server.shutdown()

    /** The chart as the server answers the module's query, read apart from the app. */
    private fun answer(href: String): JsonObject {
        // The module's query href is resolved against the stub server's base URL; the !! fails the
        // test when href is not a usable link.
        val url = server.url().toHttpUrl().resolve(href)!!
        // This runs only after the test has signed in, so the request goes through the interceptor
        // in the signed-in state, apart from the app's own request chain.
        val body = OkHttpClient.Builder().addInterceptor(AuthRequestInterceptor()).build()
                .newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        // Only the "chart" object is kept; when that key is missing Gson gives null, which fails
        // here.
        return JsonParser.parseString(body).asJsonObject.getAsJsonObject("chart")
    }

    @Test
    fun dashboardModulesGivePieEntriesLabelsAndColoursFromTheStoredStats() = BusEvents().use { bus ->
        ChainHttpRequest().signinProcess("ada@example.com", "ada-password-1")
        assertTrue(bus.await<SignInProcessEvent>().success)
        ChainHttpRequest().getReports()
        assertTrue(bus.await<GetReportsEvent>().success)
        // Both dashboards' modules are joined so that mod-3 and mod-4 can be looked up by id,
        // whichever dashboard holds them; with a duplicate moduleId, associate keeps the later
        // module.
        val modules = ReportsDAL().provideModuleChartPagerForCustomDashboard(context, "d-7001") +
                ReportsDAL().provideModuleChartPagerForCustomDashboard(context, "d-7002")
        // A module without a query fails the test here rather than at the fetch.
        val queries = modules.associate { it.moduleId to it.moduleQuery!! }
        for (id in listOf("mod-3", "mod-4")) {
            // getValue throws when neither dashboard lists the module; each fetch's event is
            // awaited before the next fetch starts.
            ChainHttpRequest().getCustomDashboardChart(id, queries.getValue(id))
            assertTrue(bus.await<GetCustomDashboardChartEvent>().success)
        }
        val provider = ChartProvider()
        // Builds the provider's pie data set and reads every entry back by index, from 0 up to
        // entryCount, so slices can be compared as a plain list.
        fun pie(moduleId: String, datas: Map<String, List<ChartDataModel>>) =
                provider.provideEntriesForPieChart(context, moduleId, datas).let { set ->
            (0 until set.entryCount).map { set.getEntryForIndex(it) }
        }

        // one alert split by tone: one slice per tone of the alert, labelled by the tone
        val tone = answer(queries.getValue("mod-3"))
        // Only data[0] is read because the tone chart is expected to hold one alert, checked next
        // through the single key "1001".
        val toneValues = tone.getAsJsonArray("data")[0].asJsonObject.getAsJsonArray("values").map { it.asJsonObject }
        val toneData = provider.filterChartData("mod-3")
        assertEquals(listOf("1001"), toneData.keys.toList())
        val toneSlices = pie("mod-3", toneData)
        // Slices must match the server's values pairwise and in order: a value {key "1", value 4}
        // must come out as a slice with dataKey "1" and y 4f.
        assertEquals(toneValues.map { it["key"].asString to it["value"].asFloat },
                toneSlices.map { (it.data as ChartEntryData).dataKey to it.y })
        // This keeps the comparison above from passing vacuously: exactly three tones, with a
        // non-zero total.
        assertTrue(toneValues.size == 3 && toneValues.sumOf { it["value"].asInt } > 0)
        val label = mapOf(1 to R.string.dashboard_sentiment_positive_abr, 0 to R.string.dashboard_sentiment_neutral_abr,
                -1 to R.string.dashboard_sentiment_negative_abr)
        val toneKeys = tone.getAsJsonObject("dimension2").getAsJsonArray("keys").map { it.asJsonObject["tone"].asInt }
        // The keys are compared as a set of upper-cased labels in the default locale, so their
        // order and any repeated tone don't matter; the bar-chart legend builder is what gives the
        // pie's legend here.
        assertEquals(toneKeys.map { context.getString(label.getValue(it)).uppercase(Locale.getDefault()) }.toSet(),
                provider.provideChartLegendForBarChart(context, "mod-3", toneData).keys)

        // share of voice of two alerts: one slice per alert, its total, in the alert's colour
        val voice = answer(queries.getValue("mod-4"))
        // Alerts come from dimension1 in server order, and that order is what the keys, slices and
        // colours below must follow.
        val alerts = voice.getAsJsonObject("dimension1").getAsJsonArray("keys").map { it.asJsonObject }
        val totals = voice.getAsJsonArray("data").associate { it.asJsonObject["key"].asString to it.asJsonObject["value"].asFloat }
        val voiceData = provider.filterChartData("mod-4")
        assertEquals(alerts.map { it["key"].asString }, voiceData.keys.toList())
        val voiceSlices = pie("mod-4", voiceData)
        // Each slice's y must be its alert's total; getValue throws when an alert has no data row.
        assertEquals(alerts.map { totals.getValue(it["key"].asString) }, voiceSlices.map { it.y })
        // The x values are slice positions, 0 and 1, in alert order, not values from the answer.
        assertEquals(listOf(0f, 1f), voiceSlices.map { it.x })
        // Color.parseColor turns each alert's colour string into an int; a string it can't read
        // throws and fails the test.
        assertEquals(alerts.map { Color.parseColor(it["color"].asString) },
                provider.providePieChartColors(context, "mod-4", voiceData))
    }
}
