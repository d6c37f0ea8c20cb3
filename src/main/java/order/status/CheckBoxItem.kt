/*
 * Draws a title with a checkbox at the opposite end of the same row. The checked value is read
 * from CheckBoxItemState and every toggle goes only to onCheckedChange, so the caller must supply
 * an updated state before the box changes.
 */
package order.status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack
import app.ui.icons.baseGray2
import app.ui.icons.baseRed

@Composable
fun CheckBoxItem(
    modifier: Modifier,
    state: CheckBoxItemState,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier.padding(top = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = state.title,
            style = AppTypography.text18SemiBold,
            color = AppPalette.baseBlack()
        )

        Checkbox(
            modifier = Modifier.align(Alignment.CenterVertically),
            checked = state.checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(
                checkedColor = AppPalette.baseRed(),
                uncheckedColor = AppPalette.baseGray2(),
            ),
        )
    }
}
