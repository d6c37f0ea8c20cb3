/*
 * A labelled single-line text input for address details that keeps no text of its own: it shows
 * fieldValue and sends every edit out through onTextChange, so the caller holds the text. The only
 * local state is whether the field has focus, which sets the border colour and picks which
 * trailing icon appears. A remembered FocusRequester lets the unfocused icon pull focus into the
 * field, and the keyboard options and actions are passed straight through.
 */
package ui.promocode

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources3.FontIds
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.Ic24CloseMGray
import app.ui.icons.Ic24DeleteMGray
import app.ui.icons.baseBlack
import app.ui.icons.baseBlue
import app.ui.icons.baseGray2
import app.ui.icons.baseGray3
import app.ui.icons.baseWhiteBG

/**
 * The modifier goes only on the outer Box; the text field builds its own modifier chain.
 */
@Composable
public fun AddressDetailsField(
    label: String,
    fieldValue: String,
    modifier: Modifier,
    keyboardOptions: KeyboardOptions,
    onTextChange: Function1<String, Unit>,
    keyboardActions: KeyboardActions
): Unit {
    // Remembered so the same requester survives recomposition; requestFocus only works because the
    // text field's modifier attaches it.
    val focusRequester: FocusRequester = remember { FocusRequester() };
    // Starts false and is written only from the onFocusChanged callback, and only when the value
    // really changes.
    val isFocused: MutableState<Boolean> = remember { mutableStateOf(false) };
    Box(modifier = modifier) {
        Column(modifier = Modifier) {
            Text(label, modifier = Modifier, color = AppPalette.baseGray3(), style = AppTypography.text12Regular)
            // Modifier order matters: clip rounds the area, the border is drawn on it, the
            // background fills the clipped shape, and the final 16dp vertical padding sits inside
            // that background. If the caller ignores onTextChange, the field keeps showing the old
            // fieldValue.
            BasicTextField(value = fieldValue, onValueChange = onTextChange,
                    modifier = Modifier.padding(top = 8.dp).fillMaxWidth().wrapContentHeight().focusRequester(focusRequester)
                    .clip(RoundedCornerShape(12.dp))
                    .border(BorderStroke(1.dp, if (isFocused.value) AppPalette.baseGray2() else AppPalette.baseGray3()),
                    RoundedCornerShape(12.dp))
                    .onFocusChanged { it: FocusState -> if (isFocused.value != it.isFocused) { isFocused.value = it.isFocused } }
                    .background(AppPalette.baseWhiteBG())
                    .padding(vertical = 16.dp),
                    textStyle = TextStyle(color = AppPalette.baseBlack(), fontSize = 16.sp,
                    fontFamily = FontFamily(Font(FontIds.roboto_regular)), letterSpacing = 0.sp, lineHeight = 22.sp),
                    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
                    singleLine = true, cursorBrush = SolidColor(AppPalette.baseBlue()),
                    decorationBox = { innerTextField: @Composable () -> Unit ->
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // Without a trailing icon the text keeps an end inset of its own
                        Box(modifier = Modifier.weight(1.0F).padding(start = 12.dp, end = if (fieldValue.isEmpty()) 12.dp else 0.dp)) {
                            // A BasicTextField decorationBox must call innerTextField exactly
                            // once, here inside a weighted Box that takes the width the icon does
                            // not use.
                            innerTextField()
                        }
                        // Not focused with text: the icon moves focus into the field
                        if (!isFocused.value && !fieldValue.isEmpty()) {
                            // Tapping focuses the field, onFocusChanged sets isFocused to true,
                            // and the next composition swaps this icon for the delete icon.
                            // Example: with text "12" and no focus, the close icon shows; one tap
                            // switches to the delete icon.
                            AppIcons.Ic24CloseMGray(null, Modifier.clickable(indication = ripple(bounded = false),
                                    interactionSource = remember { MutableInteractionSource() }) { focusRequester.requestFocus() }
                                    .padding(horizontal = 12.dp))
                        }
                        // Focused with text: the icon empties the field
                        if (isFocused.value && !fieldValue.isEmpty()) {
                            // The field only empties once the caller passes "" back as fieldValue;
                            // then no icon shows and the text gets its 12dp end inset, while focus
                            // stays in the field.
                            AppIcons.Ic24DeleteMGray(null, Modifier.clickable(indication = ripple(bounded = false),
                                    interactionSource = remember { MutableInteractionSource() }) { onTextChange("") }
                                    .padding(horizontal = 12.dp))
                        }
                    }
                })
        }
    }
}
