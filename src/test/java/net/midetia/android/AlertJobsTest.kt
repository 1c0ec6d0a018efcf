/*
 * Drives the alert screens end to end under Robolectric against the local test server. Each test
 * opens the signed-in feed, reaches the alert wizard from the drawer or from Settings, and fills
 * its steps through views and presenters. It then reads the account's alerts back from the server
 * to check what was sent. A screen started for a result is launched by hand from the intent the
 * caller asked with, and returnResult hands its result back so the caller reacts as it would on a
 * device. The quota test swaps the server's data before signing in, so the server restart has to
 * come before opening the feed.
 */
package net.midetia.android

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import net.midetia.android.view.activity.AlertActivity
import net.midetia.android.view.activity.MainActivity
import net.midetia.android.view.fragment.AlertEditionNameFragment
import net.midetia.android.view.fragment.AlertEditionPrioritySourcesFragment
import net.midetia.android.view.fragment.AlertEditionPrioritySourceWebFragment
import net.midetia.android.view.fragment.AlertEditionSummaryFragment
import net.midetia.android.view.fragment.AlertEditionTypeSelectionFragment
import net.midetia.android.view.fragment.AlertsMenuDrawerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import net.midetia.android.view.fragment.dialog.ReachQuotaOfAlertsDialog
import net.midetia.android.view.fragment.dialog.DeleteAlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.midetia.android.view.fragment.SettingsFragment
import net.midetia.android.view.fragment.SettingsManageAlertsFragment
import net.midetia.android.view.fragment.AlertEditionAdvancedSettingsFragment
import net.midetia.android.view.fragment.AlertEditionKeywordsFragment
import net.midetia.android.view.fragment.AlertEditionLanguagesFragment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Creating and editing an alert, managing and deleting alerts.
@RunWith(RobolectricTestRunner::class)
class AlertJobsTest : JobScreens() {

    /**
     * Searches the fragment's own view rather than the activity's, because several wizard steps
     * each inflate a toolbar with the same id; the lookup then reaches the menu (next, add) of the
     * step under test.
     */
    private fun toolbarOf(activity: FragmentActivity, f: androidx.fragment.app.Fragment) = f.requireView().findViewById<Toolbar>(R.id.toolbar)

    /** Hands an activity's result back to the screen that asked for it. */
    private fun returnResult(from: Activity, to: Activity, asked: Intent) {
        val shadow = shadowOf(from)
        // The called screen must already have finished itself, so the result code and data it set
        // are final before they are handed over.
        assertTrue(from.isFinishing)
        // receiveResult matches the original request intent to the request code the caller used,
        // then delivers the finished screen's result code and data to the caller's
        // onActivityResult.
        shadowOf(to).receiveResult(asked, shadow.resultCode, shadow.resultIntent)
        // Runs the work the caller posts on the main looper in reaction to the result, such as
        // reloading its list.
        AppHost.idle()
    }

