/*
 * Draws a search field whose text is owned by the caller: the field shows `value` and reports each
 * edit through `onValueChange`, and the caller must pass the new text back for it to appear. The
 * text field, the search icon and the placeholder all use one FocusRequester, so taps on either
 * the icon or the placeholder move focus into the field and open the keyboard. Pressing the
 * keyboard's search key hides the keyboard and hands the current text to `onSearchClick`. A clear
 * icon appears only while there is text, and optional leading and trailing slots sit outside the
 * rounded input area.
 */
package com.rennonor.delivery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ru.rennonor.R
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.Ic24CloseMGray
import app.ui.icons.Ic24SearchSGray
import app.ui.icons.baseBlack
import app.ui.icons.baseGray
import app.ui.icons.baseRed
import app.ui.icons.baseWhiteBG
import app.ui.icons.white

/**
 * The caller must supply `clear`, `value`, `onValueChange`, `onSearchClick` and `modifier`, since
 * they have no defaults. `clear` only signals the tap, so the caller has to reset `value` itself.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SearchBar(
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    clear: () -> Unit,
    value: String,
    onValueChange: (String) -> Unit,
    onSearchClick: (String) -> Unit,
    onTrailingClick: (() -> Unit)? = null,
    modifier: Modifier,
    enabled: Boolean = true,

    ) {
    // The controller can be null, so every show or hide call below uses a safe call and is then
    // skipped.
    val keyboardController = LocalSoftwareKeyboardController.current
    // This same instance is attached to the text field through `focusRequester` below, and it is
    // also used by the icon and placeholder taps. `requestFocus` only takes effect once the field
    // using it has been composed.
    val focusRequester = FocusRequester()

    Box(
        modifier = modifier.background(color = AppPalette.white()),
        contentAlignment = Alignment.Center
    ) {

        // The row has a fixed height of 52dp, and 4dp of vertical padding leaves 44dp for its
        // content.
        Row(
            modifier = Modifier.height(52.dp).padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            leadingIcon?.invoke()

            // `weight(1f)` makes the rounded input area fill all the width the leading and
            // trailing slots leave free.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .background(color = AppPalette.baseWhiteBG(), shape = RoundedCornerShape(22.dp))
            ) {
                // The search icon ignores `enabled`. It always asks for focus and the keyboard,
                // just as the placeholder does for an enabled field.
                AppIcons.Ic24SearchSGray(
                    null,
                    Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 7.dp, end = 6.dp)
                        .clickable(
                            indication = ripple(bounded = false),
                            interactionSource = remember { MutableInteractionSource() }
                        ) {
                            focusRequester.requestFocus()
                            keyboardController?.show()
                        }
                )

                // An edit whose resulting text starts with a space is dropped, so the caller is
                // not told and `value` stays the same. For example, typing a space into an empty
                // field gives " ", which is rejected, while "milk bread" passes. On the search
                // key, `onSearchClick` gets `value`, which is the last text the caller passed in.
                BasicTextField(
                    value = value,
                    onValueChange = {
                        if (it.startsWith(" ")) return@BasicTextField
                        onValueChange.invoke(it)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(focusRequester),
                    enabled = enabled,
                    textStyle = TextStyle(
                        color = AppPalette.baseBlack(),
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(R.font.roboto_regular)),
                        letterSpacing = 0.sp,
                        lineHeight = 18.sp
                    ),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        imeAction = ImeAction.Search
                    ),
                    keyboardActions = KeyboardActions(onSearch = {
                        keyboardController?.hide()
                        onSearchClick(value)
                    }),
                    singleLine = true,
                    cursorBrush = SolidColor(AppPalette.baseRed()),
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // The placeholder is composed only while `value` is empty. It shares
                            // the `CenterStart` Box with `innerTextField`, which is drawn after it
                            // and so sits on top.
                            if (value.isEmpty()) {
                                // Taps on the placeholder focus the field, or go to onTrailingClick when it is disabled
                                Row(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null
                                        ) {
                                            // A disabled field cannot take focus, so a tap does
                                            // nothing if `onTrailingClick` is null.
                                            if (!enabled) onTrailingClick?.invoke()
                                            else {
                                                focusRequester.requestFocus()
                                                keyboardController?.show()
                                            }
                                        },
                                ) {
                                    // This label is a fixed string and uses `text14Medium`, while
                                    // typed text is drawn at 13sp.
                                    Text(
                                        text = "Найти продукты",
                                        color = AppPalette.baseGray(),
                                        style = AppTypography.text14Medium,
                                    )
                                }
                            }
                            // This is the editable text itself. It has to be called inside
                            // `decorationBox` for the field to show its text and take input.
                            innerTextField()
                        }
                    },
                )

                // The clear icon disappears as soon as the caller sets `value` back to empty.
                if (value.isNotEmpty()) {
                    AppIcons.Ic24CloseMGray(
                        null,
                        Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 7.dp)
                            .clickable(
                                indication = ripple(bounded = false),
                                interactionSource = remember { MutableInteractionSource() }
                            ) { clear.invoke() }
                    )
                }
            }

            // This slot comes after the rounded area. `onTrailingClick` is not attached to it here
            // and is only called from taps on the placeholder of a disabled field.
            trailingIcon?.invoke()
        }
    }
}
