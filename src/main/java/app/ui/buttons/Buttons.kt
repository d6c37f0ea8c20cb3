package app.ui.buttons

import androidx.compose.runtime.Composable
import app.ui.icons.AppTypography
import app.ui.icons.ThemeColors
import app.ui.icons.getBaseRed
import app.ui.icons.getGray55
import app.ui.icons.getWhite
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    elevation: ButtonElevation? = null
) {
    // The click handler checks enabled again, so onClick never runs while enabled is false.
    Button(
        onClick = { if (enabled) onClick() },
        modifier = modifier.defaultMinSize(minHeight = Dp(48f)),
        enabled = enabled,
        shape = RoundedCornerShape(Dp(28f)),
        elevation = elevation,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ThemeColors.getBaseRed(),
            disabledBackgroundColor = ThemeColors.getBaseRed().copy(alpha = 0.6f)
        )
    ) {
        Text(
            text = title,
            modifier = Modifier,
            style = AppTypography.getText14SemiBold(),
            color = ThemeColors.getWhite()
        )
    }
}

/**
 * Unlike PrimaryButton, this button has no enabled parameter and passes onClick through unchanged,
 * so every click reaches it.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    elevation: ButtonElevation? = null
) {
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = Dp(48f)),
        shape = RoundedCornerShape(Dp(28f)),
        elevation = elevation,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ThemeColors.getGray55().copy(alpha = 0.55f)
        )
    ) {
        Text(
            text = title,
            modifier = Modifier,
            style = AppTypography.getText14SemiBold(),
            color = ThemeColors.getBaseRed()
        )
    }
}
