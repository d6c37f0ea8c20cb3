/*
 * Clears a TextView by assigning it empty text.
 */
package app.extensions

import android.widget.TextView

fun TextView.clearText() {
    text = ""
}
