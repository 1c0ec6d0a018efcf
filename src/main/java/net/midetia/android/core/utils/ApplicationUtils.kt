/*
 * Helpers for the soft keyboard, screen size, emulator checks and signing out. Most take a
 * nullable activity or context and do nothing, or fall back to zero, when it is null. Signing out
 * goes through simpleClearData, which unregisters push, resets Intercom, drops all database tables
 * and clears both preference stores; clearApplicationData then sends the user to onboarding.
 */
package net.midetia.android.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import net.midetia.android.R
import net.midetia.android.core.db.models.deleteAllTables
import net.midetia.android.core.manager.IntercomManager
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.view.activity.OnBoardingActivity

fun hideKeyboard(activity: Activity?, windowToken: IBinder, flags: Int = 0) {
    val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputManager?.hideSoftInputFromWindow(windowToken, flags)
}

/**
 * Uses the focused view's window token and does nothing when no view has focus.
 */
fun hideKeyboard(activity: Activity?, flags: Int = 0) {
    val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    if(activity?.currentFocus?.windowToken != null)
        inputManager?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, flags)
}

/**
 * Toggles rather than shows, so calling it while the keyboard is already open can hide it.
 */
fun showKeyboard(activity: Activity?) {
    val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun showKeyboard(activity: Activity?, view: View, flags: Int = 0) {
    val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputManager?.showSoftInput(view, flags)
}


/**
 * With a null context the metrics are never filled and the width comes back as 0.
 */
fun getScreenWidth(context: Context?): Int {
    val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
    val display = DisplayMetrics()
    windowManager?.defaultDisplay?.getMetrics(display)
    return display.widthPixels
}

fun getScreenHeight(context: Context): Int {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(display)
    return display.heightPixels
}

/**
 * Fills the given array with the view's on-screen x and y and returns that same array; with a null
 * view it comes back untouched.
 */
fun getViewLocationInScreen(view: View?, location: IntArray): IntArray {
    view?.getLocationOnScreen(location)
    return location
}

fun clearApplicationData(activity: Activity?) {
    simpleClearData(activity)
    val intent = Intent(activity, OnBoardingActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // This assignment sets the final flags: the onboarding screen opens in a new task that
    // replaces the existing one.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    activity?.startActivity(intent)
}

fun simpleClearData(activity: Activity?) {
    unregisterGCM(activity?.applicationContext)
    IntercomManager.reset()
    deleteAllTables()
    PreferenceManager.instance.clearPreferences()
    PreferenceManager.instance.clearPreferencesPush()
}

/**
 * Logged in needs both a token and an account id; a missing key reads as the empty default and so
 * counts as absent.
 */
fun userIsLogged(): Boolean = !TextUtils.isEmpty(PreferenceManager.instance.getString("preference.token", "")) && !TextUtils.isEmpty(PreferenceManager.instance.getString("preference.account.id", ""))
fun userHasToken(): Boolean = !TextUtils.isEmpty(PreferenceManager.instance.getString("preference.token", ""))

/**
 * Heuristic on build fields; since && binds tighter than ||, brand and device must both start with
 * generic for that clause to match.
 */
fun isRunningOnEmulator(): Boolean = (Build.FINGERPRINT.startsWith("generic")
        || Build.FINGERPRINT.startsWith("unknown")
        || Build.MODEL.contains("google_sdk")
        || Build.MODEL.contains("Emulator")
        || Build.MODEL.contains("Android SDK built for x86")
        || Build.MANUFACTURER.contains("Genymotion")
        || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
        || "google_sdk" == Build.PRODUCT)

fun getSegmentApiKey(context: Context) = context.getString(R.string.segment_key_prod)

/**
 * Scales by the system display density and truncates; e.g. 16 dp at density 2.0 gives 32 px, and
 * 10 dp at 1.5 gives 15.
 */
fun convertDPToPixel(dp: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()

// The receiver call forms of the view beside the functions above; the JVM names keep clear of
// them.
@JvmName("clearApplicationDataOf")
fun Activity?.clearApplicationData() = clearApplicationData(this)

@JvmName("simpleClearDataOf")
fun Activity?.simpleClearData() = simpleClearData(this)

@JvmName("viewLocationInScreen")
fun View?.getViewLocationInScreen(location: IntArray = IntArray(2)): IntArray = getViewLocationInScreen(this, location)
