package app.ui.buttons

import androidx.compose.runtime.Composable
import app.ui.icons.AppTypography
import app.ui.icons.ThemeColors
import app.ui.icons.getBaseRed
import app.ui.icons.getGray55
import app.ui.icons.getWhite
import n0.r0_2
import n1.h_2
import s1.d2_2
import v0.c3_2
import v0.i_2

@Composable
fun PrimaryButton(
    modifier: h_2 = h_2,
    title: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    elevation: v0.h_2? = null
) {
    // The click handler checks enabled again, so onClick never runs while enabled is false.
    i_2.a(
        onClick = { if (enabled) onClick() },
        modifier = r0_2.h(modifier, 0f, b3.h_2.j(48f), 1, null),
        enabled = enabled,
        shape = s0.g_2.c(b3.h_2.j(28f)),
        elevation = elevation,
        colors = v0.g_2.a(
            backgroundColor = ThemeColors.getBaseRed(),
            disabledBackgroundColor = d2_2.l(ThemeColors.getBaseRed(), 0.6f, 0f, 0f, 0f, 14, null)
        )
    ) {
        c3_2.b(
            text = title,
            modifier = h_2,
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
    modifier: h_2 = h_2,
    title: String,
    onClick: () -> Unit,
    elevation: v0.h_2? = null
) {
    i_2.a(
        onClick = onClick,
        modifier = r0_2.h(modifier, 0f, b3.h_2.j(48f), 1, null),
        shape = s0.g_2.c(b3.h_2.j(28f)),
        elevation = elevation,
        colors = v0.g_2.a(
            backgroundColor = d2_2.l(ThemeColors.getGray55(), 0.55f, 0f, 0f, 0f, 14, null)
        )
    ) {
        c3_2.b(
            text = title,
            modifier = h_2,
            style = AppTypography.getText14SemiBold(),
            color = ThemeColors.getBaseRed()
        )
    }
}
