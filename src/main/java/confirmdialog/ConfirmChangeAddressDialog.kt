/*
 * Shows a modal confirmation dialog before the delivery address is changed, built with Compose
 * Material 3 inside a platform Dialog window. A white rounded card stacks a padded text block
 * above a row of two buttons. The dialog holds no state and only forwards user actions to the two
 * callbacks the caller supplies, so showing or hiding it is left to that caller.
 */
package confirmdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui.buttons.PrimaryButton
import app.ui.buttons.SecondaryButton
import app.ui.icons.AppTypography
import app.ui.icons.AppPalette
import app.ui.icons.baseBlack

/**
 * The cancel button and any dismissal of the window, such as a back press or a tap outside, both
 * call onDismissRequest, while only the continue button calls onConfirmDialogClicked. The caller
 * must hide the dialog in either callback, since nothing here closes it.
 */
@Composable
fun ConfirmChangeAddressDialog(onDismissRequest: () -> Unit, onConfirmDialogClicked: () -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) {
        // Clipping comes before background so the white fill is cut to the 32 dp rounded corners
        // instead of painting a square behind them.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(32.dp))
                    .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The card itself has no padding, so this inner column and the button row below each
            // set their own insets, which lets the buttons sit closer to the edges than the text.
            Column(
                modifier =
                    Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .padding(top = 24.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    "Изменить адрес доставки?",
                    modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                    color = AppPalette.baseBlack(),
                    textAlign = TextAlign.Center,
                    style =
                        AppTypography.text18ExtraBold20,
                )
                // A non-breaking space joins the possessive to the word after it, so a line wrap
                // never separates them.
                Text(
                    "Это может повлиять на цену товаров, их\u00a0наличие и стоимость доставки",
                    modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
                    color = AppPalette.baseBlack(),
                    textAlign = TextAlign.Start,
                    style =
                        AppTypography.text14Regular20,
                )
            }
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Equal weights split the row width evenly between both buttons after the 16 dp
                // gap is taken out.
                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    text = "Отмена",
                    onClick = onDismissRequest,
                )
                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    text = "Продолжить",
                    onClick = onConfirmDialogClicked,
                )
            }
        }
    }
}
