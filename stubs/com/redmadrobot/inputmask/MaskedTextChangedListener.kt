// Stand-in for com.redmadrobot.inputmask.MaskedTextChangedListener (input-mask-android, not
// served): formats an EditText's text by a mask such as "+7 ([000]) [000] [00] [00]" ('0' a digit,
// '9' an optional digit, 'A'/'a' a letter, '_'/'-' a letter or digit inside [...]; other characters
// are fixed) and reports the filled state, the typed value and the formatted text.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy

/**
 * autoskip is kept here but never read, unlike input-mask-android, which uses it when deleting to
 * jump over fixed characters.
 */
open class MaskedTextChangedListener(
    var primaryFormat: String,
    var affineFormats: List<String> = emptyList(),
    var affinityCalculationStrategy: AffinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING,
    var autocomplete: Boolean = true,
    var autoskip: Boolean = false,
    private val field: EditText,
    var listener: TextWatcher? = null,
    var valueListener: ValueListener? = null,
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private class Result(val formatted: String, val extracted: String, val complete: Boolean)

    private var afterText = ""
    private var caretPosition = 0

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(text: CharSequence?, cursorPosition: Int, before: Int, count: Int) {
        val isDeletion = before > 0 && count == 0
        val result = apply(text?.toString().orEmpty(), autocomplete && !isDeletion)
        afterText = result.formatted
        caretPosition = if (isDeletion) minOf(cursorPosition, afterText.length) else afterText.length
        valueListener?.onTextChanged(result.complete, result.extracted, afterText)
        listener?.onTextChanged(text, cursorPosition, before, count)
    }

    override fun afterTextChanged(edit: Editable?) {
        field.removeTextChangedListener(this)
        edit?.replace(0, edit.length, afterText)
        field.setSelection(minOf(caretPosition, field.length()))
        field.addTextChangedListener(this)
        listener?.afterTextChanged(edit)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (autocomplete && hasFocus) {
            val result = apply(field.text?.toString().orEmpty(), true)
            afterText = result.formatted
            caretPosition = afterText.length
            field.setText(afterText)
            field.setSelection(caretPosition)
            valueListener?.onTextChanged(result.complete, result.extracted, afterText)
        }
    }

    private fun apply(text: String, autocomplete: Boolean): Result {
        val formats = listOf(primaryFormat) + affineFormats
        // Only the primary format is used unless the strategy is PREFIX, unlike
        // input-mask-android, which scores every format under each strategy and picks the best.
        if (affinityCalculationStrategy != AffinityCalculationStrategy.PREFIX || formats.size == 1) {
            return applyFormat(primaryFormat, text, autocomplete)
        }
        return formats.map { applyFormat(it, text, autocomplete) }
            .maxBy { it.formatted.commonPrefixWith(text).length }
    }

    private fun applyFormat(format: String, text: String, autocomplete: Boolean): Result {
        val out = StringBuilder()
        val extracted = StringBuilder()
        var i = 0
        var inBlock = false
        var complete = true
        var stopped = false
        for (m in format) {
            if (m == '[') { inBlock = true; continue }
            if (m == ']') { inBlock = false; continue }
            if (stopped) {
                if (inBlock && (m == '0' || m == 'A' || m == '_')) complete = false
                continue
            }
            if (inBlock && m in "09Aa_-") {
                while (i < text.length && !accepts(m, text[i])) i++
                if (i < text.length) {
                    out.append(text[i]); extracted.append(text[i]); i++
                } else if (m == '0' || m == 'A' || m == '_') {
                    complete = false; stopped = true
                }
            } else if (i < text.length && text[i] == m) {
                out.append(m); i++
            } else if (i < text.length || autocomplete) {
                out.append(m)
            } else {
                stopped = true
            }
        }
        return Result(out.toString(), extracted.toString(), complete)
    }

    private fun accepts(slot: Char, c: Char): Boolean = when (slot) {
        '0', '9' -> c.isDigit()
        'A', 'a' -> c.isLetter()
        else -> c.isLetterOrDigit()
    }
}
