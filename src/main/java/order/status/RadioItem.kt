/*
 * Draws one selectable option row, with a title and subtitle grouped on the left and a radio
 * button on the right. The caller owns the selection state: it passes selected in and receives
 * taps through onClick, so the row keeps no state of its own.
 */
package order.status

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack
import app.ui.icons.baseGray2
import app.ui.icons.baseGray3
import app.ui.icons.baseRed

@Composable
fun RadioItem(modifier: Modifier, title: String, subtitle: String, selected: Boolean, onClick: () -> Unit) {
    // SpaceBetween pushes the button to the far edge only when the caller's modifier gives the row
    // spare width, for example fillMaxWidth.
    Row(
        modifier = modifier
            .padding(top = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = title,
                style = AppTypography.text18SemiBold,
                color = AppPalette.baseBlack()
            )
            Text(
                text = subtitle,
                modifier = Modifier.align(alignment = Alignment.CenterVertically),
                style = AppTypography.text14Medium,
                color = if (selected) AppPalette.baseRed() else AppPalette.baseGray3(),

                )

        }
        // Only the button reacts to taps, so tapping the title or subtitle does not call onClick.
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
            colors = RadioButtonDefaults.colors(
                selectedColor = AppPalette.baseRed(),
                unselectedColor = AppPalette.baseGray2()
            )
        )

    }

}
