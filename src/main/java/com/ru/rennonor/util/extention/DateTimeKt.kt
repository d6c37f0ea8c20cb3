package com.ru.rennonor.util.extention

import app.date.formatDate
import app.date.parseDate
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Months
import java.util.TimeZone

/**
 * Compared with the current moment on every read, so the value changes as time passes.
 */
val DateTime.daysDifferenceWithNow: Int get() = Days.daysBetween(this, DateTime.now()).days

val DateTime.monthsDifferenceWithNow: Int get() = Months.monthsBetween(this, DateTime.now()).months

/**
 * Promo date of the catalog ("yyyy-MM-dd", time part ignored) in the given pattern; null when it
 * does not parse.
 */
fun String.formatProductPromoDate(pattern: String): String? =
    parseDate("yyyy-MM-dd", TimeZone.getDefault())?.formatDate(pattern)
