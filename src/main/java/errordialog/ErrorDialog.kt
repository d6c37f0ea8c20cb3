/*
 * Shows a modal error dialog in Compose: a white rounded card with the centred message above one
 * full-width primary button. Back presses and taps outside call onDismissClicked, and the button
 * calls onConfirmClicked. Nothing here clears the message, so the caller hides the dialog by
 * passing null.
 */
package errordialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack

/**
 * Shows errorMessage with one button; nothing is shown while errorMessage is null.
 */
@Composable
fun showErrorDialog(
    errorMessage: String?,
    buttonText: String,
    onDismissClicked: () -> Unit,
    onConfirmClicked: () -> Unit,
) {
    // Returning before Dialog takes the window out of composition as soon as the caller sets the
    // message back to null.
    if (errorMessage == null) return
    Dialog(onDismissRequest = onDismissClicked) {
        // clip comes before background so the white fill follows the 32dp corners; padding is
        // last, so it sits inside the fill.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(32.dp))
                .background(Color.White)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                errorMessage,
                modifier = Modifier.fillMaxWidth(),
                color = AppPalette.baseBlack(),
                textAlign = TextAlign.Center,
                style = AppTypography.text14Regular20,
            )
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = buttonText,
                onClick = onConfirmClicked,
            )
        }
    }
}
