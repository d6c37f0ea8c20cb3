/*
 * Returns a new builder holding a copy of the text, with the first occurrence of the substring
 * colored by a foreground span. If the substring is absent, the text is copied without any span.
 */
package app.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

fun CharSequence.colorSubstring(color: Int, subText: String): SpannableStringBuilder =
    SpannableStringBuilder().apply {
        val string = SpannableString.valueOf(this@colorSubstring)
        // indexOf finds only the first match. For example, "abcabc" with "bc" colors positions 1
        // to 3. An empty substring matches at 0 and adds a zero-length span.
        this@colorSubstring.indexOf(subText).takeIf { it >= 0 }?.let {
            string.setSpan(
                ForegroundColorSpan(color),
                it,
                it + subText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        append(string)
    }
