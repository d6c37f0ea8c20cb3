/*
 * Draws a red left-chevron icon that works as a back button and calls the supplied callback when
 * it is tapped.
 */
package categories

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.icons.AppIcons
import app.ui.icons.Ic24ChevLLeftRed

internal class BackButtonText(
    private val onClick: () -> Unit,
    private val changed: Int,
) {

    /**
     * This must run inside a composition, because it calls remember.
     */
    @Composable
    fun Content() {
        // The icon itself is the touch target. The unbounded ripple spreads past the icon's edges.
        // The remembered interaction source survives recomposition, so press state is kept.
        AppIcons.Ic24ChevLLeftRed(
            contentDescription = "Вернуться назад",
            modifier = Modifier
                .padding(start = 16.dp)
                .clickable(
                    indication = ripple(bounded = false),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { onClick() }
                ),
        )
    }
}
