/*
 * Renders a labelled, multi-line comment box with a live character counter. The caller owns the
 * text through fieldValue and onTextChange, while the composable remembers only whether the field
 * has focus and uses that to pick the border colour. Edits that would push the text past 300
 * characters are ignored. The counter is layered over the bottom-right of the surrounding Box.
 */
package ui.promocode

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources3.FontIds
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import androidx.compose.material3.Text
import app.ui.icons.baseBlack
import app.ui.icons.baseBlue
import app.ui.icons.baseBlue3
import app.ui.icons.baseGray
import app.ui.icons.baseGray3
import app.ui.icons.baseWhiteBG

@Composable
fun CommentField(label: String, fieldValue: String, modifier: Modifier, onTextChange: (String) -> Unit, keyboardActions: KeyboardActions) {
    // 포커스를 가질 수 있도록 하기 위한 requestFocus 선언
    val focusRequester = remember { FocusRequester() }
    // 포커스 상태를 관찰하기 위한 변수 선언
    val focused = remember { mutableStateOf(false) }
    // One gray shared by the label above the field and the counter below it.
    val grayColor = AppPalette.baseGray3()

    // 포커스에 따라 다른 테두리 색상 선택
    val strokeColor = if (focused.value) AppPalette.baseBlue3() else AppPalette.baseGray()
    // Modifier order matters here. The first 8dp top padding sits outside the clip and border,
    // giving a gap under the label. Clipping before background rounds the white fill. The paddings
    // after background are inside the box, and the 28dp bottom inset leaves room for the counter.
    val customBorderAndBackground = Modifier
        .fillMaxWidth()
        .height(128.dp)
        .padding(top = 8.dp)
        .focusRequester(focusRequester)
        .clip(RoundedCornerShape(12.dp))
        .border(BorderStroke(1.dp, strokeColor), RoundedCornerShape(12.dp))
        .onFocusChanged { focusState ->
            // 포커스 상태 변경 시 포커스 상태 업데이트
            if (focused.value != focusState.isFocused) {
                // Writes only on a real change; each write recomposes and switches strokeColor
                // between blue and gray.
                focused.value = focusState.isFocused
            }
        }
        .background(AppPalette.baseWhiteBG()) // 배경 색상 설정을 여기서 수행합니다.
        .padding(top = 12.dp, bottom = 28.dp) // 패딩을 추가하여 텍스트 필드와 배경 사이의 간격 조정
        .padding(horizontal = 12.dp)

    // The caller's modifier sizes the Box, and the counter's BottomEnd alignment is relative to
    // it.
    return Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = label,
                color = grayColor,
                style = AppTypography.text13Regular
            )
            // A change longer than 300 characters is dropped whole, not truncated. For example, a
            // paste that would give 305 characters leaves the text as it was. Newlines are
            // allowed, the view scrolls past 6 lines, and the Done key runs the caller's
            // keyboardActions.
            BasicTextField(
                value = fieldValue,
                onValueChange = {
                    if (it.length <= 300) onTextChange(it)
                },
                modifier = customBorderAndBackground,
                textStyle = TextStyle(
                    color = AppPalette.baseBlack(),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(FontIds.roboto_regular)),
                    letterSpacing = 0.sp,
                    lineHeight = 22.sp
                ),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = keyboardActions,
                singleLine = false,
                maxLines = 6,
                cursorBrush = SolidColor(AppPalette.baseBlue()),
                decorationBox = { innerTextField ->
                    innerTextField()
                },
            )
        }

        // Counts the caller's current value, so it shows "42 / 300" for a 42-character comment.
        Text(
            "${fieldValue.length} / 300",
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(12.dp),
            color = grayColor,
            style = AppTypography.text12Regular14
        )
    }
}
