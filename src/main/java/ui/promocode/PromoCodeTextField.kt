/*
 * Renders a single-line promo code input inside a bordered white card, with a copy-to-clipboard
 * icon, an optional red message and a caller-supplied slot underneath. The text is not stored
 * here: the caller passes value in and gets edits through onValueChange, so it must keep the
 * returned text and pass it back for the field to update. A non-empty placeholder acts as an error
 * state, turning the border red and showing the message under the card. Pressing the keyboard's
 * Done action hides the keyboard first and then calls onCompleteClicked.
 */
package ui.promocode

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.icons.AppTypography
import app.resources3.DrawableRes
import app.resources3.FontIds
import app.ui.icons.AppPalette
import app.ui.icons.baseBlack
import app.ui.icons.baseBlue
import app.ui.icons.baseBlue3
import app.ui.icons.baseRed

/**
 * placeholder is shown as message text below the card, not as a hint inside the empty field.
 * buttonBox is composed inside the decoration box, so it shares the decoration column and its 4.dp
 * spacing.
 */
@Composable
fun PromoCodeTextField(
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    value: String,
    onValueChange: (String) -> Unit,
    onCompleteClicked: () -> Unit,
    buttonBox: @Composable () -> Unit,
) {
    // keyboardController can be null when no software keyboard controller is present; the safe
    // call in onDone then skips hiding but still runs onCompleteClicked.
    val keyboardController = LocalSoftwareKeyboardController.current
    val clipboardManager = LocalClipboardManager.current
    val focusRequester = FocusRequester()

    Column(
        modifier = modifier
    ) {
        // Every edit has its spaces removed before it reaches the caller, so typing or pasting "AB
        // 12 C" yields "AB12C". KeyboardCapitalization.Characters only asks the keyboard for
        // capitals and nothing here uppercases the text, so lowercase input still arrives as
        // typed.
        BasicTextField(
            value = value,
            onValueChange = { onValueChange(it.replace(" ", "")) },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            textStyle = TextStyle(
                color = AppPalette.baseBlack(),
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(FontIds.roboto_medium)),
                lineHeight = 22.sp
            ),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                    onCompleteClicked.invoke()
                }
            ),
            singleLine = true,
            cursorBrush = SolidColor(AppPalette.baseBlue()),
            decorationBox = { innerTextField ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The border colour comes from placeholder: null or an empty string gives
                    // baseBlue3, and any other text gives baseRed at 80% opacity.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = Color.White
                        ),
                        elevation = CardDefaults.cardElevation(0.dp),
                        border = BorderStroke(
                            1.dp,
                            if (placeholder.isNullOrEmpty()) {
                                AppPalette.baseBlue3()
                            } else {
                                AppPalette.baseRed().copy(alpha = 0.8f)
                            }
                        )
                    ) {
                        // The 10.dp vertical padding inside the 56.dp card leaves 36.dp of height,
                        // and the centred row keeps the text line and the 24.dp icon vertically
                        // aligned within it.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 13.5.dp, vertical = 10.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // weight(1f) gives the text whatever width is left after the
                                // icon's 19.dp start padding and 24.dp size. A long single-line
                                // code then scrolls inside that space instead of pushing the icon
                                // out of the card.
                                Box(
                                    modifier = Modifier.weight(1f)
                                ) {
                                    innerTextField()
                                }

                                Icon(
                                    painter = painterResource(DrawableRes.ic_copy_number),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(start = 19.dp)
                                        .size(24.dp)
                                        .clickable {
                                            // Copies the value parameter, which is the text the
                                            // caller last stored after space removal, not any text
                                            // that is still pending in the field.
                                            clipboardManager.setText(
                                                AnnotatedString(
                                                    value
                                                )
                                            )
                                        },
                                    tint = AppPalette.baseRed()
                                )
                            }
                        }
                    }

                    // The message appears whenever placeholder is non-null. An empty string still
                    // adds a Text row and its 4.dp gap, while the border stays blue.
                    placeholder?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(horizontal = 5.dp),
                            color = AppPalette.baseRed(),
                            style = AppTypography.text13Regular
                        )
                    }

                    // Composed last, so the caller's content always sits below the card and below
                    // the message when one is shown.
                    buttonBox()
                }
            }
        )
    }
}
