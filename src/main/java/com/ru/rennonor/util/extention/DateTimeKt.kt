package com.ru.rennonor.util.extention

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Months

/**
 * Compared with the current moment on every read, so the value changes as time passes.
 */
val DateTime.daysDifferenceWithNow: Int get() = Days.daysBetween(this, DateTime.now()).days

val DateTime.monthsDifferenceWithNow: Int get() = Months.monthsBetween(this, DateTime.now()).months
