/*
 * Shows a fixed-height modal card telling the user that some items are out of stock and should be
 * replaced or removed, with one button to acknowledge it. The same onDismissRequest callback
 * handles a back press, a tap outside and the button, so the caller cannot tell which one fired
 * and must hide the dialog there. The button sits outside the column and is pinned to the bottom
 * of the box, so the column's content has to fit in the space above it.
 */
package app.history.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.resources3.DrawableRes
import app.ui.buttons.PrimaryButton
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack

@Composable
fun WarningReplaceDialog(onDismissRequest: () -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) {
        // The height is fixed at 378dp rather than wrapped. After the 16dp top padding and the
        // 180dp icon, about 182dp remain for both texts plus the button and its 28dp bottom
        // margin, so the texts must stay short enough to end above the button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(378.dp)
                .clip(shape = RoundedCornerShape(32.dp))
                .background(Color.White)
        ) {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(16.dp)
            ) {
                Icon(
                    painter = painterResource(DrawableRes.ic_replace),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(180.dp),
                    tint = Color.Unspecified
                )
                Text(
                    text = "К сожалению, часть товаров нет в наличии",
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally),
                    color = AppPalette.baseBlack(),
                    textAlign = TextAlign.Center,
                    style = AppTypography.text18ExtraBold20
                )
                // Unlike the cart dialog, neither text here has bottom padding; the gap down to
                // the button comes only from the fixed box height.
                Text(
                    text = "Пожалуйста, замените отсутствующие товары или удалите их из заказа",
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center,
                    style = AppTypography.text14Regular20
                )
            }
            // The two padding calls add up to 16dp on each side and 28dp below the button,
            // measured from the box's bottom edge. Passing onDismissRequest directly makes a tap
            // here act exactly like a back press.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 28.dp),
                text = "Выбрать",
                onClick = onDismissRequest,
            )
        }
    }
}
