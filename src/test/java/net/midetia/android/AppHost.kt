package net.midetia.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import net.midetia.android.core.db.models.TokenModel
import net.midetia.android.core.network.http.response.AuthHandler
import net.midetia.stubserver.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * The host's part for tests and the launcher: the stand-in server, the launcher intent, following
 * the activities the app starts, and what a screen shows.
 */
object AppHost {

    fun startServer(data: String = System.getProperty("stub.data") ?: "stubs/server/data/sample.json"): StubServer =
        StubServer().start(File(data))

    fun launcherIntent(action: String? = null): Intent =
        if (action == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(action)

    /** Signs in on the server as a user did before, and stores the token with the app's own handler. */
    fun storeSession(server: StubServer, email: String, password: String) {
        val body = Gson().toJson(mapOf("username" to email, "password" to password, "grant_type" to "password"))
        val request = Request.Builder().url(server.url() + "oauth/v2/token")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val answer = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        AuthHandler().execute(Gson().fromJson(answer, TokenModel::class.java))
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the launcher activity with the intent, then each activity the app starts, up to [hops]. */
    fun follow(intent: Intent, hops: Int = 4, seen: (Activity) -> Unit = {}): Activity {
        val app = RuntimeEnvironment.getApplication()
        var target = intent.setClassName(app, "net.midetia.android.view.activity.SplashScreenActivity")
        var current: Activity? = null
        for (i in 0..hops) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(target.component!!.className) as Class<Activity>
            current = Robolectric.buildActivity(cls, target).setup().get()
            idle()
            seen(current)
            val next = shadowOf(app).nextStartedActivity ?: break
            target = if (next.component != null) next
            else next.setComponent(app.packageManager.resolveActivity(next, 0)!!.activityInfo.let {
                android.content.ComponentName(it.packageName, it.name)
            })
        }
        return current!!
    }

    /** The texts a person sees on the activity's screen. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