    // From the drawer, the wizard creates a "company" alert with a priority website; it then
    // shows in the drawer and its feed. A two-letter name is refused by the name step.
    @Test
    fun createAnAlertThroughTheWizard() {
        val main = openFeed()
        // This account starts with three drawer rows; once the created alert exists, the same list
        // must hold four.
        assertTrue(waitFor { drawerRows(main).size == 3 })
        clickRow(fragment<AlertsMenuDrawerFragment>(main).requireView().findViewById(R.id.rvAlertsMenu), main.getString(R.string.alert_menu_drawer_create_alert))
        // The drawer's create row starts the wizard for a result; the request intent is kept so
        // the wizard's result can be returned to the feed at the end.
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals("net.midetia.android.CREATE_ALERT", asked.action)
        val wizard = startAsked<AlertActivity>(asked)

        // Type: company.
        clickables(fragment<AlertEditionTypeSelectionFragment>(wizard).requireView()).first { allTexts(it).contains("Company or product") }.performClick()
        AppHost.idle()
        // Name: "Ca" is too short, the next step stays disabled.
        val nameStep = fragment<AlertEditionNameFragment>(wizard)
        val name = nameStep.requireView().findViewById<EditText>(R.id.etAlertName)
        // Two characters keep the next item disabled, and performIdentifierAction returns false
        // because a menu does not run a disabled item.
        name.setText("Ca")
        AppHost.idle()
        assertFalse(toolbarOf(wizard, nameStep).menu.findItem(R.id.action_next).isEnabled)
        assertFalse(toolbarOf(wizard, nameStep).menu.performIdentifierAction(R.id.action_next, 0))
        name.setText("Cafe Lumiere")
        AppHost.idle()
        // Now the item is enabled and runs, so the wizard moves on to the priority sources step.
        assertTrue(toolbarOf(wizard, nameStep).menu.performIdentifierAction(R.id.action_next, 0))
        AppHost.idle()

        // Priority sources: none yet, so no next; a website is added through its own screen.
        val sources = fragment<AlertEditionPrioritySourcesFragment>(wizard)
        // No priority source has been given yet, so the step's next item starts disabled.
        assertFalse(toolbarOf(wizard, sources).menu.findItem(R.id.action_next).isEnabled)
        addPriorityWebsite(wizard, "cafelumiere.example")
        // Handing the website back to the step enables next without any other input.
        assertTrue(toolbarOf(wizard, sources).menu.findItem(R.id.action_next).isEnabled)
        assertTrue(toolbarOf(wizard, sources).menu.performIdentifierAction(R.id.action_next, 0))
        AppHost.idle()

        // Summary: create.
        val summary = fragment<AlertEditionSummaryFragment>(wizard)
        assertTrue(AppHost.visibleTexts(wizard).contains("Cafe Lumiere"))
        // textView9 is the summary's create control; the wizard finishes only after the alert has
        // been sent, which is why the test waits for isFinishing before reading the server.
        summary.requireView().findViewById<View>(R.id.textView9).performClick()
        assertTrue(waitFor { wizard.isFinishing })
        // Reads every alert of the account from the server and picks the new one by name; the
        // domain must appear somewhere in its JSON.
        val created = serverGet("api/accounts/501/alerts").getAsJsonArray("alerts").map { it.asJsonObject }
            .first { it["name"].asString == "Cafe Lumiere" }
        assertTrue(created.toString().contains("cafelumiere.example"))

        returnResult(wizard, main, asked)
        // Once the wizard's result reaches the feed, the drawer reloads and gains a row.
        assertTrue(waitFor { drawerRows(main).size == 4 })
        // The new alert is the third row (index 2), placed among the existing rows rather than at
        // the end of the list.
        assertTrue(drawerRows(main)[2].startsWith("Cafe Lumiere"))
    }

