/*
 * Formats the raw field text with libphonenumber's as-you-type formatter. Cursor offsets are
 * mapped between raw and shown text by matching raw characters, in order, against the formatted
 * string.
 */
package transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Shows the typed number formatted for the region as it is typed (e.g. "+7 912 345-67-89"); the
 * field's value stays the raw input.
 */
class PhoneVisualTransformation(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val regionCode: String,
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        // Each call builds a fresh formatter because it keeps every digit fed to it. Reusing one
        // would append this text to the previous input.
        val formatter = phoneNumberUtil.getAsYouTypeFormatter(regionCode)
        var formatted = ""
        // Each inputDigit returns the whole text formatted so far, so the last result is kept.
        // Empty input leaves "".
        text.text.forEach { formatted = formatter.inputDigit(it) }
        val raw = text.text

        val offsetMapping = object : OffsetMapping {
            // For raw "79" shown as "+7 9", offset 1 skips '+', matches '7' at index 1 and returns
            // 2.
            override fun originalToTransformed(offset: Int): Int {
                if (offset <= 0) return 0
                var typed = 0
                formatted.forEachIndexed { index, c ->
                    if (typed < raw.length && c == raw[typed]) typed++
                    if (typed == offset) return index + 1
                }
                // Reached when fewer than offset raw characters appear in the formatted text, so
                // the cursor goes to its end.
                return formatted.length
            }

            override fun transformedToOriginal(offset: Int): Int {
                var typed = 0
                // Counts the raw characters matched before the offset. In "+7 9", offset 3 passes
                // '+', '7' and ' ' and gives 1.
                for (index in 0 until minOf(offset, formatted.length)) {
                    if (typed < raw.length && formatted[index] == raw[typed]) typed++
                }
                return typed
            }
        }
        return TransformedText(AnnotatedString(formatted), offsetMapping)
    }
}
