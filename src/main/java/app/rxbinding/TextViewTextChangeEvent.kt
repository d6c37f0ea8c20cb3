package app.rxbinding

import android.widget.TextView

/**
 * A event for text changes on a `TextView`.
 */
data class TextViewTextChangeEvent(
    val view: TextView,
    val text: CharSequence,
    val start: Int,
    val before: Int,
    val count: Int
)
