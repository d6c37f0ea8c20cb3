/*
 * Two Compose Material buttons styled from the app palette and typography: a filled red primary
 * button, and a secondary button with a tinted gray background and red text. Both have a 48 dp
 * minimum height and a 28 dp corner radius. Both take elevation as an optional parameter that
 * defaults to null.
 */
package app.ui.buttons

import androidx.compose.runtime.Composable
import app.ui.icons.AppTypography
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import app.ui.icons.AppPalette
import app.ui.icons.baseRed
import app.ui.icons.gray55
import app.ui.icons.white

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    elevation: ButtonElevation? = null
) {
    // The click is also guarded by enabled, and when disabled the background drops to 60% alpha of
    // the same red.
    Button(
        onClick = { if (enabled) onClick() },
        modifier = modifier.defaultMinSize(minHeight = Dp(48f)),
        enabled = enabled,
        shape = RoundedCornerShape(Dp(28f)),
        elevation = elevation,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppPalette.baseRed(),
            disabledBackgroundColor = AppPalette.baseRed().copy(alpha = 0.6f)
        )
    ) {
        Text(
            text = text,
            modifier = Modifier,
            style = AppTypography.text14SemiBold,
            color = AppPalette.white()
        )
    }
}

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    elevation: ButtonElevation? = null
) {
    // There is no enabled parameter, so this button is always clickable; only its background
    // colour is set, at 55% alpha.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = Dp(48f)),
        shape = RoundedCornerShape(Dp(28f)),
        elevation = elevation,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppPalette.gray55().copy(alpha = 0.55f)
        )
    ) {
        Text(
            text = text,
            modifier = Modifier,
            style = AppTypography.text14SemiBold,
            color = AppPalette.baseRed()
        )
    }
}
