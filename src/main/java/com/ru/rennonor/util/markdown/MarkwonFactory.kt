package com.ru.rennonor.util.markdown

import android.content.Context
import android.content.res.Resources
import ev.e_2
import iv.a_2
import jv.b_2
import jv.f_2
import kv.c_2
import kotlin.math.roundToInt

/**
 * Each call builds a new instance from the given context.
 */
fun createMarkwon(context: Context): e_2 {
    val config: f_2 = f_2
            .a_2()
            .h(0)
            .i(dpToPx(7))
            .g()
    return e_2
            .a(context)
            .a(c_2.l(context))
            .a(b_2.l(config))
            .a(a_2.l())
            .a(lv.e_2.m())
            .build()
}
/**
 * Uses the system display metrics, not the context's. 7 dp at 480 dpi is 7 × 3 = 21 px.
 */
private fun dpToPx(dp: Int): Int {
    return (dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)).roundToInt()
}
