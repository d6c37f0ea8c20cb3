/*
 * Wraps a TextField so that a caller-supplied factory rebuilds its formatting config (input
 * filter, visual transformation and keyboard type) from the focus state. On every focus change the
 * new focus flag is stored, the factory is asked for a fresh config, and on blur the raw value is
 * passed through that config's input filter. The TextField gets the same filter and transformation
 * for live input.
 */
package ui.promocode

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun FormattedTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    label: String? = null,
    placeholder: String? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    supportingText: String? = null,
    visualTransformationFactory: (Boolean) -> TextFieldConfig = DefaultStateFactory
) {
    val isFocusedState = remember { mutableStateOf(false) }
    // The config is remembered per factory instance, so a caller that passes a new lambda on each
    // recomposition rebuilds it each time. The first config is built with focus false.
    val state = remember(visualTransformationFactory) { mutableStateOf(visualTransformationFactory(isFocusedState.value)) }

    var isFocused by isFocusedState

    // On focus loss the current value is run through the formatter and reported if it changed
    val updatedModifier = modifier.onFocusChanged {
        isFocused = it.isFocused
        // This runs before the blur filtering below, so the filter applied on blur comes from the
        // unfocused config.
        state.value = visualTransformationFactory(isFocused)

        if (!isFocused) {
            val filtered = state.value.inputFilter.filter(TextFieldValue(value)).text

            if (filtered != value) {
                onValueChange.invoke(
                    filtered
                )
            }
        }
    }

    // When the field is unfocused and empty, no visual transformation is applied. Otherwise the
    // current config's transformation is used.
    TextField(
        modifier = updatedModifier,
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        label = label,
        placeholder = placeholder,
        supportingText = supportingText,
        inputFilter = state.value.inputFilter,
        trailingIcon = trailingIcon,
        visualTransformation = if (!isFocused && value.isEmpty()) VisualTransformation.None else state.value.visualTransformation,
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = state.value.keyboardType)
    )
}
