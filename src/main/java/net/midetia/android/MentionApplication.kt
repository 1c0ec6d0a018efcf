/*
 * Sets up app-wide services once at start: a lifecycle observer, Intercom, preferences, the
 * database, the Retrofit and Apollo clients, Crashlytics with the stored user identity, default
 * fonts, tracking and logging. Preferences are initialized before the Crashlytics user lookups
 * that read them. Fabric is started before CrashlyticsCore.getInstance is queried.
 */
package net.midetia.android

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore

import io.fabric.sdk.android.Fabric

import net.midetia.android.core.db.databaseInitialization
import net.midetia.android.core.manager.IntercomManager
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.apolloInitialization
import net.midetia.android.core.network.http.retrofitInitialization

import timber.log.Timber

import uk.co.chrisjenx.calligraphy.CalligraphyConfig

open class MentionApplication : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()

        // ProcessLifecycleOwner fires ON_START and ON_STOP for the app as a whole, not for each
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationObserver(this))

        IntercomManager.initialize(
            this,
            getString(R.string.intercom_apikey),
            getString(R.string.intercom_appid)
        )

        PreferenceManager.getInstance().initializePreference(applicationContext)
        databaseInitialization(applicationContext)
        retrofitInitialization(applicationContext)
        apolloInitialization(applicationContext)

        // toBoolean is true only for "true" in any case; any other resource value leaves
        // Crashlytics enabled.
        val disableCrashlytics = getString(R.string.disable_crashlytics).toBoolean()
        val crashlytics = Crashlytics.Builder()
            .core(
                CrashlyticsCore.Builder()
                    .disabled(disableCrashlytics)
                    .build()
            )
            .build()
        // Must run before the getInstance calls below so that the configured core is the one that
        // receives the user data.
        Fabric.with(this, crashlytics)

        // Track to Crashlytics current email and id user
        CrashlyticsCore.getInstance()
            .setUserEmail(PreferenceManager.getInstance().getString("preference.account.email", ""))
        CrashlyticsCore.getInstance()
            .setUserIdentifier(PreferenceManager.getInstance().getString("preference.account.id", ""))

        CalligraphyConfig.initDefault(
            CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        )

        TrackingManager.initialize(this)
        TrackingManager.openedMobileApp(this)

        // Once this tree is planted, treeCount is above zero and ApplicationObserver's debug logs
        // are emitted.
        Timber.plant(Timber.DebugTree())
    }
}
