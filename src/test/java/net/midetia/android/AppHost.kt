/*
 * Shared helpers for the Robolectric tests. They start the local test server from a JSON data
 * file, sign in through the app's own request chain, create the manifest's content providers, and
 * launch the app from its splash activity, following each activity it starts. They also drive the
 * main looper until a condition holds or a screen stops changing, and read or draw what a screen
 * shows. Every wait works by idling the main looper on the test thread, so the app's posted
 * callbacks run in between checks. signIn registers the DataSyncService binder, so it has to run
 * before a screen binds that service.
 */
package net.midetia.android

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.network.ws.DataSyncService
import net.midetia.stubserver.StubServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host's part for tests and the launcher: the stand-in server, the sign-in, the manifest's
 * providers, the launcher intent, following the activities the app starts, and what a screen shows.
 */
object AppHost {

    /**
     * The data file is taken from the stub.data system property when it is set, otherwise from the
     * sample data file.
     */
    fun startServer(data: String = System.getProperty("stub.data") ?: "stubs/server/data/sample.json"): StubServer =
        StubServer().start(File(data))

    /**
     * With no action this is a launcher intent (MAIN with the LAUNCHER category); with one it is a
     * bare intent with that action. follow supplies the class.
     */
    fun launcherIntent(action: String? = null): Intent =
        if (action == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(action)

    /**
     * Signs in with the app's own request (token, account id and account), as the sign-in screen does,
     * and plays the device's part in the binding of the real-time service the screens then make.
     * With [smsFrom], the account's SMS step as well: the code that server sent is typed in.
     */
    fun signIn(email: String, password: String, smsFrom: StubServer? = null) {
        // Without an SMS source this is the one-step sign-in; otherwise it is the step that makes
        // the server send a code, then the confirmation with that code.
        if (smsFrom == null) ChainHttpRequest().signinProcess(email, password)
        else {
            ChainHttpRequest().signinMfaProcess(email, password)
            // The code is read back from the server once it has recorded one; check fails with the
            // e-mail in its message if none comes within the wait.
            check(waitFor { smsFrom.lastSmsCode(email) != null }) { "no SMS code sent to $email" }
            ChainHttpRequest().confirmMfaProcess(smsFrom.lastSmsCode(email)!!)
        }
        // A non-empty stored account id is the sign that the sign-in chain has completed and saved
        // its results.
        check(waitFor { PreferenceManager.getInstance().getString("preference.account.id", "")!!.isNotEmpty() }) { "no account stored for $email" }
        // The activities bind the real-time service once signed in; Robolectric hands them its binder.
        val app = RuntimeEnvironment.getApplication()
        // Robolectric does not start a real service on bindService; registering this service's
        // binder for its component makes later bindService calls from activities connect to it.
        val service = Robolectric.setupService(DataSyncService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DataSyncService::class.java),
            service.onBind(Intent(app, DataSyncService::class.java)))
    }

    /** Creates every content provider the manifest declares, as a device does when the process starts. */
    fun createProviders(app: Application) =
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, it) }

    /** Idles the main looper until [what] holds, at most [seconds]. */
    fun waitFor(seconds: Int = 30, what: () -> Boolean): Boolean {
        // The deadline is in wall-clock time: 30 seconds by default, since background threads such
        // as network calls run in real time.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            // Each pass runs what is queued on the main looper, then checks the condition, then
            // sleeps 20 ms to give other threads time.
            idle()
            if (what()) return true
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition that became true during the final
        // sleep still counts; waitFor(1) { false } therefore idles for about a second and returns
        // false.
        return what()
    }

    /** Lets a screen settle: the looper runs (frames and posts too) until what it shows stops changing, at most [seconds]. */
    fun settle(activity: Activity, seconds: Int = 8) {
        val end = System.currentTimeMillis() + seconds * 1000
        var shown = visibleTexts(activity)
        var since = System.currentTimeMillis()
        // Stops when the visible texts have stayed the same for 1500 ms or the deadline has
        // passed: a text that changes 2 s in resets the count, so the loop ends about 3.5 s in.
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - since < 1500) {
            // idleFor also moves the looper clock 100 ms forward, so delayed posts and frames run
            // as well, not just what is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val now = visibleTexts(activity)
            if (now != shown) { shown = now; since = System.currentTimeMillis() }
            Thread.sleep(50)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the launcher activity with the intent, then each activity the app starts, up to [hops]. */
    fun follow(intent: Intent, hops: Int = 4, seen: (Activity) -> Unit = {}): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The first target is always the splash activity, whatever component the intent had; the
        // intent's action and category are kept.
        var target = intent.setClassName(app, "net.midetia.android.view.activity.SplashScreenActivity")
        var current: Activity? = null
        // 0..hops is inclusive, so up to hops + 1 activities are built, the splash activity
        // included.
        for (i in 0..hops) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(target.component!!.className) as Class<Activity>
            // setup runs create, start and resume, so the activity is on screen before the looper
            // is idled.
            current = Robolectric.buildActivity(cls, target).setup().get()
            idle()
            seen(current)
            // The loop ends once an activity starts nothing else, leaving current as the last
            // screen reached.
            val next = shadowOf(app).nextStartedActivity ?: break
            target = if (next.component != null) next
            else next.setComponent(app.packageManager.resolveActivity(next, 0)!!.activityInfo.let {
                android.content.ComponentName(it.packageName, it.name)
            })
        }
        // The loop body runs at least once, so current is always set by this point.
        return current!!
    }

    /** The texts a person sees on the activity's screen. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            // isShown is false when the view or any of its ancestors is not visible, which skips a
            // whole hidden subtree.
            if (!v.isShown) return
            // Blank texts are left out, and texts are collected depth-first in child order.
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // createBitmap rejects a zero width or height, so a view that was never laid out still
        // yields a 1×1 image.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 does not change the output.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
