/*
 * A Compose form for one client address that keeps no state of its own. Every field reads the
 * passed address, and every keystroke reports a full copy upward. The text therefore changes only
 * when the caller passes that copy back as selectedClientAddress. The save button compares the
 * copy with the remote address to decide whether to show.
 */
package ui.addresses.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.buttons.PrimaryButton
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.Ic24EditGray
import app.ui.icons.baseBlack
import com.rennonor.data.model.remote.address.ClientAddress
import ui.promocode.TextField

/**
 * Street and building of the selected address with its detail fields (flat, entrance, floor,
 * intercom, comment). Every edit goes out through onChangeSelectedAddress as a new copy. With
 * showActions, the edit icon opens the address choice and, once the edited copy differs from
 * remoteClientAddress, a button hands the change over through onAddressHasChanged.
 */
@Composable
fun EditAddressBox(
    modifier: Modifier = Modifier,
    showActions: Boolean = true,
    selectedClientAddress: ClientAddress?,
    remoteClientAddress: ClientAddress?,
    onEditAddressClicked: () -> Unit,
    onAddressHasChanged: () -> Unit,
    onChangeSelectedAddress: (ClientAddress?) -> Unit,
) {
    // With no selected address nothing is emitted, not even the column.
    val address = selectedClientAddress ?: return
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // weight(1f) gives the text the width the edit icon leaves, so a long address wraps
        // instead of pushing the icon off.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = address.address,
                modifier = Modifier.weight(1f),
                color = AppPalette.baseBlack(),
                style = AppTypography.text16SemiBold
            )
            if (showActions) {
                AppIcons.Ic24EditGray(modifier = Modifier.clickable { onEditAddressClicked() })
            }
        }
        // A null detail shows as an empty field. Once edited, the copy holds a string; a cleared
        // field gives "" rather than null. It can then still differ from a remote null and keep
        // the button shown.
        TextField(value = address.flat.orEmpty(), label = "Квартира/офис",
            onValueChange = { onChangeSelectedAddress(address.copy(flat = it)) })
        TextField(value = address.entrance.orEmpty(), label = "Подъезд",
            onValueChange = { onChangeSelectedAddress(address.copy(entrance = it)) })
        TextField(value = address.floor.orEmpty(), label = "Этаж",
            onValueChange = { onChangeSelectedAddress(address.copy(floor = it)) })
        TextField(value = address.intercom.orEmpty(), label = "Домофон",
            onValueChange = { onChangeSelectedAddress(address.copy(intercom = it)) })
        TextField(value = address.comment.orEmpty(), label = "Комментарий",
            onValueChange = { onChangeSelectedAddress(address.copy(comment = it)) })
        // Uses ClientAddress equality, with each copy compared to remoteClientAddress. Any
        // difference, including in properties not shown here, shows the button, and a null remote
        // address always shows it.
        if (showActions && address != remoteClientAddress) {
            // The button only calls onAddressHasChanged, and saving the edited copy is left to the
            // caller.
            PrimaryButton(modifier = Modifier.fillMaxWidth(), text = "Сохранить", onClick = onAddressHasChanged)
        }
    }
}
