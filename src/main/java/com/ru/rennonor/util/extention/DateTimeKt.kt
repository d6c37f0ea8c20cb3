package com.ru.rennonor.util.extention

import org.joda.time.b_2
import org.joda.time.g_2
import org.joda.time.n_2

/**
 * Compared with the current moment on every read, so the value changes as time passes.
 */
val b_2.daysDifferenceWithNow: Int get() = g_2.n(this, b_2.B()).p()

val b_2.monthsDifferenceWithNow: Int get() = n_2.p(this, b_2.B()).m()
