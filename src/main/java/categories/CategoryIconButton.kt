/*
 * Draws a red search icon, inset 16 dp from the end edge, that calls the supplied callback when it
 * is tapped.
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
import app.ui.icons.Ic24SearchMRed

internal class CategoryIconButton(
    private val onClick: () -> Unit,
    private val changed: Int,
) {

    @Composable
    fun Content() {
        // No content description is set, so accessibility services get no label for this tap
        // target. The ripple and the remembered interaction source work as they do in
        // BackButtonText.
        AppIcons.Ic24SearchMRed(
            contentDescription = null,
            modifier = Modifier
                .padding(end = 16.dp)
                .clickable(
                    indication = ripple(bounded = false),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { onClick() }
                ),
        )
    }
}
