package net.midetia.android

import android.Manifest
import com.segment.analytics.Analytics
import org.robolectric.Shadows.shadowOf

/**
 * The host's part before the app starts: a device grants the manifest's normal permissions at
 * install, which Robolectric leaves to the test. Robolectric runs this in place of
 * MentionApplication (its "Test" + application name convention).
 */
class TestMentionApplication : MentionApplication() {
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // Each run starts in a new process on a device; Robolectric keeps static state between
        // tests, so the analytics client of the previous run is dropped as a process end would.
        for (name in listOf("INSTANCES", "singleton")) {
            val field = Analytics::class.java.getDeclaredField(name).apply { isAccessible = true }
            if (name == "INSTANCES") (field.get(null) as MutableList<*>).clear() else field.set(null, null)
        }
        super.onCreate()
    }
}
