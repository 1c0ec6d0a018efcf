/*
 * Drives the app's sign-in screens under Robolectric against a fresh StubServer per test, acting
 * as a person would: it starts activities from intents, types into fields, taps visible text, and
 * reads field errors, dialogs, stored preferences and the server's outbox. Setup creates and binds
 * the sync service, and teardown ends every screen in reverse start order, then the service, then
 * the server. Robolectric only records the activities the app starts, so each test takes the next
 * intent from started() or waitStarted() and starts it itself through start(). AppHost.idle() runs
 * pending main-thread work after every action, so later assertions see its effects.
 */
package net.midetia.android

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import net.midetia.android.core.db.dao.AccountDAO
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.network.ws.DataSyncService
import net.midetia.android.view.activity.ConnectionActivity
import net.midetia.android.view.activity.ForgetPasswordActivity
import net.midetia.android.view.activity.MainActivity
import net.midetia.android.view.activity.OnBoardingActivity
import net.midetia.android.view.activity.SettingsDetailsActivity
import net.midetia.android.view.fragment.SettingsFragment
import net.midetia.android.view.fragment.SignInMfaFragment
import net.midetia.android.view.fragment.SocialNetworkConnectFragment
import net.midetia.android.view.fragment.WebViewFragment
import net.midetia.android.view.fragment.dialog.InvalidGrantDialog
import net.midetia.android.view.fragment.dialog.RecoverPasswordDialog
import net.midetia.stubserver.StubServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController

