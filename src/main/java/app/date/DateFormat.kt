/*
 * Extension helpers convert a Date to a String and back with SimpleDateFormat, building a new
 * formatter on every call; formatting defaults to the device time zone, while parsing defaults to
 * UTC.
 */
package app.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.formatDate(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
    val dateFormatter = SimpleDateFormat(dateFormat, Locale.getDefault())
    dateFormatter.timeZone = timeZone
    return dateFormatter.format(this)
}

fun String.parseDate(
    dateFormat: String = "yyyy-MM-dd HH:mm:ss",
    timeZone: TimeZone = TimeZone.getTimeZone("UTC")
): Date? {
    val dateFormatter = SimpleDateFormat(dateFormat, Locale.getDefault())
    dateFormatter.timeZone = timeZone
    // Input that does not match the pattern returns null instead of throwing.
    return try {
        dateFormatter.parse(this)
    } catch (e: ParseException) {
        null
    }
}
