/*
 * Builds a Markwon markdown renderer with task list, table, strikethrough and HTML plugins. Tables
 * have no border, and cells are padded by 7 dp converted to pixels.
 */
package com.ru.rennonor.util.markdown

import android.content.Context
import android.content.res.Resources
import io.noties.markwon.Markwon
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.tables.TableTheme
import io.noties.markwon.ext.tasklist.TaskListPlugin
import io.noties.markwon.html.HtmlPlugin
import kotlin.math.roundToInt

fun createMarkwon(context: Context): Markwon {
    val config: TableTheme = TableTheme
            .Builder()
            .tableBorderWidth(0)
            .tableCellPadding(dpToPx(7))
            .build()
    return Markwon
            .builder(context)
            .usePlugin(TaskListPlugin.create(context))
            .usePlugin(TablePlugin.create(config))
            .usePlugin(StrikethroughPlugin.create())
            .usePlugin(HtmlPlugin.create())
            .build()
}
/**
 * Uses the system display metrics rather than a context's: 7 dp at 420 dpi is 7 × 2.625 = 18.375,
 * rounded to 18 px.
 */
private fun dpToPx(dp: Int): Int {
    return (dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)).roundToInt()
}
