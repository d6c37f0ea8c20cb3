/*
 * Draws a labelled phone input whose border, background and error message depend on whether the
 * current raw text is a valid number for the RU region. The caller owns the text: each edit
 * shorter than 13 characters is passed to onPhoneChanged, and the field shows whatever phone value
 * comes back. Validation runs on every recomposition through a private PhoneNumberUtil extension
 * that treats empty, unparsable and invalid input alike as invalid, so an empty field starts with
 * the error styling. Display formatting is handed to PhoneVisualTransformation, which gets the
 * same util instance and region.
 */
package ui.promocode

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ru.rennonor.R
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import app.ui.icons.AppTypography
import transformation.PhoneVisualTransformation
import app.ui.icons.AppPalette
import app.ui.icons.alertFillColor
import app.ui.icons.baseBlack
import app.ui.icons.baseGray
import app.ui.icons.baseGray3
import app.ui.icons.baseRed
import app.ui.icons.baseBorder
import app.ui.icons.blur
import app.ui.icons.cursorColor
import app.ui.icons.errorBackground
import app.ui.icons.errorText
import app.ui.icons.textColor

/**
 * phone is the raw text, not the formatted form, because formatting is only visual. onPhoneChanged
 * therefore receives the text as typed.
 */
@Composable
fun PhoneField(
    label: String,
    phone: String,
    modifier: Modifier,
    onPhoneChanged: (String) -> Unit
) {

    val phoneFocusRequester = remember { FocusRequester() }
    // getInstance returns the library's shared instance, and remembering it saves the lookup on
    // each recomposition.
    val phoneUtil = remember { PhoneNumberUtil.getInstance() }
    // This calls the private String extension below, because the member isValidNumber takes a
    // parsed PhoneNumber and not a String.
    val isValidPhone = phoneUtil.isValidNumber(phone)

    Box(modifier = modifier) {

        Column(
            modifier = Modifier
        ) {

            Text(
                text = label,
                style = AppTypography.text14Medium,
                color = AppPalette.baseGray()
            )

            // The decorationBox only draws the inner field, so all framing comes from the modifier
            // chain. The first padding sits outside the border and the last one inside it, because
            // modifiers apply from outer to inner in chain order.
            BasicTextField(
                value = phone,
                onValueChange = {
                    if (it.length < 13) {
                        // An edit of 13 or more characters is dropped and the old value stays. For
                        // example, +79991234567 has 12 characters and is accepted, but typing a
                        // 13th character has no effect.
                        onPhoneChanged(it)
                    }
                },
                modifier = Modifier
                    .padding(
                        top = 8.dp
                    )
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .focusRequester(phoneFocusRequester)
                    .clip(RoundedCornerShape(12.dp))
                    .border(
                        if (isValidPhone) BorderStroke(1.dp, AppPalette.baseBorder()) else BorderStroke(1.dp, AppPalette.baseRed()),
                        RoundedCornerShape(12.dp)
                    )
                    .background(if (isValidPhone) AppPalette.blur() else AppPalette.errorBackground())
                    .padding(
                        horizontal = 12.dp,
                        vertical = 16.dp
                    ),
                enabled = true,
                textStyle = TextStyle(
                    color = AppPalette.textColor(),
                    fontSize = 16.sp,
                    fontFamily = Font(R.font.roboto_regular).toFontFamily(),
                    letterSpacing = 0.sp,
                    lineHeight = 22.sp
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done
                ),
                singleLine = true,
                visualTransformation = PhoneVisualTransformation(phoneUtil, "RU"),
                cursorBrush = SolidColor(AppPalette.cursorColor()),
                decorationBox = { innerTextField -> innerTextField() }
            )

            Spacer(
                modifier = Modifier
                    .height(12.dp)
            )

            // The error text and its extra spacer appear only while the number is invalid, empty
            // input included. The column grows taller in that state.
            if (!isValidPhone) {
                // This is a fixed error message drawn in the error text color.
                Text(
                    modifier = Modifier,
                    text = "\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435",
                    style = AppTypography.text14Medium,
                    color = AppPalette.errorText()
                )

                Spacer(
                    modifier = Modifier
                        .height(20.dp)
                )
            }

            // This fixed hint is shown whether or not the number is valid.
            Text(
                modifier = Modifier,
                text = "\u0415\u0441\u043b\u0438 \u0445\u043e\u0442\u0438\u0442\u0435 \u0434\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u043d\u043e\u043c\u0435\u0440, \n\u0443\u043a\u0430\u0436\u0438\u0442\u0435 \u0435\u0433\u043e \u0432 \u043a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0438",
                style = AppTypography.text14Medium,
                color = AppPalette.baseGray()
            )

        }

    }

}

/**
 * RU is the default region, so a number with no leading plus is read as a national RU number,
 * while one with a plus and a country code is parsed by that code. Empty input returns false
 * before any parsing is tried.
 */
private fun PhoneNumberUtil.isValidNumber(phoneNumberStr: String): Boolean {
    if (phoneNumberStr.isEmpty()) return false
    return try {
        val phoneNumber = this.parse(phoneNumberStr, "RU")
        // isValidNumber checks the parsed number against the region's length and prefix metadata,
        // so a number that parses can still be invalid.
        phoneNumber?.let { this.isValidNumber(it) } ?: false
    } catch (e: NumberParseException) {
        // A parse failure, such as text with no digits, counts as invalid instead of throwing
        // during composition.
        false
    }
}
