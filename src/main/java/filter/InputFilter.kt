package filter

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Rewrites each edit of a text field before it is stored; None keeps the edit as typed.
 */
fun interface InputFilter {
    fun filter(value: TextFieldValue): TextFieldValue

    companion object {
        val None = InputFilter { it }
    }
}
