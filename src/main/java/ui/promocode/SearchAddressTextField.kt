/*
 * Composable search field that shows a caller-owned string, passes each edit through an
 * InputFilter before reporting it upward, and hides the software keyboard on the IME search
 * action. A remembered TextFieldValue keeps selection and composition between recompositions,
 * while its text is always replaced by the caller's value.
 */
package ui.promocode

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import filter.InputFilter
import app.ui.icons.baseBlack
import app.ui.icons.baseGray
import app.ui.icons.baseGray2
import app.ui.icons.baseGray3
import app.ui.icons.baseWhiteBG

@Composable
fun SearchAddressTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    moveCursorToEnd: Boolean,
    resetAddressClickedState: () -> Unit,
    label: String? = null,
    valueFilter: InputFilter = InputFilter.None,
    content: (@Composable () -> Unit)? = null,
    maxLines: Int = Int.MAX_VALUE,
    focusManager: SoftwareKeyboardController? = null,
) {
    var textState by remember { mutableStateOf(TextFieldValue("")) }
    // With moveCursorToEnd the selection collapses to the end of value, e.g. "Main" gives
    // TextRange(4), overriding wherever the user placed the cursor for as long as the flag stays
    // true.
    val text =
        if (moveCursorToEnd) textState.copy(text = value, selection = TextRange(value.length)) else textState.copy(text = value)
    // Runs when the IME search action is triggered
    val onSearch = remember<KeyboardActionScope.() -> Unit>(focusManager) { { focusManager?.hide() } }
    // Edits are filtered and stored before reporting, so onValueChange fires only when the
    // filtered text differs from value, and not for cursor moves alone. resetAddressClickedState
    // runs on every change, selection-only ones included.
    TextField(
        value = text,
        onValueChange = {
            textState = valueFilter.filter(it)
            if (value != textState.text) onValueChange(textState.text)
            resetAddressClickedState()
        },
        modifier = modifier,
        placeholder = {
            if (label != null) Text(label, color = AppPalette.baseGray())
        },
        trailingIcon = content,
        enabled = enabled,
        singleLine = true,
        maxLines = maxLines,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = onSearch),
        shape = RoundedCornerShape(12.dp),
        textStyle = AppTypography.text16Regular.copy(color = AppPalette.baseBlack()),
        colors = TextFieldDefaults.textFieldColors(
            focusedIndicatorColor = AppPalette.baseGray2(),
            unfocusedIndicatorColor = AppPalette.baseGray3(),
            backgroundColor = AppPalette.baseWhiteBG(),
        ),
    )
}
