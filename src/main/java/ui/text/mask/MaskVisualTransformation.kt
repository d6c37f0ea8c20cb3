/*
 * Renders raw input through a bracketed mask for Compose. Literal mask characters are copied, and
 * each CharMode slot shows an input character, the hidden symbol or the placeholder. applyMask
 * rebuilds the display string on every filter call, while the offset mapping is built once from
 * the mask alone, and filter pairs the two. Mode changes come from nextMode.
 */
package ui.text.mask

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import mask.format.MaskMode.CharMode
import mask.format.MaskMode
import mask.format.MaskMode.PlainMode
import mask.format.nextMode

class MaskVisualTransformation(
    private val mask: String,
    private val showFullMask: Boolean = true,
    private val hiddenSymbol: Char? = '*',
    placeholder: Char? = '_',
    isTerminated: Boolean = true,
) : VisualTransformation {

    /**
     * When the full mask is not shown, no placeholders are drawn, so this is null whenever
     * showFullMask is false.
     */
    private val placeholderSymbol = if (showFullMask) placeholder else null

    private var lastMaskIndex = -1

    private val offsetMapping: OffsetMapping by lazy { createOffsetMapping() }

    init {
        // For an open-ended mask the position before the last closing bracket keeps taking input
        if (!isTerminated) lastMaskIndex = mask.indexOfLast { it == ']' || it == '}' } - 1
    }

    @SuppressWarnings("LocalVariableName")
    private fun createOffsetMapping(): OffsetMapping {
        val _mappingItems = mutableListOf<Pair<Int, Int>>()

        var countPlain = 0
        var countTemplates = 0
        var modeOpenEndIndex = 0

        // Each bracket adds an anchor, and countTemplates removes the bracket characters from
        // transformed positions. For "([000])", '[' at index 1 gives (0, 1), and ']' at index 5
        // adds 3 inner characters and gives (3, 4).
        mask.forEachIndexed { index, value ->
            if (value == '[' || value == '{') {
                _mappingItems.add(Pair(countPlain, index - countTemplates))
                modeOpenEndIndex = index
                countTemplates++
            } else if (value == ']' || value == '}') {
                countPlain += index - modeOpenEndIndex - 1
                _mappingItems.add(Pair(countPlain, index - countTemplates))
                countTemplates++
            }
        }
        return MaskOffsetMapping(_mappingItems)
    }

    private fun applyMask(text: String): String {
        val out = StringBuilder()
        var textIndex = 0
        var mode: MaskMode = PlainMode
        for (maskIndex in mask.indices) {
            val maskSymbol = mask[maskIndex]
            mode = nextMode(mode, maskSymbol)
            if (mode == PlainMode) {
                out.append(maskSymbol)
                continue
            }
            if (mode is CharMode) {
                // Once the input runs out and the full mask is off, output stops here and drops
                // later literals too: for a mask of three slots only, text "12" gives "12", and
                // with the full mask it gives "12_".
                if (textIndex >= text.length && !showFullMask) break

                // The loop repeats only at lastMaskIndex, where it takes all remaining input; in a
                // terminated mask it runs once per slot.
                do {
                    // A hidden slot shows hiddenSymbol only while input remains; if hiddenSymbol
                    // is null, the slot falls back to the placeholder.
                    val char = if (mode.hidden) textIndex.takeIf { textIndex < text.length }?.let { hiddenSymbol } else text.getOrNull(textIndex)
                    when (char) {
                        null -> placeholderSymbol
                        else -> char
                    }?.also { out.append(it) }
                    textIndex++
                } while (maskIndex == lastMaskIndex && textIndex < text.length)
            }
        }
        return out.toString()
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val maskApplied = applyMask(text.text)
        return TransformedText(AnnotatedString(maskApplied), object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int =
                offsetMapping.originalToTransformed(offset)

            // Cursor positions inside trailing placeholders map past the typed text, so they are
            // clamped to its length.
            override fun transformedToOriginal(offset: Int): Int =
                offsetMapping.transformedToOriginal(offset).coerceAtMost(text.length)
        })
    }

    /**
     * Compares the effective placeholder and lastMaskIndex rather than the raw constructor
     * arguments, so instances that differ only in an unused placeholder are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MaskVisualTransformation

        if (mask != other.mask) return false
        if (showFullMask != other.showFullMask) return false
        if (hiddenSymbol != other.hiddenSymbol) return false
        if (placeholderSymbol != other.placeholderSymbol) return false
        if (lastMaskIndex != other.lastMaskIndex) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mask.hashCode()
        result = 31 * result + showFullMask.hashCode()
        result = 31 * result + (hiddenSymbol?.hashCode() ?: 0)
        result = 31 * result + (placeholderSymbol?.hashCode() ?: 0)
        result = 31 * result + lastMaskIndex
        return result
    }
}
