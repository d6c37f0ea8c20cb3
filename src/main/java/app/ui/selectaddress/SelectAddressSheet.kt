/*
 * Renders the panel from its parameters alone and reports every interaction through callbacks, so
 * the caller owns focus, query and selection. isFocused switches the content between the search
 * list and the picked-address view. Focus changes of the search field go out through
 * onFocusChanged, and the caller passes them back in as isFocused.
 */
package app.ui.selectaddress

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.ui.buttons.PrimaryButton
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.IcUserLocationRed
import app.ui.icons.baseBlack
import app.ui.icons.baseGray
import app.ui.icons.white
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.delivery.ui.SearchBar
import com.yandex.mapkit.geometry.Point

/**
 * Bottom panel of the address picker. While the search field is focused it lists the suggestions
 * for the query, or the search history when the query is empty; a tapped entry goes to
 * onAddressClicked. Otherwise it shows the picked address with its confirm button, which is offered
 * only for an address inside a delivery zone. The location button recentres on userPoint.
 */
@Composable
fun SelectAddressSheet(
    modifier: Modifier = Modifier,
    isFocused: Boolean,
    userPoint: Point?,
    isCentered: Boolean,
    state: SelectAddressSheetState,
    onSearchQueryChange: (String) -> Unit,
    onAddressClicked: (ClientAddress) -> Unit,
    onMapTap: (Point) -> Unit,
    onConfirmClicked: () -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    onDeleteHistoryItemClicked: (ClientAddress) -> Unit,
) {
    // Unfocused by the picker (an address picked, back pressed), the field lets go too, so a tap focuses it again.
    val focusManager = LocalFocusManager.current
    LaunchedEffect(isFocused) { if (!isFocused) focusManager.clearFocus() }
    // The outer column stacks the location button above the sheet, aligned to the end.
    Column(modifier = modifier.fillMaxWidth()) {
        // The location button appears only when a user position is known and the search list is
        // closed.
        if (userPoint != null && !isFocused) {
            // A tap sends userPoint through onMapTap, the same callback that map taps use.
            AppIcons.IcUserLocationRed(
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(16.dp)
                    .clickable { onMapTap(userPoint) },
            )
        }
        // White sheet with rounded top corners; the 12 dp spacing separates the search bar, list
        // rows and address lines.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppPalette.white(), RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Clearing sends an empty query, which switches the focused list to search history;
            // pressing search resends the current text through the same callback.
            SearchBar(
                clear = { onSearchQueryChange("") },
                value = state.searchQuery,
                onValueChange = onSearchQueryChange,
                onSearchClick = onSearchQueryChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged { onFocusChanged(it.isFocused) },
            )
            if (isFocused) {
                // An empty query selects the history and any other text selects the search
                // results; a null list of either kind shows no rows.
                val fromHistory = state.searchQuery.isEmpty()
                val items = if (fromHistory) state.searchHistory.orEmpty() else state.searchResult.orEmpty()
                // Each row sends its whole ClientAddress, from history or search alike, to
                // onAddressClicked.
                items.forEach { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onAddressClicked(item) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the text column the remaining width, which keeps the
                        // delete icon at the row's end.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = item.street.orEmpty(),
                                color = AppPalette.baseBlack(),
                                style = AppTypography.text16Regular,
                            )
                            Text(
                                text = item.city.orEmpty(),
                                color = AppPalette.baseGray(),
                                style = AppTypography.text13Regular,
                            )
                        }
                        if (fromHistory) {
                            // The icon's own clickable takes taps on it, so deleting a history
                            // entry does not also select it.
                            Row(modifier = Modifier.clickable { onDeleteHistoryItemClicked(item) }) {
                                SelectAddressSheetComposables.closeIcon()
                            }
                        }
                    }
                }
            } else {
                // With no address picked, nothing is shown under the search bar.
                state.address?.let { address ->
                    Text(
                        text = address.address,
                        color = AppPalette.baseBlack(),
                        style = AppTypography.text16SemiBold,
                    )
                    // inZone chooses between the confirm button and the out-of-zone note; the
                    // address line shows either way.
                    if (state.inZone) {
                        PrimaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = "Доставить сюда",
                            onClick = onConfirmClicked,
                        )
                    } else {
                        Text(
                            text = "Адрес вне зоны доставки",
                            color = AppPalette.baseGray(),
                            style = AppTypography.text14Regular20,
                        )
                    }
                }
            }
        }
    }
}
