/*
 * index is recomputed on every composition from value's position in items, and both arrows read it
 * to decide whether they can step.
 */
package app.ui.pickers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack

/**
 * Picks one of items: the value shown between a step up and a step down, each tap moving one
 * item and reporting it through onValueChange.
 */
@Composable
fun <T> ItemPicker(
    label: (T) -> String,
    value: T,
    onValueChange: (T) -> Unit,
    items: List<T>,
    width: Dp
) {
    // indexOf gives the first equal entry, or -1 when value is not in items; with -1 both arrows
    // are disabled.
    val index = items.indexOf(value)
    Column(Modifier.width(width), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            "▲",
            Modifier.clickable(enabled = index > 0) { onValueChange(items[index - 1]) }.padding(8.dp),
            color = AppPalette.baseBlack()
        )
        Text(label(value), color = AppPalette.baseBlack(), style = AppTypography.text24ExtraBold)
        Text(
            "▼",
            Modifier.clickable(enabled = index in 0 until items.lastIndex) { onValueChange(items[index + 1]) }
                .padding(8.dp),
            color = AppPalette.baseBlack()
        )
    }
}
