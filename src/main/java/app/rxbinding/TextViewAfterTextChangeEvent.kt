package app.rxbinding

import android.text.Editable
import android.widget.TextView

/**
 * A event for when the text of a `TextView` has changed.
 */
data class TextViewAfterTextChangeEvent(val view: TextView, val editable: Editable?)
