package net.midetia.android.core.utils

import android.text.TextUtils

import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import net.midetia.android.view.vo.NotificationDataFrequencyVO

/**
 * StringUtils contains helper methods over a String
 */

/**
 * Generate random password e.g.: kAB9qzV5
 */
fun generateRandomPassword(): String {
    // Builds eight characters drawn from a 56-symbol alphabet using SecureRandom.
    var randomPassword = ""
    val random = SecureRandom()

    (0..7).forEach {
        // nextDouble() is in [0, 1), so the index floors to 0..55, one value per alphabet
        // character. The alphabet omits i, l, o, I, L, O, 0 and 1, and 56 must match its length.
        val randomIndex = random.nextDouble() * 56
        randomPassword += "abcdefghjkmnpqrstuvwxyzABCDEFGHJKMNPQRSTUVWXYZ23456789+@".substring(
            randomIndex.toInt(), (randomIndex + 1).toInt())
    }
    return randomPassword
}

/**
 * Uppercase the first letter from a string
 * @param value String
 * @return String
 */
fun upperCaseFirstLetter(value: String): String = if (TextUtils.isEmpty(value)) {
    ""
} else {
    // An empty value returns "". Only the first UTF-16 char is uppercased: "daily" becomes
    // "Daily".
    StringBuilder().append(value.substring(0, 1).toUpperCase()).append(value.substring(1)).toString()
}

/**
 * Extract the two first letters from a string for the avatar text
 * @param value String
 * @return String
 */
fun extractTwoFirstLetterFromString(value: String): String = if (value.isEmpty() || (value.length == 1)) {
    value
} else {
    value.substring(0, 2)
}

/**
 * Extract the first letters from a string for the avatar text
 * @param value String
 * @return String
 */
fun extractFirstLetterFromString(value: String): String = if (value.isEmpty()) {
    value
} else {
    value.substring(0, 1)
}

/**
 * Extract the two last letters from a string for the avatar text
 * @param value String
 * @return String
 */
fun extractTwoLastLetterFromString(value: String): String = if (value.isEmpty() || (value.length == 1)) {
    value
} else {
    // "Mention" gives "on".
    value.substring(value.length - 2, value.length)
}

/**
 * Return the name of the alert frequency; for the "default" key the name of the
 * default frequency is added in parentheses
 */
fun getFormattedAlertFrequencyText(alertFrequencyKey: String, defaultFreqKey: String,
                                   frequencies: List<NotificationDataFrequencyVO>): String {
    // Shows the name of the "default" entry with the default frequency's name, e.g. "Default
    // (Daily)". Unknown keys give empty names, down to " ()".
    return if (alertFrequencyKey == "default") {
       val freq = frequencies.find { it.key == alertFrequencyKey }?.name ?: ""
       val defaultFreq = frequencies.find { it.key == defaultFreqKey }?.name ?: ""
       upperCaseFirstLetter(freq) + " (" + upperCaseFirstLetter(defaultFreq) + ")"
    } else {
        upperCaseFirstLetter(frequencies.find { it.key == alertFrequencyKey }?.name ?: "")
    }
}

/**
 * Method to return a formatted number regarding the locale
 * @param number Long
 * @return String
 */
fun formatNumber(number: Long): String {
    // The cast requires the default locale's NumberFormat to be a DecimalFormat, otherwise it
    // throws ClassCastException. Grouping follows the locale: 1234567 becomes "1,234,567" in US
    // English.
    val format = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
    val symbol = format.decimalFormatSymbols
    format.decimalFormatSymbols = symbol
    return format.format(number)
}

/**
 * Method to return a formatted number regarding the locale
 * @param number Int
 * @return String
 */
fun formatNumber(number: Int): String {
    val format = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
    val symbol = format.decimalFormatSymbols
    format.decimalFormatSymbols = symbol
    return format.format(number)
}

fun formatLongValueNumber(number: Long): String {

    // Engineering notation: the exponent is a multiple of 3 with at least two digits, so the last
    // two characters are the exponent digits.
    val formatter = DecimalFormat("###E00")
    // Array with the letters.
    // 0 will show nothing.
    val suffixes = arrayOf("", "K", "M", "B", "T")
    val returnString = formatter.format(number)

    // Get the last character
    val lastCharacter = Character.getNumericValue(returnString[returnString.length - 1])
    // And the second last
    val secondCharacter = Character.getNumericValue(returnString[returnString.length - 2])

    // Reads the two exponent digits as a number: "E06" gives 6, and suffixes[6 / 3] is "M". Exponents
    // of 15 or more index past the array, so values must stay below 10^15.
    val suffixIndex: Int = Integer.valueOf(secondCharacter.toString() + lastCharacter)!!

    // We set the letter on the value
    // 0 will erase the letter, 1 is thousand, etc...
    var finalString = returnString.replace("E[0-9][0-9]".toRegex(), suffixes[suffixIndex / 3])

    // Then we remove the character before the last one while the string is longer
    // than 5 characters or matches digits, a dot and an uppercase letter

    while (finalString.length > 5 || finalString.matches("[0-9]+\\.[A-Z]".toRegex())) {
        // Each pass drops the character before the suffix: "1.2345K" becomes "1.234K", then
        // "1.23K", and stops at 5 characters.
        finalString = (finalString.substring(0, finalString.length - 2) +
            finalString.substring(finalString.length - 1))
    }

    return finalString
}

// The receiver call forms ChartProvider and the view use; the JVM names keep clear of the
// functions above, which compile to the same signatures.
@JvmName("upperCaseFirstLetterOf")
fun String.upperCaseFirstLetter(): String = upperCaseFirstLetter(this)

@JvmName("extractTwoFirstLetterOf")
fun String.extractTwoFirstLetterFromString(): String = extractTwoFirstLetterFromString(this)

@JvmName("extractTwoLastLetterOf")
fun String.extractTwoLastLetterFromString(): String = extractTwoLastLetterFromString(this)

@JvmName("formatNumberOf")
fun Long.formatNumber(): String = formatNumber(this)

@JvmName("formatNumberOf")
fun Int.formatNumber(): String = formatNumber(this)

@JvmName("formatLongValueNumberOf")
fun Long.formatLongValueNumber(): String = formatLongValueNumber(this)
