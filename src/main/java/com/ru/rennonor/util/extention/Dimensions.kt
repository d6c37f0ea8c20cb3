package com.ru.rennonor.util.extention

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts dp to px with the system display density; 16 dp at density 3.0 gives 48 px.
 */
fun getPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

@JvmName("intGetPx")
fun Int.getPx(): Int = getPx(this)

val Int.px: Int
    @JvmName("intPx") get() = getPx(this)
