/*
 * Groups the keyboard type, input filter and visual transformation a text field needs into one
 * sealed set of presets. Every preset uses InputFilter.None.
 */
package ui.promocode

import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import filter.InputFilter
import ui.text.mask.MaskVisualTransformation

sealed class TextFieldConfig(
    val keyboardType: KeyboardType,
    val inputFilter: InputFilter,
    val visualTransformation: VisualTransformation
) {
    /**
     * Numeric keyboard with the digits shown as four space-separated groups of four.
     */
    class CardNumberType : TextFieldConfig(
        keyboardType = KeyboardType.Number,
        inputFilter = InputFilter.None,
        visualTransformation = MaskVisualTransformation("[0000] [0000] [0000] [0000]", false)
    )

    /**
     * Numeric keyboard with two two-digit groups split by a slash.
     */
    class ExpiryDateType : TextFieldConfig(
        keyboardType = KeyboardType.Number,
        inputFilter = InputFilter.None,
        visualTransformation = MaskVisualTransformation("[00]/[00]", false)
    )

    /**
     * Ordinary text keyboard with the text shown unchanged.
     */
    class PlainTextType : TextFieldConfig(
        keyboardType = KeyboardType.Text,
        inputFilter = InputFilter.None,
        visualTransformation = VisualTransformation.None
    )
}