    // The name step's Advanced settings open the keywords, sources and languages of a company
    // alert; what is set there is created with the alert (the summary's control reads as what it does).
    @Test
    fun createACompanyAlertThroughAdvancedSettings() {
        val main = openFeed()
        assertTrue(waitFor { drawerRows(main).size == 3 })
        clickRow(fragment<AlertsMenuDrawerFragment>(main).requireView().findViewById(R.id.rvAlertsMenu), main.getString(R.string.alert_menu_drawer_create_alert))
        // The same start as the test above; the intent is not kept because the wizard's result is
        // never returned to the feed here.
        val wizard = startAsked<AlertActivity>(shadowOf(main).nextStartedActivityForResult.intent)
        clickables(fragment<AlertEditionTypeSelectionFragment>(wizard).requireView()).first { allTexts(it).contains("Company or product") }.performClick()
        AppHost.idle()
        fragment<AlertEditionNameFragment>(wizard).requireView().findViewById<EditText>(R.id.etAlertName).setText("Cafe Lumiere")
        AppHost.idle()
        // Advanced settings opens its own screen for a result, holding the keywords, sources and
        // languages steps.
        clickText(wizard, "Advanced settings")
        val askedSettings = shadowOf(wizard).nextStartedActivityForResult.intent
        val settings = startAsked<FragmentActivity>(askedSettings)
        val advanced = fragment<AlertEditionAdvancedSettingsFragment>(settings)
        val keywords = fragment<AlertEditionKeywordsFragment>(settings)
        // The presenter is called directly in place of typing into the keyword field.
        keywords.mPresenter!!.onClickAddOptionalKeyword("lumiere roastery")
        // Three excluded keywords are added; two of them are deleted below, so exactly one should
        // reach the server.
        listOf("lumiere jobs", "lumiere hotel", "lumiere paris").forEach { keywords.mPresenter!!.onClickAddExcludedKeyword(it) }
        AppHost.idle()
        assertTrue(AppHost.visibleTexts(settings).contains("lumiere roastery"))
        // Two keywords long-pressed one after the other, the second before the first one's snackbar
        // has gone: both are deleted once the second snackbar times out.
        val excluded = keywords.requireView().findViewById<ViewGroup>(R.id.llKeywordsExcluded)
        // Each long press deletes a keyword behind a snackbar; the second press comes before the
        // first snackbar has timed out.
        listOf("lumiere jobs", "lumiere hotel").forEach { word ->
            (0 until excluded.childCount).map { excluded.getChildAt(it) }.first { allTexts(it).contains(word) }.performLongClick()
            AppHost.idle()
        }
        // Moves the main looper's clock four seconds forward, so the pending snackbar times out
        // and both deletions take effect.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
        // Runs the advanced screen's next item and idles; it returns whether the item ran, so a
        // disabled step fails the assertion.
        val next = { toolbarOf(settings, advanced).menu.performIdentifierAction(R.id.action_next, 0).also { AppHost.idle() } }
        assertTrue(next())
        // Two steps forward lead from keywords through sources to languages.
        assertTrue(next())
        val languages = fragment<AlertEditionLanguagesFragment>(settings).requireView().findViewById<RecyclerView>(R.id.rvAlertEditionLanguages)
        // The languages list fills only after it has loaded, so the test waits for rows before
        // clicking one.
        assertTrue(waitFor { listRows(languages).isNotEmpty() })
        // Spanish is added to the language already selected, giving "en" then "es" on the server.
        clickRow(languages, "Spanish")
        assertTrue(next())
        // A third next has finished the advanced screen, whose result goes back to the wizard,
        // which then continues from the name step.
        returnResult(settings, wizard, askedSettings)

        // The wizard goes on to the priority sources, then the summary creates the alert.
        addPriorityWebsite(wizard, "cafelumiere.example")
        assertTrue(toolbarOf(wizard, fragment<AlertEditionPrioritySourcesFragment>(wizard)).menu.performIdentifierAction(R.id.action_next, 0))
        AppHost.idle()
        // The summary's control is found by its save label here rather than by its id.
        clickText(wizard, wizard.getString(R.string.alert_creation_summary_save))
        assertTrue(waitFor { wizard.isFinishing })
        val created = serverGet("api/accounts/501/alerts").getAsJsonArray("alerts").map { it.asJsonObject }
            .first { it["name"].asString == "Cafe Lumiere" }
        // The included keywords begin with the alert's name, followed by the optional keyword that
        // was added.
        assertEquals(listOf("Cafe Lumiere", "lumiere roastery"), created["query"].asJsonObject["included_keywords"].asJsonArray.map { it.asString })
        // Only the one excluded keyword that was not long-pressed remains.
        assertEquals(listOf("lumiere paris"), created["query"].asJsonObject["excluded_keywords"].asJsonArray.map { it.asString })
        assertEquals(listOf("en", "es"), created["languages"].asJsonArray.map { it.asString })
    }

