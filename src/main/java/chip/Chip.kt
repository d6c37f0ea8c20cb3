/*
 * Draws a pill-shaped toggle chip: a Surface with a circular shape whose background color follows
 * checked, holding a toggleable Row with a label and an optional icon. The chip keeps no state of
 * its own. The caller owns checked and must flip it in onClick, or the chip never changes its
 * look. When checked, the chip shows white text and a white close icon on red; otherwise it shows
 * red text on gray.
 */
package chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.Ic24CloseMGray
import app.ui.icons.baseRed
import app.ui.icons.gray55
import app.ui.icons.white

@Composable
fun Chip(
    text: String = "Chip",
    checked: Boolean = false,
    onClick: () -> Unit = NoOpAction
) = Surface(
    modifier = Modifier.padding(4.dp),
    shape = CircleShape,
    color = if (checked) AppPalette.baseRed() else AppPalette.gray55(),
) {
    // onValueChange gets the new value but drops it and calls onClick with no argument, so the
    // caller must work out the next state from its own checked.
    Row(
        modifier = Modifier.toggleable(
            value = checked,
            onValueChange = { onClick() }
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .align(Alignment.CenterVertically),
            color = if (checked) AppPalette.white() else AppPalette.baseRed(),
            style = AppTypography.text14SemiBold,
        )

        // The close icon is added only in the checked state, so an unchecked chip ends at the
        // text's own 16dp padding.
        if (checked) {
            AppIcons.Ic24CloseMGray(
                null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 12.dp),
                tint = AppPalette.white()
            )
        }
    }
}