// Onboarding, sign-in with SMS code, sign-up and social sign-in, password recovery, help,
// tutorial and log-out; each from the screen the app opens for it.
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    private lateinit var server: StubServer
    /**
     * Every controller start() builds, kept in start order so stopServer can end them all.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * Created in setup so that any bindService for this intent reaches a live service.
     */
    private lateinit var sync: ServiceController<DataSyncService>
    /**
     * A getter, so the current application is read on each use rather than captured once.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun startServer() {
        server = AppHost.startServer()
        // As on a device: binding the sync service (every screen does once signed in) creates it
        // and hands its binder back (the manifest's providers: TestMentionApplication).
        val intent = Intent(app, DataSyncService::class.java)
        // create() runs onCreate first, so onBind below is called on a started service.
        sync = Robolectric.buildService(DataSyncService::class.java, intent).create()
        // Registers the binder so bindService with a matching intent connects to this service
        // rather than getting no connection.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, sync.get().onBind(intent))
    }

    @After fun stopServer() {
        // The screens end as the process would, so their presenters leave the shared event bus.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        runCatching { sync.destroy() }
        server.shutdown()
    }

    // ---------------------------------------------------------------- helpers

    private fun waitUntil(what: String, seconds: Int = 10, condition: () -> Boolean) {
        // Deadline in milliseconds: with the default 10 seconds it is now plus 10000.
        val end = System.currentTimeMillis() + seconds * 1000
        // The condition is checked before any idling, so one that is already true returns at once.
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            // Idling each round lets posted callbacks and network results reach the main thread.
            // The short sleep gives background threads time to run.
            AppHost.idle()
            Thread.sleep(20)
        }
    }

    /** Starts an activity as the system would for this intent (action resolved by the manifest). */
    private fun start(intent: Intent): Activity {
        // An intent with only an action is resolved through the manifest, as the system would. The
        // !! fails the test if no activity handles it.
        if (intent.component == null) {
            val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
            intent.component = ComponentName(info.packageName, info.name)
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, resume and visible, so its views are
        // ready to use.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        // Recorded so teardown destroys it even if the test fails later.
        controllers.add(controller)
        AppHost.idle()
        return controller.get()
    }

    /** The intents the app started since the last call, oldest first. */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()

    /**
     * Polls started() until an intent for cls appears. Because every poll drains the queue,
     * intents for other classes started meanwhile are lost to later calls.
     */
    private fun waitStarted(cls: Class<*>): Intent {
        var found: Intent? = null
        waitUntil("start of ${cls.simpleName}") {
            // lastOrNull takes the newest match if the class was started more than once.
            found = started().lastOrNull { it.component?.className == cls.name }
            found != null
        }
        return found!!
    }

    /**
     * A depth-first walk that skips the whole subtree of any view not shown, so views on hidden
     * pages or behind hidden parents never match.
     */
    private fun shownViews(root: View): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun click(activity: Activity, text: String) = click(activity.window.decorView, text)

    /**
     * Matches the exact text on a shown TextView that has a click listener; Buttons count because
     * they are TextViews. fail() throws, so the cast to View never runs and only gives the elvis
     * branch its type. The message lists the texts that were shown.
     */
    private fun click(root: View, text: String) {
        val view = shownViews(root)
            .firstOrNull { it is TextView && it.text.toString() == text && it.hasOnClickListeners() }
            ?: fail("no clickable '$text' in ${shownViews(root).filterIsInstance<TextView>().map { it.text }}") as View
        view.performClick()
        AppHost.idle()
    }

    private fun type(activity: Activity, id: Int, text: String) {
        // Setting the text fires the field's text watchers as typing would; the idle lets any
        // validation they post run.
        activity.findViewById<TextView>(id).text = text
        AppHost.idle()
    }

    /**
     * Null when the layout has no error set, which the tests use to show a field passed
     * validation.
     */
    private fun fieldError(activity: Activity, id: Int): String? =
        activity.findViewById<TextInputLayout>(id).error?.toString()

    /**
     * Collects the whole fragment tree, each parent before its children, so nested pages and
     * dialogs are found too.
     */
    private fun fragments(activity: FragmentActivity): List<Fragment> {
        val all = mutableListOf<Fragment>()
        fun walk(list: List<Fragment>) {
            list.forEach { all.add(it); walk(it.childFragmentManager.fragments) }
        }
        walk(activity.supportFragmentManager.fragments)
        return all
    }

    /**
     * The first showing dialog other than the loader class, so a progress loader is never mistaken
     * for a message.
     */
    private fun dialog(activity: Activity): DialogFragment? =
        fragments(activity as FragmentActivity).filterIsInstance<DialogFragment>()
            .firstOrNull { it.dialog?.isShowing == true && it.javaClass.simpleName != "MentionLoaderDialog" }

    /**
     * Only shown, non-blank texts in the dialog's own window, so blank title or spacer views are
     * dropped.
     */
    private fun dialogTexts(dialog: DialogFragment): List<String> =
        shownViews(dialog.dialog!!.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /**
     * Reads "" for an unset key, which is how the tests check that nothing was stored.
     */
    private fun pref(key: String) = PreferenceManager.instance.getString(key, "")

    /**
     * The action is resolved by start(), and the assertion checks that the manifest routes it to
     * ConnectionActivity.
     */
    private fun connection(action: String): FragmentActivity {
        val screen = start(Intent(action)) as FragmentActivity
        assertEquals(ConnectionActivity::class.java, screen.javaClass)
        return screen
    }

    /** Signs in through the app's sign-in screen (an account without SMS code) and opens the feed it starts. */
    private fun signedIn(email: String, password: String): FragmentActivity {
        val screen = connection("action_connection_signin")
        type(screen, R.id.etSignInEmail, email)
        type(screen, R.id.etSignInPassword, password)
        click(screen, "Sign in")
        // Sign-in only records the MainActivity intent; starting it here opens the feed for the
        // caller.
        return start(waitStarted(MainActivity::class.java)) as FragmentActivity
    }

    // ---------------------------------------------------------------- jobs

    @Test
    fun onboardingShowsItsPagesAndLeadsToSignInAndSignUp() {
        // The launcher intent is followed one hop, and the next line checks that it lands on
        // onboarding.
        val onboarding = AppHost.follow(AppHost.launcherIntent(), hops = 1)
        assertEquals(OnBoardingActivity::class.java, onboarding.javaClass)
        val pager = onboarding.findViewById<ViewPager>(R.id.vpOnBoarding)
        // Four pages, but only the first three are checked by their texts; the fourth holds the
        // two account buttons tapped below.
        assertEquals(4, pager.adapter!!.count)
        val titles = (0..2).map {
            pager.currentItem = it
            AppHost.idle()
            AppHost.visibleTexts(onboarding)
        }
        assertTrue(titles[0].containsAll(listOf("Welcome", "Monitor what the web says about you.")))
        assertTrue(titles[1].containsAll(listOf("React", "Answer your mentions in real time.")))
        assertTrue(titles[2].contains("Analyze"))
        // After the loop the pager sits on the third page, where the Done view is hidden.
        assertFalse(onboarding.findViewById<View>(R.id.tvDone).isShown)

        pager.currentItem = 3
        AppHost.idle()
        click(onboarding, "Create an account")
        click(onboarding, "Already have an account? Sign in")
        // Both taps only record their intents, and started() returns them oldest first, so the
        // order matches the taps.
        assertEquals(listOf("action_connection_create_account", "action_connection_signin"), started().map { it.action })
    }

    @Test
    fun signInWithSmsCodeLandsOnTheMainFeed() {
        val onboarding = AppHost.follow(AppHost.launcherIntent(), hops = 1)
        onboarding.findViewById<ViewPager>(R.id.vpOnBoarding).currentItem = 3
        AppHost.idle()
        click(onboarding, "Already have an account? Sign in")
        // single() fails if anything other than the sign-in tap is still in the queue.
        val screen = start(started().single())
        assertEquals(ConnectionActivity::class.java, screen.javaClass)

        // Nothing typed: both fields say what is missing, no request is made.
        click(screen, "Sign in")
        assertEquals("Please enter your email.", fieldError(screen, R.id.tilSignInEmail))
        assertEquals("Please enter a password.", fieldError(screen, R.id.tilSignInPassword))

        // A wrong password: the server refuses the grant and the app says so.
        type(screen, R.id.etSignInEmail, "bruno@example.com")
        type(screen, R.id.etSignInPassword, "bruno-password-X")
        click(screen, "Sign in")
        // The email error set by the empty submit is cleared once an address is given, so that
        // field passes.
        assertNull(fieldError(screen, R.id.tilSignInEmail))
        waitUntil("the refusal") { dialog(screen) != null }
        assertTrue(dialog(screen) is InvalidGrantDialog)
        assertTrue(dialogTexts(dialog(screen)!!).contains("Please sign in again."))
        dialog(screen)!!.dismiss()
        // A refused grant stores no account id.
        assertEquals("", pref("preference.account.id"))

        // Bruno's account asks for an SMS code; the code the server sent opens the main feed.
        type(screen, R.id.etSignInPassword, "bruno-password-2")
        click(screen, "Sign in")
        // The code page is a fragment on the same activity, so the test waits for it to be resumed
        // rather than for a new activity.
        waitUntil("the SMS code screen") { fragments(screen as FragmentActivity).any { it is SignInMfaFragment && it.isResumed } }
        // The code is read from what the server sent, as a person would read it from the SMS.
        val code = server.lastSmsCode("bruno@example.com")!!
        assertTrue(server.outbox().contains("sms +33600000002: Your Mention code is $code"))
        // No button is tapped: setting the full code on this view submits it, and the wait below
        // covers the request.
        screen.findViewById<TextView>(R.id.otpMfaCode).text = code
        waitStarted(MainActivity::class.java)
        // The account id comes from the server's reply, so it is the server's own id for this
        // account.
        assertEquals("502", pref("preference.account.id"))
        assertEquals("bruno@example.com", AccountDAO().getAccount()!!.email)
    }

    @Test
    fun signUpCreatesTheAccountAndSignsIn() {
        val screen = connection("action_connection_create_account")
        type(screen, R.id.etSignUpEmail, "eve@example.net")
        type(screen, R.id.etSignUpFullname, "Eve Laurent")
        type(screen, R.id.etSignUpPassword, "eve-secret-9")
        type(screen, R.id.etSignUpRePassword, "eve-secret-8")
        click(screen, "Create account")
        assertEquals("The passwords do not match.", fieldError(screen, R.id.tilSignUpRePassword))
        // A mismatch is caught before any request, so the server sends no welcome e-mail.
        assertTrue(server.outbox().none { it.startsWith("email eve@example.net") })

        type(screen, R.id.etSignUpRePassword, "eve-secret-9")
        click(screen, "Create account")
        waitStarted(MainActivity::class.java)
        assertTrue(server.outbox().contains("email eve@example.net: Welcome to Mention, Eve Laurent"))
        val account = AccountDAO().getAccount()!!
        assertEquals("eve@example.net", account.email)
        // The stored id is the same one saved with the account in the local database.
        assertEquals(account.id, pref("preference.account.id"))
        assertFalse(pref("preference.token").isNullOrEmpty())
    }

    @Test
    fun passwordRecoveryForAnUnknownThenAKnownAddress() {
        val signIn = connection("action_connection_signin")
        // The link is clicked by id rather than by its text.
        signIn.findViewById<View>(R.id.tvSignInForget).performClick()
        val screen = start(waitStarted(ForgetPasswordActivity::class.java))

        click(screen, "Send")
        assertEquals("Please enter your email.", fieldError(screen, R.id.tilForgetPasswordEmail))

        type(screen, R.id.etForgetPasswordEmail, "nobody@example.com")
        click(screen, "Send")
        waitUntil("the refusal") { dialog(screen) != null }
        // The server answers that the address is unknown, and the screen stays open for another
        // try.
        assertTrue(dialogTexts(dialog(screen)!!).contains("No account uses this e-mail address."))
        dialog(screen)!!.dismiss()

        type(screen, R.id.etForgetPasswordEmail, "chloe@example.org")
        click(screen, "Send")
        waitUntil("the confirmation") { dialog(screen) is RecoverPasswordDialog }
        // The reset link is sent only to the known address; the unknown one gets nothing.
        assertTrue(server.outbox().any { it.startsWith("email chloe@example.org: Reset your password: /reset/") })
        assertTrue(server.outbox().none { it.startsWith("email nobody@example.com") })
        click(dialog(screen)!!.dialog!!.window!!.decorView, "OK")
        // Confirming the dialog also closes the recovery screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun settingsOpenHelpPagesReplayTheTutorialAndLogOut() {
        val main = signedIn("ada@example.com", "ada-password-1")
        main.findViewById<BottomNavigationView>(R.id.btNavigation).selectedItemId = R.id.action_settings
        waitUntil("the settings list") { AppHost.visibleTexts(main).contains("ada@example.com") }
        // Drains the intents queued by sign-in, so started().last() below sees only what Settings
        // started.
        started()
        // The list is taller than the screen: it is scrolled to the row as a person would.
        fun row(text: String) {
            // The row has to be laid out and shown for click() to find it; the Tutorial row needs
            // position 2, the others position 1.
            main.findViewById<RecyclerView>(R.id.rvSettings).scrollToPosition(if (text == "Tutorial") 2 else 1)
            AppHost.idle()
            click(main, text)
        }

        // The support chat is the Intercom SDK's own screen; the app's call must go through.
        row("Contact support")

        val pages = listOf("Help center" to "help", "Privacy policy" to "privacy", "Terms of use" to "terms")
        for ((title, page) in pages) {
            row(title)
            waitUntil("the $page page") { fragments(main).any { it is WebViewFragment && it.isResumed } }
            // last() takes the newest web page, since one may still be in the list while the
            // previous one is being removed.
            val web = fragments(main).filterIsInstance<WebViewFragment>().last()
            val url = shadowOf(web.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl
            // Each page loads the server's base URL plus its page name, for example "help" for the
            // Help center.
            assertEquals(server.url() + page, url)
            assertEquals(title, web.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
            // Back pops the web page, so the next row is tapped on the settings list again.
            main.onBackPressed()
            AppHost.idle()
        }

        row("Tutorial")
        // The tutorial intent is the last one Settings started after the drain above.
        val tutorialIntent = started().last()
        val tutorial = start(tutorialIntent)
        assertEquals(OnBoardingActivity::class.java, tutorial.javaClass)
        // Three pages, against four at first launch, which makes this the tutorial rather than the
        // first-run onboarding.
        assertEquals(3, tutorial.findViewById<ViewPager>(R.id.vpOnBoarding).adapter!!.count)
        click(tutorial, "Done")
        assertTrue(tutorial.isFinishing)
        // The tutorial leaves the account signed in.
        assertEquals("501", pref("preference.account.id"))

        val settings = fragments(main).first { it is SettingsFragment }
        val toolbar = settings.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        // performIdentifierAction returns true only when the menu handled the item.
        assertTrue(toolbar.menu.performIdentifierAction(R.id.action_logout, 0))
        AppHost.idle()
        val next = started().last()
        assertEquals(OnBoardingActivity::class.java.name, next.component!!.className)
        // The flag is tested with a bitwise and, so any other flags on the intent do not matter.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", pref("preference.token"))
        // Logging out clears both the stored token and the account row.
        assertNull(AccountDAO().getAccount())
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    fun signInBranchesOnTheAccountsSmsSetting() {
        // Ada has no two-factor: the feed opens at once and no SMS goes out.
        val ada = connection("action_connection_signin")
        type(ada, R.id.etSignInEmail, "ada@example.com")
        type(ada, R.id.etSignInPassword, "ada-password-1")
        click(ada, "Sign in")
        waitStarted(MainActivity::class.java)
        assertEquals("501", pref("preference.account.id"))
        // Only accounts with the SMS setting trigger a code, so the outbox has no "sms" entry.
        assertTrue(server.outbox().none { it.startsWith("sms") })

        // Bruno has it: a wrong code is refused and he stays on the code screen, unsigned.
        val bruno = connection("action_connection_signin")
        type(bruno, R.id.etSignInEmail, "bruno@example.com")
        type(bruno, R.id.etSignInPassword, "bruno-password-2")
        click(bruno, "Sign in")
        waitUntil("the SMS code screen") { fragments(bruno as FragmentActivity).any { it is SignInMfaFragment && it.isResumed } }
        val code = server.lastSmsCode("bruno@example.com")!!
        // The next six-digit value, wrapping and keeping leading zeros: 123456 gives "123457",
        // 999999 gives 1000000 % 1000000 = 0 and so "000000", and 40 gives "000041".
        val wrong = ((code.toInt() + 1) % 1000000).toString().padStart(6, '0')
        bruno.findViewById<TextView>(R.id.otpMfaCode).text = wrong
        waitUntil("the refusal") { dialog(bruno) != null }
        assertTrue(dialogTexts(dialog(bruno)!!).contains("This code is not valid."))
        // A refused code starts no feed, and the code page stays in the tree.
        assertTrue(started().none { it.component?.className == MainActivity::class.java.name })
        assertTrue(fragments(bruno).any { it is SignInMfaFragment })
        // Back leaves the code screen for the form below it.
        dialog(bruno)!!.dismiss()
        // The refusal dialog is dismissed first so Back reaches the activity and pops the code
        // page.
        bruno.onBackPressed()
        AppHost.idle()
        assertTrue(fragments(bruno).none { it is SignInMfaFragment })
        // The sign-in form comes back with the email still typed.
        assertTrue(AppHost.visibleTexts(bruno).contains("bruno@example.com"))
    }

    @Test
    fun signUpChecksItsFieldsAndTheServerRefusesAUsedAddress() {
        val screen = connection("action_connection_create_account")
        type(screen, R.id.etSignUpEmail, "eve@example")
        type(screen, R.id.etSignUpPassword, "short")
        click(screen, "Create account")
        // All four fields are checked on one tap, and each layout shows its own error.
        assertEquals("This email is not valid.", fieldError(screen, R.id.tilSignUpEmail))
        assertEquals("Please enter your name.", fieldError(screen, R.id.tilSignUpFullname))
        assertEquals("The password is too short.", fieldError(screen, R.id.tilSignUpPassword))
        assertEquals("Please enter a password.", fieldError(screen, R.id.tilSignUpRePassword))

        type(screen, R.id.etSignUpEmail, "ada@example.com")
        type(screen, R.id.etSignUpFullname, "Ada Again")
        type(screen, R.id.etSignUpPassword, "another-pass")
        type(screen, R.id.etSignUpRePassword, "another-pass")
        click(screen, "Create account")
        // This address passes the local checks, so the refusal below comes from the server.
        assertNull(fieldError(screen, R.id.tilSignUpEmail))
        waitUntil("the refusal") { dialog(screen) != null }
        assertTrue(dialogTexts(dialog(screen)!!).contains("This e-mail address is already used."))
        assertEquals("", pref("preference.token"))
        // The refused sign-up stores no token, and nothing is sent in the new name.
        assertTrue(server.outbox().none { it.contains("Ada Again") })
    }

    /** The result the stand-in's sign-in page hands back for the identity named [name]. */
    private fun pageResult(url: String, name: String): String {
        // Fetches the same page the WebView loaded, over a separate HTTP client.
        val html = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        // Group 1 is the argument to handleResult in a button's inline handler, and group 2 is the
        // button's label. first() throws if no button has the given label.
        val match = Regex("handleResult\\((.*?)\\)'>([^<]*)</button>").findAll(html).first { it.groupValues[2] == name }
        // Turns the HTML-escaped quote back into a quote, then Gson reads the quoted argument as a
        // JSON string and returns its value.
        return com.google.gson.Gson().fromJson(match.groupValues[1].replace("&#39;", "'"), String::class.java)
    }

    /**
     * Waits for the social sign-in page to be resumed, then returns its WebView so the caller can
     * read its URL and reach its bridge.
     */
    private fun socialScreen(screen: Activity): WebView {
        waitUntil("the social sign-in page") { fragments(screen as FragmentActivity).any { it is SocialNetworkConnectFragment && it.isResumed } }
        return fragments(screen as FragmentActivity).filterIsInstance<SocialNetworkConnectFragment>().first().getWebView()
    }

    private fun answerPage(web: WebView, result: String) {
        // The object the app registered under the name "Android"; the !! fails the test if none
        // was added.
        val bridge = shadowOf(web).getJavascriptInterface("Android")!!
        // Called through reflection because the bridge class is not known here, and called the way
        // the page's button would call it.
        bridge.javaClass.getMethod("handleResult", String::class.java).invoke(bridge, result)
        AppHost.idle()
    }

    @Test
    fun socialSignInSignsInALinkedIdentityAndOffersSignUpToANewOne() {
        // Google, with the permission the app asks for: Ada's linked identity signs her in.
        shadowOf(app).grantPermissions("android.permission.GET_ACCOUNTS")
        val signIn = connection("action_connection_signin")
        // The first shown view with this id that has a click listener is the one that gets tapped.
        shownViews(signIn.window.decorView).first { it.id == R.id.llGoogleConnect && it.hasOnClickListeners() }.performClick()
        AppHost.idle()
        val google = socialScreen(signIn)
        val googleUrl = shadowOf(google).lastLoadedUrl
        // The URL is also the assertion message, so a failure shows what was loaded.
        assertTrue(googleUrl, googleUrl.startsWith(server.url() + "externalauth/authorize?") && googleUrl.contains("identity=http://google.com"))
        answerPage(google, pageResult(googleUrl, "Ada Martin"))
        waitStarted(MainActivity::class.java)
        assertEquals("501", pref("preference.account.id"))

        // Twitter: an identity no account knows fills the sign-up form with what the network gave.
        val signUp = connection("action_connection_create_account")
        signUp.findViewById<View>(R.id.ivTwitterConnect).performClick()
        AppHost.idle()
        val twitter = socialScreen(signUp)
        val twitterUrl = shadowOf(twitter).lastLoadedUrl
        assertTrue(twitterUrl, twitterUrl.contains("identity=http://twitter.com"))
        answerPage(twitter, pageResult(twitterUrl, "Acme Coffee"))
        // An unknown identity opens no feed; it fills the sign-up form with the network's name.
        waitUntil("the sign-up form") { AppHost.visibleTexts(signUp).contains("Acme Coffee") }

        // Facebook: the identity's e-mail is prefilled too, and it is already an account's.
        signUp.onBackPressed()
        AppHost.idle()
        val twitterButton = signUp.findViewById<View>(R.id.ivTwitterConnect)
        (twitterButton.parent as ViewGroup).getChildAt(0).performClick()
        AppHost.idle()
        val facebook = socialScreen(signUp)
        val facebookUrl = shadowOf(facebook).lastLoadedUrl
        assertTrue(facebookUrl, facebookUrl.contains("identity=http://facebook.com"))
        answerPage(facebook, pageResult(facebookUrl, "Ada Martin"))
        // The e-mail is prefilled as well, even though an account already uses it.
        waitUntil("the sign-up form") { AppHost.visibleTexts(signUp).containsAll(listOf("Ada Martin", "ada@example.com")) }
    }

    @Test
    fun recoveryFromTheProfileSettingsUsesTheAccountsAddress() {
        val main = signedIn("chloe@example.org", "chloe-password-3")
        main.findViewById<BottomNavigationView>(R.id.btNavigation).selectedItemId = R.id.action_settings
        waitUntil("the settings list") { AppHost.visibleTexts(main).contains("chloe@example.org") }
        var header: View = shownViews(main.window.decorView).first { it is TextView && it.text.toString() == "chloe@example.org" }
        // Walks up from the text to the first ancestor with a click listener, which is the
        // tappable header.
        while (!header.hasOnClickListeners()) header = header.parent as View
        header.performClick()
        waitUntil("the profile") { shownViews(main.window.decorView).any { it.id == R.id.btUserProfileChangePassword } }
        // Drains earlier intents so waitStarted finds the one the button starts.
        started()
        main.findViewById<View>(R.id.btUserProfileChangePassword).performClick()
        val screen = start(waitStarted(SettingsDetailsActivity::class.java))
        // If the field is missing, ?. yields null and toString() gives "null", so the wait keeps
        // polling instead of throwing.
        waitUntil("the address") { screen.findViewById<TextView>(R.id.etForgetPasswordEmail)?.text.toString() == "chloe@example.org" }

        // The prefilled address is cleared to show that an empty field is still refused.
        type(screen, R.id.etForgetPasswordEmail, "")
        click(screen, "Send")
        assertEquals("Please enter your email.", fieldError(screen, R.id.tilForgetPasswordEmail))

        type(screen, R.id.etForgetPasswordEmail, "chloe@example.org")
        click(screen, "Send")
        waitUntil("the e-mail") { server.outbox().any { it.startsWith("email chloe@example.org: Reset your password") } }
        // After the e-mail goes out the screen closes by itself, with no dialog to confirm.
        waitUntil("the screen to close") { screen.isFinishing }
    }
}