    /** The priority sources step's website screen, filled with [domain] and handed back. */
    private fun addPriorityWebsite(wizard: AlertActivity, domain: String) {
        // The presenter opens the website screen for a result; its request intent is then taken
        // from the wizard's shadow.
        fragment<AlertEditionPrioritySourcesFragment>(wizard).mPresenter!!.onClickPrioritySourceWeb()
        val askedWeb = shadowOf(wizard).nextStartedActivityForResult.intent
        val webScreen = startAsked<FragmentActivity>(askedWeb)
        val web = fragment<AlertEditionPrioritySourceWebFragment>(webScreen)
        web.requireView().findViewById<EditText>(R.id.etPrioritySourceWeb).setText(domain)
        AppHost.idle()
        // The add item returns true only when it ran, after which returnResult checks that the
        // screen has finished.
        assertTrue(toolbarOf(webScreen, web).menu.performIdentifierAction(R.id.action_add, 0))
        returnResult(webScreen, wizard, askedWeb)
    }

    /**
     * Turns each row of the list into its texts joined with " | ", in view order.
     */
    private fun listRows(rv: RecyclerView): List<String> {
        // A RecyclerView creates no child views until it is measured and laid out, and nothing
        // lays it out here; the fixed 1080×5000 size keeps every row of a short list attached.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        return (0 until rv.childCount).map { allTexts(rv.getChildAt(it)).joinToString(" | ") }
    }

    /**
     * One alert as the server now holds it, under the response's "alert" key.
     */
    private fun serverAlert(id: String) = serverGet("api/accounts/501/alerts/$id")["alert"].asJsonObject

    // Settings > Manage alerts lists the alerts, edits one through the wizard (a keyword, a
    // language, a priority website) and deletes the other after its confirmation.
    @Test
    fun manageEditAndDeleteAlerts() {
        val main = openFeed()
        assertTrue(waitFor { drawerRows(main).size == 3 })
        // Choosing the settings item switches the main screen to the Settings tab.
        main.findViewById<BottomNavigationView>(R.id.btNavigation).selectedItemId = R.id.action_settings
        AppHost.idle()
        fragment<SettingsFragment>(main).mPresenter!!.onClickManagerAlerts()
        // The manage list is used only once its fragment is resumed, not merely added.
        assertTrue(waitFor { allFragments(main).any { it is SettingsManageAlertsFragment && it.isResumed } })
        // The list is looked up again at each call rather than held, so every read finds the
        // current view.
        val list = { fragment<SettingsManageAlertsFragment>(main).requireView().findViewById<RecyclerView>(R.id.rvManageAlerts) }
        // This account holds two alerts, and each becomes one row.
        assertTrue(waitFor { listRows(list()).size == 2 })

        // Edit "Acme Coffee".
        clickRow(list(), "Acme Coffee")
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        // The same wizard opens in edit mode, told apart from creation only by the intent's
        // action.
        assertEquals("net.midetia.android.EDIT_ALERT", asked.action)
        val wizard = startAsked<AlertActivity>(asked)
        // Editing starts on the advanced settings steps inside the wizard itself, with no separate
        // screen to return from.
        val advanced = fragment<AlertEditionAdvancedSettingsFragment>(wizard)
        fragment<AlertEditionKeywordsFragment>(wizard).mPresenter!!.onClickAddOptionalKeyword("acme roastery")
        val next = { toolbarOf(wizard, advanced).menu.performIdentifierAction(R.id.action_next, 0).also { AppHost.idle() } }
        assertTrue(next())
        assertTrue(next())
        val languages = fragment<AlertEditionLanguagesFragment>(wizard).requireView().findViewById<RecyclerView>(R.id.rvAlertEditionLanguages)
        // The wait's result is not asserted; the following clickRow needs the rows to be there.
        waitFor(3) { listRows(languages).isNotEmpty() }
        clickRow(languages, "Spanish")
        assertTrue(next())
        // Alert 1001 has no priority source yet: one is needed before the summary.
        val sources = fragment<AlertEditionPrioritySourcesFragment>(wizard)
        // With no priority source the next item does not run, so the summary cannot be reached
        // yet.
        assertFalse(toolbarOf(wizard, sources).menu.performIdentifierAction(R.id.action_next, 0))
        addPriorityWebsite(wizard, "acmecoffee.example")
        assertTrue(toolbarOf(wizard, sources).menu.performIdentifierAction(R.id.action_next, 0))
        AppHost.idle()
        fragment<AlertEditionSummaryFragment>(wizard).requireView().findViewById<View>(R.id.textView9).performClick()
        assertTrue(waitFor { wizard.isFinishing })
        val edited = serverAlert("1001")
        // The added keyword is appended after the alert's two existing included keywords, and the
        // order is kept.
        assertEquals(listOf("acme coffee", "acmecoffee", "acme roastery"), edited["query"].asJsonObject["included_keywords"].asJsonArray.map { it.asString })
        // Spanish is appended after the two languages the alert already had.
        assertEquals(listOf("en", "fr", "es"), edited["languages"].asJsonArray.map { it.asString })
        assertEquals("acmecoffee.example", edited["query"].asJsonObject["monitored_website"].asJsonObject["domain"].asString)
        returnResult(wizard, main, asked)

        // Delete "Bean Brothers": a long press asks, the confirmation deletes it on the server.
        val row = (0 until list().childCount).map { list().getChildAt(it) }.first { allTexts(it).any { t -> t.startsWith("Bean Brothers") } }
        row.performLongClick()
        AppHost.idle()
        val dialog = fragment<DeleteAlertDialog>(main).dialog!!
        // The dialog's texts in view order: the alert with its kind, the question, then both
        // buttons.
        assertEquals(listOf("Bean Brothers (competitor)", "Delete this alert?", "Cancel", "Yes"), allTexts(dialog.window!!.decorView))
        clickables(dialog.window!!.decorView).first { allTexts(it) == listOf("Yes") }.performClick()
        // The list drops to one row, and the server keeps only the edited alert.
        assertTrue(waitFor { listRows(list()).size == 1 })
        assertTrue(waitFor { serverGet("api/accounts/501/alerts").getAsJsonArray("alerts").map { it.asJsonObject["id"].asString } == listOf("1001") })
    }

