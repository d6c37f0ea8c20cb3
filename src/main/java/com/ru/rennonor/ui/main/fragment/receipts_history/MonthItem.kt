/*
 * A selectable month with a label, a checked flag, and its first and last days formatted as text.
 */
package com.ru.rennonor.ui.main.fragment.receipts_history

import java.text.SimpleDateFormat
import java.util.Calendar

class MonthItem(private val simpleDateFormatter: SimpleDateFormat, val title: String, val date: Calendar?, var isChecked: Boolean = false) {
    val formattedEndDate: String
        get() = (date?.clone() as Calendar).run {
            add(Calendar.MONTH, 1)
            add(Calendar.DAY_OF_MONTH, -1)
            simpleDateFormatter.format(time)
        }

    val formattedDate: String
        get() = simpleDateFormatter.format(date!!.time)
}
