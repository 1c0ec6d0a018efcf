/*
 * Extension and top-level helpers for Android screens: orientation checks, Picasso image loading,
 * fragment transactions, chained Bundle writes, one-shot layout callbacks, soft-keyboard control,
 * thread dispatch and date arithmetic. The functions share no state and can be called in any
 * order. Every image loader puts R.drawable.ic_default_mention on error, and each one taking a
 * String url swaps an empty url first so that the error path is reached. Fragment and presenter
 * helpers that take weak references do nothing, or return null or an empty value, once the
 * referent is gone.
 */
package net.midetia.android.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.picasso.Picasso

import java.io.File
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import net.midetia.android.R
import net.midetia.android.core.network.ws.DataSyncService
import net.midetia.android.view.activity.AbstractActivity
import net.midetia.android.view.component.CircleBitmapTransformation
import net.midetia.android.view.component.RoundedCornerBitmapTransformation
import net.midetia.android.view.presenter.AbstractPresenter

/**
 * Reads the current configuration on each access, so it follows rotation; an undefined orientation
 * makes both isPortrait and isLandscape false.
 */
val Activity.isPortrait get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

val Activity.isLandscape get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

// the call forms the callers use beside the properties
@JvmName("isPortraitCall") fun Activity.isPortrait() = isPortrait
@JvmName("isLandscapeCall") fun Activity.isLandscape() = isLandscape
@JvmName("isPortraitOf") fun isPortrait(activity: Activity) = activity.isPortrait
@JvmName("isLandscapeOf") fun isLandscape(activity: Activity) = activity.isLandscape

/**
 * The clicked View is dropped, so onClick only learns that navigation was tapped.
 */
fun Toolbar.setNavigation(iconRes: Int, onClick: () -> Unit) {
    navigationIcon = ContextCompat.getDrawable(context, iconRes)
    setNavigationOnClickListener { onClick() }
}

// An empty url is replaced by a dummy one so that Picasso falls back to the error drawable.
fun ImageView.loadBasicImage(url: String) {
    Picasso.get().load(if (url.isEmpty()) "http://" else url).error(R.drawable.ic_default_mention).into(this)
}

fun ImageView.loadImageUri(uri: Uri) {
    Picasso.get().load(uri).error(R.drawable.ic_default_mention).into(this)
}

fun ImageView.loadCircleImage(url: String) {
    Picasso.get().load(if (url.isEmpty()) "http://" else url)
            .error(R.drawable.ic_default_mention)
            .transform(CircleBitmapTransformation(context, R.color.gray_border_avatar, R.dimen.border_width_avatar))
            .into(this)
}

/**
 * Differs from loadCircleImage(url) only in passing -1 where that one passes the border colour and
 * width resources.
 */
fun ImageView.loadCircleImageNoBorder(url: String) {
    Picasso.get().load(if (url.isEmpty()) "http://" else url)
            .error(R.drawable.ic_default_mention)
            .transform(CircleBitmapTransformation(context, -1, -1))
            .into(this)
}

/**
 * A resource id cannot be empty, so there is no url substitution here.
 */
fun ImageView.loadCircleImage(resId: Int) {
    Picasso.get().load(resId)
            .error(R.drawable.ic_default_mention)
            .transform(CircleBitmapTransformation(context, R.color.gray_border_avatar, R.dimen.border_width_avatar))
            .into(this)
}

/**
 * fit() waits until the view is measured. The optional callbacks are null-safe, and the Exception
 * given to onError is not passed on to error.
 */
fun ImageView.loadRoundedCornerImage
        (url: String,
         success: (() -> Unit)? = null,
         error: (() -> Unit)? = null,
         key : String = "RoundedCornerBitmapTransformation") {
    Picasso.get().load(if (url.isEmpty()) "http://" else url)
            .fit()
            .error(R.drawable.ic_default_mention)
            .transform(RoundedCornerBitmapTransformation(context, R.color.gray_border_avatar, R.dimen.border_width_avatar, key))
            .into(this, object : com.squareup.picasso.Callback {
                override fun onSuccess() {
                    success?.invoke()
                }

                override fun onError(e: Exception) {
                    error?.invoke()
                }
            })
}

/**
 * Unlike the overload above, this has no fit() and no callbacks, and passes transparent plus
 * dimensCorner where that one passes the border colour and width.
 */
fun ImageView.loadRoundedCornerImage(url: String, dimensCorner : Int, key : String = "RoundedCornerBitmapTransformation") {
    Picasso.get().load(if (url.isEmpty()) "http://" else url)
            .error(R.drawable.ic_default_mention)
            .transform(RoundedCornerBitmapTransformation(context, android.R.color.transparent, dimensCorner, key))
            .into(this)
}

fun Context.getResColor(res: Int): Int = ContextCompat.getColor(this, res)

// the two-argument call form of MentionManager and ChartProvider
@JvmName("getResColorOf") fun getResColor(context: Context, res: Int): Int = context.getResColor(res)

/**
 * commit() only schedules the transaction, so findFragmentById straight after may still return
 * null; after onSaveInstanceState it throws IllegalStateException.
 */
fun FragmentManager.addFragment(containerViewId: Int, fragment: Fragment, tag: String) {
    beginTransaction().add(containerViewId, fragment, tag).commit()
}

fun AppCompatActivity.addFragment(containerViewId: Int, fragment: Fragment, tag: String) {
    supportFragmentManager.addFragment(containerViewId, fragment, tag)
}

fun AppCompatActivity.findFragmentById(id: Int): Fragment? {
    return supportFragmentManager.findFragmentById(id)
}

