package net.midetia.android

import net.midetia.android.view.activity.MainActivity
import net.midetia.android.view.activity.OnBoardingActivity
import net.midetia.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J01: the launcher routes by the stored session.
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: StubServer

    @Before fun startServer() { server = AppHost.startServer() }

    @After fun stopServer() = server.shutdown()

    @Test
    fun withoutTokenTheLauncherOpensOnboarding() {
        val screen = AppHost.follow(AppHost.launcherIntent(), hops = 1)
        assertEquals(OnBoardingActivity::class.java, screen.javaClass)
    }

    @Test
    fun withStoredTokenTheLauncherOpensTheMainFeedWithPushExtras() {
        AppHost.storeSession(server, "ada@example.com", "ada-password-1")
        val screen = AppHost.follow(AppHost.launcherIntent("net.midetia.android.firebaseNotification"), hops = 1)
        assertEquals(MainActivity::class.java, screen.javaClass)
        assertTrue(screen.intent.getBooleanExtra("PARAM_OPEN_ACTIVITY_FROM_PUSH", false))
    }
}
