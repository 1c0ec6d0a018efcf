/*
 * Prepares the test process before the app's own start, since Robolectric reuses one JVM across
 * tests. It grants the network permissions, clears static state of the analytics and Firebase
 * libraries, and resets the process lifecycle counters. It then creates the manifest's providers,
 * all before MentionApplication.onCreate runs.
 */
package net.midetia.android

import android.Manifest
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp
import com.segment.analytics.Analytics
import org.robolectric.Shadows.shadowOf

/**
 * The host's part before the app starts: a device grants the manifest's normal permissions at
 * install and creates the manifest's providers at the process start, which Robolectric leaves to
 * the test. Robolectric runs this in place of MentionApplication (its "Test" + application name convention).
 */
class TestMentionApplication : MentionApplication() {
    /**
     * Everything here runs before super.onCreate, so the app's start finds permissions granted,
     * libraries cleared and providers present.
     */
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // Each run starts in a new process on a device; Robolectric keeps static state between
        // tests, so the analytics client of the previous run is dropped as a process end would.
        for (name in listOf("INSTANCES", "singleton")) {
            val field = Analytics::class.java.getDeclaredField(name).apply { isAccessible = true }
            // The INSTANCES list is emptied and singleton is set to null, so the app's start
            // creates a new analytics client.
            if (name == "INSTANCES") (field.get(null) as MutableList<*>).clear() else field.set(null, null)
        }
        // Likewise the default FirebaseApp and the process lifecycle of the previous run.
        FirebaseApp.clearInstancesForTest()
        // Zero counters, with pause and stop marked as sent and a new registry, make the first
        // activity start of this test dispatch ON_START again; the observer in StartTest depends
        // on that.
        val owner = ProcessLifecycleOwner.get()
        for ((name, value) in listOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true,
                "mStopSent" to true, "mRegistry" to LifecycleRegistry(owner)))
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        // A device creates the manifest's providers as the process starts, before the application's onCreate.
        AppHost.createProviders(this)
        super.onCreate()
    }
}
