/*
 * Formats phone-number input in a Compose text field as the user types, using libphonenumber's
 * as-you-type formatter for one region. Each filter call runs buildTransformation, which replays
 * the raw text through the shared formatter and then scans the formatted result to build two
 * offset tables. PhoneOffsetMapping reads those tables to move the cursor between raw and
 * formatted text.
 */
package app.phone

import android.telephony.PhoneNumberUtils
import android.text.Selection
import com.google.i18n.phonenumbers.AsYouTypeFormatter
import com.google.i18n.phonenumbers.PhoneNumberUtil
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PhoneNumberTransformation(phoneUtil: PhoneNumberUtil, countryCode: String) : VisualTransformation {
    private val formatter: AsYouTypeFormatter

    init {
        this.formatter = phoneUtil.getAsYouTypeFormatter(countryCode)
    }

    /**
     * Feeds one character and returns the formatted text so far; when hasCursor is true, the
     * formatter also records where that character lands in its output.
     */
    private fun formatWithCursor(ch: Char, hasCursor: Boolean): String? {
        return (if (hasCursor) this.formatter.inputDigitAndRememberPosition(ch) else this.formatter.inputDigit(ch))
    }

    private fun buildTransformation(s: CharSequence, cursorPos: Int):
            Transformation {
        // The formatter accumulates digits across calls, so it must be cleared here, or each
        // keystroke would append the whole text again.
        this.formatter.clear()
        var lastNonSeparator = '\u0000'
        // With text "6502" and cursor 2, the flag is set at index 1, and '5' is fed with the flag
        // when '0' arrives. If the character before the cursor is a separator, the previous digit
        // gets the flag instead.
        val adjustedCursorPos = cursorPos - 1
        var hasCursor = false
        var result: String? = null

        // Each digit is fed to the formatter once the next one is seen, so the
        // digit just before the cursor is fed with its position remembered.
        var index = 0
        var currentIndex = 0
        while (index < s.length) {
            val current = s.get(index)
            val matchedIndex = currentIndex++
            if (PhoneNumberUtils.isNonSeparator(current)) {
                if (lastNonSeparator.code != 0) {
                    result = this.formatWithCursor(lastNonSeparator, hasCursor)
                    hasCursor = false
                }
                lastNonSeparator = current
            }
            if (matchedIndex == adjustedCursorPos) {
                hasCursor = true
            }
            ++index
        }
        // The last digit has no successor, so it is fed here; result stays null when the text
        // holds no non-separator characters.
        if (lastNonSeparator.code != 0) {
            result = this.formatWithCursor(lastNonSeparator, hasCursor)
        }
        // Positions of the digits in the formatted text, and for every formatted
        // position the number of digits before it.
        val originalToTransformed: MutableList<Int> = ArrayList<Int>()
        val transformedToOriginal: MutableList<Int> = ArrayList<Int>()
        if (result != null) {
            var separatorCount = 0

            index = 0
            currentIndex = 0
            while (index < result.length) {
                val digit = result[index]
                val transformedIndex = currentIndex++
                if (!PhoneNumberUtils.isNonSeparator(digit)) {
                    ++separatorCount
                } else {
                    originalToTransformed.add(transformedIndex)
                }
                // If the formatter returns "650-2", the digit positions are 0,1,2,4 and the
                // per-position digit counts are 0,1,2,2,3; the dash counts itself, so it maps to
                // the digit before it.
                transformedToOriginal.add(transformedIndex - separatorCount)
                ++index
            }
        }
        // Each table gets an extra end-of-text entry one past its largest value, 5 and 4 in the
        // example above; for empty input each table is just [0].
        val maxOriginalToTransformed = originalToTransformed.maxOrNull()
        originalToTransformed.add(if (maxOriginalToTransformed != null) maxOriginalToTransformed + 1 else 0)
        val maxTransformedToOriginal = transformedToOriginal.maxOrNull()
        transformedToOriginal.add(if (maxTransformedToOriginal != null) maxTransformedToOriginal + 1 else 0)

        return Transformation(
            result,
            originalToTransformed,
            transformedToOriginal,
        )
    }

    /**
     * The selection end of the given text serves as the cursor, and a null result is shown as an
     * empty string.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        val selectionEnd = Selection.getSelectionEnd(text)
        val transformation = this.buildTransformation(text, selectionEnd)
        val formatted = transformation.getFormatted()
        return TransformedText(
            AnnotatedString(formatted.orEmpty()),
            PhoneOffsetMapping(transformation))
    }

    /**
     * Holds the formatted text and both offset tables; equality, hash and text form cover all
     * three fields, and a null formatted hashes as 0.
     */
    private class Transformation(
        private val formatted: String?,
        private val originalToTransformed: List<Int>,
        private val transformedToOriginal: List<Int>
    ) {
        fun getFormatted(): String? {
            return formatted
        }

        fun getOriginalToTransformed(): List<Int> {
            return originalToTransformed
        }

        fun getTransformedToOriginal(): List<Int> {
            return transformedToOriginal
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Transformation) {
                return false
            }
            if (this.formatted != other.formatted) {
                return false
            }
            return (this.originalToTransformed == other.originalToTransformed &&
                    this.transformedToOriginal == other.transformedToOriginal)
        }

        override fun hashCode(): Int {
            return ((this.formatted.hashCode() * 31) + this.originalToTransformed.hashCode()) *
                    31 + this.transformedToOriginal.hashCode()
        }

        override fun toString(): String {
            return ("Transformation(formatted=" + this.formatted +
                    ", originalToTransformed=" + this.originalToTransformed +
                    ", transformedToOriginal=" + this.transformedToOriginal + ')')
        }
    }

    private class PhoneOffsetMapping(private val transformation: Transformation) :
        OffsetMapping {
        /**
         * Out-of-range offsets are clamped to the first or last entry, so every raw offset maps
         * into the formatted text.
         */
        override fun originalToTransformed(offset: Int): Int {
            val list = transformation.getOriginalToTransformed()
            return list[offset.coerceIn(0, list.size - 1)]
        }

        override fun transformedToOriginal(offset: Int): Int {
            // The offset is used as an index without clamping, so it must lie between 0 and the
            // formatted length.
            return transformation.getTransformedToOriginal()[offset]
        }
    }
}
