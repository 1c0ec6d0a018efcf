/*
 * Starts the server before the run and shuts it down after it, and signs in first when launch.user
 * is set. It then passes the launcher intent, with the launch.action action if one is given, to
 * AppHost.follow. Each screen the callback receives is settled, saved as a numbered PNG under
 * target/launch, and printed with its class name and visible texts.
 */
package net.midetia.android

import net.midetia.stubserver.StubServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): runs the app in Robolectric against the stand-in server, from
 * the launcher intent, and prints and saves each screen reached once it has settled. Not a test: surefire runs it only
 * when named with -Dtest=Launcher.
 *   -Dstub.data=<data file>  -Dlaunch.action=<intent action>  -Dlaunch.user=<email>:<password>
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Launcher {
    private lateinit var server: StubServer

    @Before fun startServer() { server = AppHost.startServer() }

    @After fun stopServer() = server.shutdown()

    @Test
    fun launch() {
        // The limit of 2 splits only at the first colon, so the password may itself contain
        // colons; an empty property counts as unset, as it does for launch.action.
        System.getProperty("launch.user")?.takeIf { it.isNotEmpty() }?.split(":", limit = 2)?.let {
            AppHost.signIn(it[0], it[1])
        }
        var n = 0
        AppHost.follow(AppHost.launcherIntent(System.getProperty("launch.action")?.takeIf { it.isNotEmpty() })) {
            // The count goes up before the file is named, so the pictures are numbered from 1 in
            // the order the screens reach the callback.
            n++
            AppHost.settle(it)
            val png = File("target/launch/$n-${it.javaClass.simpleName}.png")
            AppHost.screenshot(it, png)
            println("screen $n: ${it.javaClass.name}")
            println("  texts: ${AppHost.visibleTexts(it)}")
            println("  picture: $png")
        }
    }
}
