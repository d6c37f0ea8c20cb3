/*
 * Renders a labelled text input around the Material TextField, where the caller owns the text
 * through value and onValueChange, while the cursor selection and composition live in a remembered
 * TextFieldValue. Each edit runs through inputFilter before it is stored, and the caller hears
 * about it only when the filtered text differs from value. A non-empty supportingText turns the
 * indicator and placeholder red and appears under the field.
 */
package ui.promocode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.icons.AppTypography
import filter.InputFilter
import app.ui.icons.AppPalette
import app.ui.icons.baseBlack
import app.ui.icons.baseGray
import app.ui.icons.baseGray3
import app.ui.icons.baseRed

@Composable
fun TextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    label: String? = null,
    supportingText: String? = null,
    placeholder: String? = null,
    inputFilter: InputFilter = InputFilter.None,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    maxLines: Int = Integer.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // remember has no keys, so the cursor-at-end selection is built once from the first value;
    // later changes to value replace only the text through copy and keep the current selection.
    val textFieldState = remember {
        mutableStateOf(
            TextFieldValue(text = value, selection = TextRange(value.length)),
        )
    }
    // Reads and writes go through the MutableState, so assigning state from the edit callback
    // triggers recomposition.
    var state by textFieldState

    // The caller's modifier sizes this column, which spaces the label, the field and the
    // supporting text 8dp apart, while the field itself fills the column's width.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The label is drawn above the field in gray, outside the Material field's own slots.
        label?.let {
            Text(
                text = it,
                style = AppTypography.text13Regular,
                color = AppPalette.baseGray3(),
            )
        }

        // The edit lambda is rebuilt whenever value, inputFilter or onValueChange change, so it
        // always compares against the current value.
        TextField(
            // Text always follows value; selection and composition are kept in the local state.
            value = state.copy(text = value),
            onValueChange = remember(textFieldState, inputFilter, value, onValueChange) {
                { newValue ->
                    state = inputFilter.filter(newValue)
                    // Comparing with value skips edits that leave the text unchanged: with value
                    // "AB", moving the cursor gives "AB" again and no callback fires.
                    if (value != state.text) onValueChange(state.text)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            textStyle = AppTypography.text16Regular.copy(
                color = AppPalette.baseBlack(),
                fontWeight = FontWeight(500),
            ),
            label = {
                if (placeholder != null) {
                    // The placeholder fills the Material label slot.
                    Text(
                        text = placeholder,
                        color = if (!supportingText.isNullOrEmpty()) AppPalette.baseRed() else AppPalette.baseGray(),
                    )
                }
            },
            trailingIcon = trailingIcon,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = maxLines,
            shape = RoundedCornerShape(12.dp),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = AppPalette.baseGray().copy(alpha = 0.3f),
                focusedIndicatorColor = if (!supportingText.isNullOrEmpty()) AppPalette.baseRed() else AppPalette.baseGray(),
                unfocusedIndicatorColor = if (!supportingText.isNullOrEmpty()) AppPalette.baseRed() else AppPalette.baseGray(),
            ),
        )

        // The message is shown whenever it is non-null, but the red indicator above needs it
        // non-empty.
        supportingText?.let {
            Text(
                modifier = Modifier.padding(horizontal = 5.dp),
                text = it,
                style = AppTypography.text13Regular,
                color = AppPalette.baseRed(),
            )
        }
    }
}