/**
 * Returns null when the activity has already been collected.
 */
fun WeakReference<AppCompatActivity>.findFragmentById(id: Int): Fragment? {
    return this.get()?.findFragmentById(id)
}

/**
 * Silently adds nothing when the manager has been collected.
 */
fun WeakReference<FragmentManager>.addFragment(containerViewId: Int, fragment: Fragment, tag: String) {
    this.get()?.addFragment(containerViewId, fragment, tag)
}

/**
 * Returns the same Bundle so writes chain, e.g. Bundle().putIntExt("a", 1).putStringExt("b", "x").
 */
fun Bundle.putBooleanExt(key: String, value: Boolean): Bundle {
    putBoolean(key, value)
    return this
}

fun Bundle.putStringExt(key: String, value: String): Bundle {
    putString(key, value)
    return this
}

fun Bundle.putBundleExt(key: String, value: Bundle): Bundle {
    putBundle(key, value)
    return this
}

fun Bundle.putIntExt(key: String, value: Int): Bundle {
    putInt(key, value)
    return this
}

/**
 * The parameter shadows View.paddingTop, so the new top is used while the other three paddings are
 * kept.
 */
fun View.paddingTop(paddingTop: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
}

/**
 * Runs action once, at the first global layout after the call, and then unregisters itself.
 */
fun View.doOnGlobalLayout(action: (View) -> Unit) {
    val vto = viewTreeObserver
    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The action runs before removal, so if it throws, the listener stays registered and
            // fires again.
            action.invoke(this@doOnGlobalLayout)
            // The captured observer may have been replaced; then remove from the view's current one.
            if (vto.isAlive) {
                vto.removeOnGlobalLayoutListener(this)
            } else {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    })
}

/**
 * When mContext.get() is null, these return "" and an empty array rather than throwing.
 */
fun AbstractPresenter<*>.getString(resId: Int): String = mContext.get()?.getString(resId) ?: ""
fun AbstractPresenter<*>.getStringArray(resId: Int): Array<String> = mContext.get()?.resources?.getStringArray(resId) ?: arrayOf()

/**
 * Replaces any listener set before; both callbacks are required.
 */
fun Spinner.onItemSelected(
        nothingSelected: ((AdapterView<*>?) -> Unit),
        onItemSelected: ((AdapterView<*>?, View?, Int, Long) -> Unit)
) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
            nothingSelected.invoke(parent)
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            onItemSelected.invoke(parent, view, position, id)
        }
    }
}

fun EditText.textContent(): String = this.text.toString()

/**
 * Null for an Activity that is not an AbstractActivity, and while the service is not bound yet
 * (the caller's answer may come before the binding).
 */
fun Activity.syncService(): DataSyncService? = (this as? AbstractActivity<*, *>)?.syncService

/**
 * Second-to-last element: [a, b, c] gives b, while [a] and [] give null.
 */
fun <E> List<E>.beforeLast(): E? {
    if (isNullOrEmpty() || size <= 1) return null
    return this[size - 2]
}

/**
 * Re-posts the same value so observers fire again after it was changed in place; postValue
 * delivers on the main thread later, and a null value is delivered as null.
 */
fun <T> MutableLiveData<T>.notifyData() {
    postValue(value)
}

/**
 * use closes both streams even if copyTo throws; the file is overwritten, not appended to.
 */
fun File.copyInputStreamToFile(inputStream: InputStream) {
    inputStream.use { input ->
        this.outputStream().use { output ->
            input.copyTo(output)
        }
    }
}

/**
 * Always queued, even from the main thread, so it runs after the current message; false means the
 * main looper is quitting.
 */
fun toUIThread(call: () -> Unit): Boolean {
    return Handler(Looper.getMainLooper()).post {
        call.invoke()
    }
}

/**
 * GlobalScope ties the work to no lifecycle, so it keeps running until the returned Job is
 * cancelled or call finishes.
 */
fun launch(call: () -> Unit): Job {
    return GlobalScope.launch {
        call.invoke()
    }
}

/**
 * SHOW_IMPLICIT is a request the input method may ignore, for instance if the focus request
 * failed.
 */
fun EditText.showKeyboard() {
    this.requestFocus()
    val imm: InputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun EditText.hideKeyboard() {
    this.clearFocus()
    val imm: InputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * currentFocus is captured before clearFocus so its window token can still be used; with no
 * focused view the token is null and nothing is hidden.
 */
fun Activity.hideKeyboard() {
    val currentFocus = this.currentFocus
    currentFocus?.clearFocus()
    val imm: InputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
}

/**
 * MATCH_DEFAULT_ONLY counts only activities in CATEGORY_DEFAULT, the same set startActivity would
 * resolve.
 */
fun PackageManager.willResolveIntent(intent: Intent): Boolean =
        !queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()

/**
 * Negative minutes subtract; Calendar rolls fields over, e.g. 23:50 plus 20 gives 00:10 on the
 * next day, in the default time zone.
 */
fun Date.plusMinutes(minutes: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.MINUTE, minutes)

    return calendar.time
}

/**
 * E.g. 10:15:42.500 becomes 10:15:00.000; minutes and above are kept.
 */
fun Date.clearSeconds(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    return calendar.time
}

/**
 * The year is compared as well because day-of-year alone would match the same date in other years;
 * both calendars use the device's default time zone.
 */
fun Date.isToday(): Boolean {
    val currentCalendar = Calendar.getInstance()
    val compareCalendar = Calendar.getInstance()
    compareCalendar.time = this

    return (compareCalendar.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR)
            && compareCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR))
}

// No-op.
fun BottomNavigationView.removeShiftMode() {
}
