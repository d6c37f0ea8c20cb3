/*
 * Renders client addresses as a vertical run of radio rows, one per entry, each with the address
 * text and an edit icon. A row counts as selected when its id equals the id of `selected`, and the
 * component keeps no selection state of its own. Taps are passed out through onMainSelected and
 * onEditClicked, so the caller must pass the new selection back for the radio marks to move. The
 * rows are emitted straight into whatever layout calls this function.
 */
package app.ui.addresses

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.rennonor.data.model.remote.address.ClientAddress
import app.ui.icons.AppIcons
import app.ui.icons.Ic24EditGray
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack
import app.ui.icons.baseBlue
import app.ui.icons.baseGray
import app.ui.icons.baseGray2

@Composable
fun RadioGroup(
    options: List<ClientAddress>,
    selected: ClientAddress?,
    onMainSelected: (ClientAddress) -> Unit,
    onEditClicked: (ClientAddress) -> Unit,
) {

    // The index is used only to decide whether a divider follows the row.
    options.forEachIndexed { i, item ->
        val interactionSource = remember { MutableInteractionSource() }
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = true),
                    role = Role.RadioButton
                ) {
                    // A tap on the row of the address that is already selected does nothing, so
                    // the row reports only changes. When `selected` is null, every row tap reports
                    // its item.
                    if (selected?.id == item.id) return@clickable
                    onMainSelected(item)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button's own onClick reports its item without the same-id check that the row
            // click applies.
            RadioButton(
                selected = item.id == selected?.id,
                onClick = {
                    onMainSelected(item)

                },
                colors = RadioButtonDefaults.colors(
                    selectedColor = AppPalette.baseBlue(),
                    unselectedColor = AppPalette.baseGray2()
                )
            )
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 22.dp)
                ) {
                    // weight(1f) gives the text all the width left beside the icon, so a long
                    // address wraps to at most two lines instead of pushing the icon out.
                    Text(
                        text = AnnotatedString(item.address),
                        modifier = Modifier.weight(1f),
                        maxLines = 2,
                        style = AppTypography.text16SemiBold20.copy(color = AppPalette.baseBlack())
                    )
                    // The icon has its own clickable, which handles the tap, so editing does not
                    // also select the row. The ripple is unbounded here, unlike the row's bounded
                    // one.
                    AppIcons.Ic24EditGray(
                        "Редактировать",
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(bounded = false)
                            ) {
                                onEditClicked(item)
                            }
                    )
                }
                // Draws a divider after every row except the last: with three options, rows 0 and
                // 1 get one and row 2 does not.
                if (i < options.size - 1) {
                    Divider(
                        color = AppPalette.baseGray(),
                        thickness = 1.dp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 16.dp)
                    )
                }
            }
        }
    }
}
