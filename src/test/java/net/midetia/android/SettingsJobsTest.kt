/*
 * Robolectric tests of the settings tab. Each test opens the feed, waits for its alerts, switches
 * to settings and walks one area: profile and company, notification preferences, or team
 * management. Changes are made through views, spinners, dialog lists and toolbar actions. Each
 * change is checked against the stub server's REST data through account, members and sharedWith.
 * The helpers idle the main looper after each action, so the next assertion sees the screen's
 * response. The profile test ends by deleting the account and proving that the old credentials no
 * longer get a token.
 */
package net.midetia.android

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.view.activity.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// Social accounts, team, notification preferences, profile and company.
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : JobScreens() {

    /**
     * Fires the menu item as a tap would, then idles so the screen has handled it before the
     * caller asserts.
     */
    private fun toolbarAction(root: View, id: Int) {
        root.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        AppHost.idle()
    }

    private fun startSettings(): MainActivity {
        val main = openFeed()
        // The feed has loaded the account's alerts before the person leaves it.
        assertTrue(waitFor { feedRows(main).size == 5 })
        main.findViewById<BottomNavigationView>(R.id.btNavigation).selectedItemId = R.id.action_settings
        assertTrue(waitFor { AppHost.visibleTexts(main).contains("Team management") })
        return main
    }

    /**
     * The last DialogFragment is taken as the one shown most recently; its window's decor view
     * holds the buttons.
     */
    private fun dialogRoot(activity: FragmentActivity): View =
        allFragments(activity).filterIsInstance<DialogFragment>().last().dialog!!.window!!.decorView

    private fun selectText(spinner: android.widget.Spinner, text: String) {
        // Selects the first position whose item text equals text; first throws when no item
        // matches.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it).toString() == text })
        AppHost.idle()
    }

    /**
     * The response may wrap the account under "account" or be the account itself, and both shapes
     * are accepted.
     */
    private fun account(): JsonObject = serverGet("api/accounts/me").let { if (it.has("account")) it.getAsJsonObject("account") else it }

    // Profile and company; an invalid e-mail is not sent; deleting the account ends the session.
    @Test
    fun profileAndCompanyAreSavedAndDeletingTheAccountEndsTheSession() {
        val main = startSettings()
        clickText(main, "Ada Martin")
        assertTrue(waitFor { main.findViewById<EditText>(R.id.etUserProfileName)?.text?.toString() == "Ada Martin" })
        val profile = fragment<net.midetia.android.view.fragment.SettingsUserProfileFragment>(main).requireView()
        profile.findViewById<EditText>(R.id.etUserProfileEmail).setText("ada.martin@")
        toolbarAction(profile, R.id.action_save)
        // A short waitFor must time out here, which means the server's email never left its old
        // value after the invalid save.
        assertFalse(waitFor(1) { account().get("email").asString != "ada@example.com" })

        profile.findViewById<EditText>(R.id.etUserProfileName).setText("Ada M. Martin")
        profile.findViewById<EditText>(R.id.etUserProfileEmail).setText("ada.martin@example.com")
        profile.findViewById<EditText>(R.id.etUserProfilePhone).setText("+33600000042")
        // The label "United States" is stored on the server as the code "US", as the assertions
        // below expect.
        selectText(profile.findViewById(R.id.acpUserProfileCountries), "United States")
        // The camera hands back its picture, as it does to the fragment that asked for it.
        val picture = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
        // The bitmap reaches the fragment through onActivityResult in the "data" extra, the way a
        // camera capture returns its thumbnail.
        fragment<net.midetia.android.view.fragment.SettingsUserProfileFragment>(main)
            .onActivityResult(20, Activity.RESULT_OK, Intent().putExtra("data", picture))
        toolbarAction(profile, R.id.action_save)
        assertTrue(waitFor { account().get("name").asString == "Ada M. Martin" })
        assertEquals("ada.martin@example.com", account().get("email").asString)
        assertEquals("+33600000042", account().get("phone").asString)
        assertEquals("US", account().get("country").asString)
        // The avatar url stays JSON null until the upload lands, so it is polled.
        assertTrue(waitFor { !account().get("avatar_url").isJsonNull })
        val avatar = OkHttpClient().newCall(Request.Builder().url(account().get("avatar_url").asString).build()).execute().use { it.body!!.bytes() }
        // Decoding the stored image and finding width 64 shows the picture itself was uploaded.
        assertEquals(64, android.graphics.BitmapFactory.decodeByteArray(avatar, 0, avatar.size).width)

        main.onBackPressed(); AppHost.idle()
        clickText(main, "Company profile")
        assertTrue(waitFor { main.findViewById<EditText>(R.id.etEnterpriseName)?.text?.toString() == "Acme Coffee" })
        val company = fragment<net.midetia.android.view.fragment.SettingsEnterpriseProfileFragment>(main).requireView()
        // In portrait its toolbar has the back arrow, as the other settings screens have.
        assertNotNull(company.findViewById<Toolbar>(R.id.toolbar).navigationIcon)
        company.findViewById<EditText>(R.id.etEnterpriseName).setText("Acme Coffee Roasters")
        // The label "51 to 200" is saved as "51-200".
        selectText(company.findViewById(R.id.spEnterpriseSize), "51 to 200")
        toolbarAction(company, R.id.action_save)
        assertTrue(waitFor { account().get("company_name")?.asString == "Acme Coffee Roasters" })
        assertEquals("51-200", account().get("company_size")?.asString)

        main.onBackPressed(); AppHost.idle()
        // The settings list shows the new name once back, so that row reopens the profile.
        assertTrue(waitFor { AppHost.visibleTexts(main).contains("Ada M. Martin") })
        clickText(main, "Ada M. Martin")
        assertTrue(waitFor { main.findViewById<View>(R.id.btUserProfileDeleteAccount) != null })
        main.findViewById<View>(R.id.btUserProfileDeleteAccount).performClick(); AppHost.idle()
        clickText(dialogRoot(main), "OK")
        val app = RuntimeEnvironment.getApplication()
        // The next started activity is peeked until it is the onboarding screen, where the ended
        // session leads.
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className?.endsWith("OnBoardingActivity") == true })
        assertTrue(PreferenceManager.instance.getString("preference.token", "").isNullOrEmpty())
        // A password grant with the new email and the old password must fail once the account is
        // deleted.
        val relogin = okhttp3.Request.Builder().url(server.url() + "oauth/v2/token")
            .post(com.google.gson.Gson().toJson(mapOf("username" to "ada.martin@example.com", "password" to "ada-password-1", "grant_type" to "password"))
                .toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(relogin).execute().use { assertFalse(it.isSuccessful) }
    }

    private fun chooseFrequency(activity: FragmentActivity, name: String) {
        val picker = allFragments(activity).filterIsInstance<net.midetia.android.view.fragment.dialog.NotificationFreqPickerDialog>().last().dialog as AlertDialog
        // The row's position doubles as its id, as performItemClick takes both.
        val position = (0 until picker.listView.count).first { picker.listView.adapter.getItem(it).toString() == name }
        picker.listView.performItemClick(picker.listView, position, position.toLong())
        // The choice counts only after the positive button is clicked, followed by an idle.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); AppHost.idle()
    }

    // Global push/e-mail frequency, grouped e-mail, vibration, and one alert's own frequencies.
    @Test
    fun notificationPreferencesAreSavedGloballyAndPerAlert() {
        val main = startSettings()
        clickText(main, "Notifications")
        assertTrue(waitFor { AppHost.visibleTexts(main).containsAll(listOf("Acme Coffee", "Bean Brothers (competitor)")) })
        main.findViewById<View>(R.id.llCellSettingsNotificationsEmailGroup).performClick(); AppHost.idle()
        // Clicking the row toggles grouped e-mail, which is saved on the server.
        assertTrue(waitFor { account().get("grouped_email_notification")?.asBoolean == true })
        main.findViewById<View>(R.id.llCellSettingsNotificationsMobVibrateSwitch).performClick(); AppHost.idle()
        // Vibration is kept locally; with true as the default, reading false proves the switch
        // wrote it.
        assertEquals(false, PreferenceManager.instance.getBoolean("preference.vibrate.activate", true))
        main.findViewById<View>(R.id.llCellSettingsNotificationsMobDefaultFreq).performClick(); AppHost.idle()
        chooseFrequency(main, "Hourly")
        // The dialog label "Hourly" is stored on the server in lowercase.
        assertTrue(waitFor { account().get("default_push_notification_frequency").asString == "hourly" })

        clickText(main, "Acme Coffee")
        val details = nextActivity() as FragmentActivity
        // Climbs from the label to its nearest clickable ancestor, the row that opens the picker.
        var v: View? = details.findViewById(R.id.tvFrgSettingsNotificationsAlertEmailNotif)
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick(); AppHost.idle()
        chooseFrequency(details, "Never")
        assertTrue(waitFor { serverGet("api/accounts/501/alertpreferences").getAsJsonObject("alertpreferences")
            .getAsJsonObject("1001").get("email_notification_frequency").asString == "never" })
        // The other alert keeps "daily", showing the change applied to one alert only.
        assertEquals("daily", serverGet("api/accounts/501/alertpreferences").getAsJsonObject("alertpreferences")
            .getAsJsonObject("1002").get("email_notification_frequency").asString)
    }

    private fun members() = serverGet("api/accounts/501/teammembers").getAsJsonArray("teammembers").map { it.asJsonObject }

    /**
     * The shares come back as JSON text, so a member id appearing anywhere in it counts as shared.
     */
    private fun sharedWith(alertId: String) = serverGet("api/accounts/501/alerts/$alertId")["alert"].asJsonObject["shares"].toString()

    // List the team, change a member's role and shares, remove that member, then invite a new one
    // with a role and a shared alert (an invalid e-mail is refused first).
    @Test
    fun teamMembersAreInvitedEditedAndRemoved() {
        val main = startSettings()
        clickText(main, "Team management")
        assertTrue(waitFor { AppHost.visibleTexts(main).containsAll(listOf("Ada Martin", "Bruno Petit")) })

        // Bruno, a user sharing "Acme Coffee": made restricted, given "Bean Brothers", then removed.
        clickText(main, "Bruno Petit")
        val edit = nextActivity() as FragmentActivity
        assertTrue(waitFor { AppHost.visibleTexts(edit).contains("Bean Brothers (competitor)") })
        val roles = edit.findViewById<android.widget.Spinner>(R.id.acsEditTeamMemberRole)
        // Position 1 is the member's current role; selecting position 2 makes the member
        // restricted, as the server check shows.
        assertEquals(1, roles.selectedItemPosition)
        roles.setSelection(2); AppHost.idle()
        assertTrue(waitFor { members().first { it["id"].asString == "502" }["kind"].asString == "restricted" })
        // Before the click, the second alert is not shared with member 502.
        assertFalse(sharedWith("1002").contains("502"))
        // A tap on an alert toggles sharing it with the member being edited.
        clickText(edit, "Bean Brothers (competitor)")
        assertTrue(waitFor { sharedWith("1002").contains("502") })
        toolbarAction(edit.window.decorView, R.id.action_delete)
        clickText(dialogRoot(edit), edit.getString(R.string.yes))
        assertTrue(waitFor { edit.isFinishing })
        // Only the signed-in account remains after the removal.
        assertEquals(listOf("501"), members().map { it["id"].asString })

        // The add action lives in the team fragment's toolbar, not in the activity's.
        toolbarAction(fragment<net.midetia.android.view.fragment.SettingsManageTeamFragment>(main).requireView(), R.id.action_add)
        val add = nextActivity() as FragmentActivity
        add.findViewById<EditText>(R.id.etAddMemberName).setText("Dora Lee")
        add.findViewById<EditText>(R.id.etAddMemberMail).setText("dora.example.com")
        // Position 2 is the restricted role again.
        add.findViewById<android.widget.Spinner>(R.id.acsAddMemberRole).setSelection(2)
        toolbarAction(add.window.decorView, R.id.action_next)
        // An address without "@" is refused with a toast, and the screen stays on the first step.
        assertEquals(add.getString(R.string.connection_error_email_invalid), ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.etAddMemberMail).setText("dora@example.com")
        toolbarAction(add.window.decorView, R.id.action_next)
        // Next step: share alert "Acme Coffee" with the new member.
        assertTrue(waitFor { AppHost.visibleTexts(add).containsAll(listOf("Acme Coffee", "Bean Brothers (competitor)")) })
        clickText(add, "Acme Coffee")
        toolbarAction(add.window.decorView, R.id.action_done)
        assertTrue(waitFor { add.isFinishing })
        // The newest member is last in the server's list.
        val dora = members().last()
        assertEquals(listOf("Ada Martin", "Dora Lee"), members().map { it["account"].asJsonObject["name"].asString })
        assertEquals("dora@example.com", dora["account"].asJsonObject["email"].asString)
        assertEquals("restricted", dora["kind"].asString)
        // Sharing is checked by the id the server gave the new member.
        assertTrue(sharedWith("1001").contains(dora["id"].asString))
    }
}
