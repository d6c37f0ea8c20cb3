/*
 * Shows a modal card asking the user to clear a cart that already holds items before an order is
 * repeated: a purple cart picture, a title, an explanation and two full-width buttons. The dialog
 * keeps no state of its own. Whether it is visible is up to the caller, and it reports back only
 * through its two callbacks, one for clearing and one for cancelling. Back presses and taps
 * outside do nothing, so the caller has to hide the dialog from inside one of those callbacks.
 */
package app.history.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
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
import app.ui.buttons.SecondaryButton
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack

@Composable
fun CartNotEmptyDialog(
    onCartNotEmptyDialogDismissClicked: () -> Unit,
    onClearCartListener: () -> Unit
) {
    // The empty dismiss lambda means a back press or a tap outside calls nothing, so the card
    // stays on screen until the caller stops composing it.
    Dialog(onDismissRequest = {}) {
        // Clip comes before background so that the white fill is drawn inside the 32dp rounded
        // corners; in the other order the corners would paint square. wrapContentHeight lets the
        // card grow with the text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(shape = RoundedCornerShape(32.dp))
                .background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The tint is Unspecified so the drawable keeps its own colours instead of taking
                // the current content colour.
                Icon(
                    painter = painterResource(DrawableRes.ic_cart_purple),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(180.dp),
                    tint = Color.Unspecified
                )
                // The bottom paddings set the vertical rhythm: 18dp under the title, 24dp under
                // the message and 8dp between the two buttons.
                Text(
                    text = "Очистить корзину?",
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 18.dp),
                    color = AppPalette.baseBlack(),
                    textAlign = TextAlign.Center,
                    style = AppTypography.text18ExtraBold20
                )
                // No colour is passed here, unlike the title, so this text takes its colour from
                // the style or the surrounding content colour.
                Text(
                    text = "У вас в корзине уже есть товары. Очистите корзину, чтобы повторить заказ",
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 24.dp),
                    textAlign = TextAlign.Center,
                    style = AppTypography.text14Regular20
                )
                // Both buttons only forward the click to the caller; neither of them closes the
                // dialog itself.
                PrimaryButton(
                    text = "Очистить корзину",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    onClick = { onClearCartListener() }
                )
                SecondaryButton(
                    text = "Отмена",
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onCartNotEmptyDialogDismissClicked() }
                )
            }
        }
    }
}
