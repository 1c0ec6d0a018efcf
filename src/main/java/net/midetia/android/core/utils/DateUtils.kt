/*
 * Turns the gap between now and a past date into short labels such as "5h", "12min" or a "dd MMM"
 * day, and wraps SimpleDateFormat for formatting and parsing. The elapsed-time entry points get
 * the current time through getCurrentDate, measure it with the get*BetweenDates functions, and
 * fall back to formatDate once the gap reaches a full day.
 */
package net.midetia.android.core.utils

import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import net.midetia.android.R

/**
 * These four subtract epoch milliseconds with Long division, so results truncate toward zero and
 * are negative when date1 precedes date2; 90 minutes gives 1 hour or 90 minutes.
 */
fun getDaysBetweenDates(date1: Date, date2: Date): Int {
    return ((date1.time - date2.time) / (1000 * 60 * 60 * 24)).toInt()
}

fun getHoursBetweenDates(date1: Date, date2: Date): Int {
    return ((date1.time - date2.time) / (1000 * 60 * 60)).toInt()
}

fun getMinutesBetweenDates(date1: Date, date2: Date): Int {
    return ((date1.time - date2.time) / 1000 / 60).toInt()
}

fun getSecondsBetweenDates(date1: Date, date2: Date): Int {
    return ((date1.time - date2.time) / (1000)).toInt()
}

private fun getEllapsedTimeFormatted(currentDate: Date?, createdDate: Date?, unitCalculReplace: String?): String {

    if (createdDate == null || currentDate == null){
        return ""
    }

    // Zero here means less than 24 hours apart, not the same calendar day.
    val difference = getDaysBetweenDates(currentDate, createdDate)

    if (difference == 0) {

        // A non-empty replacement text stands in for every under-a-day label.
        if (!TextUtils.isEmpty(unitCalculReplace)){
            return unitCalculReplace ?: ""
        }else {
            var hours = getHoursBetweenDates(currentDate, createdDate)
            var unit = "h"
            if (hours == 0) {
                hours = getMinutesBetweenDates(currentDate, createdDate)
                unit = "min"
                if (hours == 0) {
                    hours = getSecondsBetweenDates(currentDate, createdDate)
                    unit = "sec"
                }
            }
            // abs keeps a future createdDate from printing a minus sign; 45 seconds ago yields
            // "45sec".
            val textUnit = "" + Math.abs(hours) + unit
            return textUnit
        }

    } else {
        return formatDate("dd MMM", createdDate)
    }
}

private fun getEllapsedTimeFormattedRespondPosts(currentDate: Date?, createdDate: Date?): String {

    if (createdDate == null || currentDate == null) {
        return ""
    }

    val difference = getDaysBetweenDates(currentDate, createdDate)

    if (difference == 0) {
        // There is no seconds step here, so anything under a minute prints "0min".
        var hours = getHoursBetweenDates(currentDate, createdDate)
        var unit = "h"
        if (hours == 0) {
            hours = getMinutesBetweenDates(currentDate, createdDate)
            unit = "min"
        }
        val textUnit = "" + Math.abs(hours) + unit
        return textUnit
    } else {
        return formatDate("dd MMM", createdDate)
    }
}

fun getEllapsedTimeFormattedRespondPosts(dateCreated: Date): String {
    // A null from getCurrentDate makes the private overload return an empty string.
    return getEllapsedTimeFormattedRespondPosts(getCurrentDate("yyyy/MM/dd HH:mm:ss"), dateCreated)
}

fun getEllapsedTimeFormatted(dateCreated: Date, unitCalculReplace: String? = null): String {
    return getEllapsedTimeFormatted(getCurrentDate("yyyy/MM/dd HH:mm:ss"), dateCreated, unitCalculReplace)
}

fun getCurrentDate(pattern: String): Date? {
    val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    try {
        // Formatting then reparsing truncates now to the pattern's resolution; with the seconds
        // pattern used above, milliseconds are dropped.
        return dateFormat.parse(dateFormat.format(Date()))
    } catch (e: ParseException) {
        e.printStackTrace()
        return null
    }
}

fun formatDate(pattern: String, date: Date): String {
    val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    val formatedDate = dateFormat.format(date)
    return formatedDate
}

/**
 * Returns null instead of throwing when the text does not match the pattern.
 */
fun formatDate(pattern: String, date: String, locale: Locale): Date? {
    try {
        val dateFormat = SimpleDateFormat(pattern, locale)
        return dateFormat.parse(date)
    } catch (e: ParseException) {
        e.printStackTrace()
        return null
    }
}

fun getCurrentYearsMonthDay(): IntArray {
    val calendar = Calendar.getInstance()
    // Calendar.MONTH is zero-based, so January is 0 in the middle slot.
    return intArrayOf(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
}

fun getDayByIndex(context: Context?, index: Int): String {
    // A null context, a missing array or an out-of-range index all give an empty string.
    return context?.resources?.getStringArray(R.array.weekdays)?.getOrNull(index) ?: ""
}

fun formatHourByLocale(context: Context): String {
    // Returns a pattern, not a formatted time: 12-hour with an am/pm marker unless the device uses
    // 24-hour time.
    return if (!DateFormat.is24HourFormat(context)) {
        "hh:mm aaa"
    } else {
        "HH:mm"
    }
}

// The receiver call forms of the DALs; the JVM names keep clear of the functions above.
@JvmName("ellapsedTimeFormatted")
fun Date.getEllapsedTimeFormatted(unitCalculReplace: String? = null): String = getEllapsedTimeFormatted(this, unitCalculReplace)

/**
 * Delegates to the one-argument form, which supplies the current time itself.
 */
@JvmName("ellapsedTimeFormattedRespondPosts")
fun Date.getEllapsedTimeFormattedRespondPosts(): String = getEllapsedTimeFormattedRespondPosts(this)