    /** The sample data with one change, served in place of the sample. */
    private fun restartServerWith(change: (JsonObject) -> Unit) {
        // The running server is stopped first so the new one can take its place.
        server.shutdown()
        // Starts from the sample data file, applies the change to it, and writes the result to a
        // temporary file that is deleted when the JVM exits.
        val data = JsonParser.parseString(File("stubs/server/data/sample.json").readText()).asJsonObject
        change(data)
        val file = File.createTempFile("alert-jobs", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        // The new server is stored in server, so later requests and shutdown reach it instead of
        // the stopped one.
        server = AppHost.startServer(file.path)
    }

    // The plan's alert quota stays in force in the drawer: an account holding as many alerts as its
    // plan allows gets the quota dialog and no wizard (one below it gets the wizard: the test above).
    @Test
    fun alertQuotaGatesTheWizardFromTheDrawer() {
        restartServerWith { data ->
            data.getAsJsonArray("accounts").map { it.asJsonObject }.first { it["id"].asString == "503" }
                .getAsJsonObject("subscription").addProperty("max_alerts", 1)
        }
        val main = openFeed("chloe@example.org", "chloe-password-3")
        // Two drawer rows here, against three for the account used by the other tests.
        assertTrue(waitFor { drawerRows(main).size == 2 })
        clickRow(fragment<AlertsMenuDrawerFragment>(main).requireView().findViewById(R.id.rvAlertsMenu), main.getString(R.string.alert_menu_drawer_create_alert))
        assertTrue(waitFor { allFragments(main).any { it is ReachQuotaOfAlertsDialog } })
        // generateSequence pulls started-for-result intents until none is left (null), so every
        // activity the click started is checked.
        val started = generateSequence { shadowOf(main).nextStartedActivityForResult }.map { it.intent.action }.toList()
        assertFalse(started.contains("net.midetia.android.CREATE_ALERT"))
    }
}
