/*
 * Checks where the launcher leads, using a fresh stub server per test and AppHost to follow
 * started activities. Without a stored token it lands on onboarding; with one it lands on the main
 * feed carrying the push flag. The last test walks the splash and main screens through the process
 * lifecycle: while the app is in the background, the server asks for the SMS code again. On return
 * the app must restart onboarding in a cleared task.
 */
package net.midetia.android

import android.content.Intent
import android.os.Looper
import net.midetia.android.view.activity.MainActivity
import net.midetia.android.view.activity.OnBoardingActivity
import net.midetia.android.view.activity.SplashScreenActivity
import net.midetia.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The launcher routes by the stored session.
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: StubServer

    /**
     * Each test gets its own server, shut down after it, so no test sees another's sign-in or MFA
     * state.
     */
    @Before fun startServer() { server = AppHost.startServer() }

    @After fun stopServer() = server.shutdown()

    @Test
    fun withoutTokenTheLauncherOpensOnboarding() {
        // Follows one activity start from the launcher and returns the screen it reached.
        val screen = AppHost.follow(AppHost.launcherIntent(), hops = 1)
        assertEquals(OnBoardingActivity::class.java, screen.javaClass)
    }

    @Test
    fun withStoredTokenTheLauncherOpensTheMainFeedWithPushExtras() {
        AppHost.signIn("ada@example.com", "ada-password-1")
        // The launcher intent carries this action, which the main feed is expected to turn into
        // the from-push extra.
        val screen = AppHost.follow(AppHost.launcherIntent("net.midetia.android.firebaseNotification"), hops = 1)
        assertEquals(MainActivity::class.java, screen.javaClass)
        assertTrue(screen.intent.getBooleanExtra("PARAM_OPEN_ACTIVITY_FROM_PUSH", false))
    }

    // The MFA re-check on each return to the foreground, heard by the app's ApplicationObserver.
    @Test
    fun backInTheForegroundAfterTheServerAsksForTheSmsCodeAgainTheAppOpensOnboarding() {
        // Bruno signs in with his SMS code, as the sign-in screens do.
        AppHost.signIn("bruno@example.com", "bruno-password-2", smsFrom = server)
        val app = RuntimeEnvironment.getApplication()
        // The launcher's start, the splash going behind the main screen as on a device.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java,
            AppHost.launcherIntent().setClassName(app, SplashScreenActivity::class.java.name)).setup().pause()
        // The main screen is built from the intent the splash asked for, so it receives the
        // splash's extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        splash.stop()
        AppHost.idle()

        // The stub server's answer to the MFA request for this user must be 1 before the app
        // leaves the foreground.
        assertEquals(1, server.requireMfaAgain("bruno@example.com"))
        // To the background (the process lifecycle reports it 700 ms after the last pause) and back.
        main.pause().stop()
        // Idling one second passes the process lifecycle's 700 ms delay, so ON_STOP is dispatched;
        // a shorter idle would not count as backgrounding.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Restarting and resuming gives the process ON_START, which prompts the app to check with
        // the server again.
        main.restart().resume()
        assertTrue(AppHost.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val next = shadowOf(app).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, next.component!!.className)
        // The flags must be exactly new task plus clear task, so the main screen does not stay in
        // the back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get()
        AppHost.idle()
        assertTrue(AppHost.visibleTexts(onboarding).isNotEmpty())
    }
}
