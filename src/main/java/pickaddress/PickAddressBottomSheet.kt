/*
 * Shows a modal bottom sheet that lets the user pick one of their saved addresses or go on to add
 * a new one. PickAddressBottomSheet draws the sheet chrome: a rounded white panel, a drag handle,
 * a close icon and an add-address button. Addresses draws the scrollable radio list. A pick flows
 * from the list to onOptionSelected, and the sheet then hides itself. Close, back and picking all
 * hide the sheet by launching hide() on one shared coroutine scope, since hide() suspends.
 */
package pickaddress

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ui.buttons.PrimaryButton
import com.rennonor.data.model.remote.address.ClientAddress
import kotlinx.coroutines.launch
import com.ru.rennonor.R
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.Ic24CloseMGray
import app.ui.icons.baseBlack
import app.ui.icons.baseBlue
import app.ui.icons.baseGray
import app.ui.icons.baseGray2
import app.ui.icons.white

/**
 * The caller owns modalBottomSheetState and must show the sheet itself, because this composable
 * only ever hides it. address is the current choice; it is matched against the entries in
 * addresses by id, so it need not be the same instance.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PickAddressBottomSheet(
    modifier: Modifier = Modifier,
    modalBottomSheetState: ModalBottomSheetState,
    address: ClientAddress?,
    onOpenMapClicked: () -> Unit,
    addresses: List<ClientAddress>?,
    onOptionSelected: (ClientAddress) -> Unit,
) {
    // hide() is a suspend function and click callbacks are not coroutines, so every dismissal path
    // launches on this scope, which is tied to this composition.
    val coroutineScope = rememberCoroutineScope()

    // The layout has no content of its own (content = {}) and a transparent, flat sheet, so only
    // the rounded white Box below shows as the panel. Its 80 dp top padding leaves a gap above the
    // panel.
    ModalBottomSheetLayout(
        modifier = modifier,
        sheetContent = {
            Box(
                modifier = Modifier
                    .padding(top = 80.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(32.dp, 32.dp, 0.dp, 0.dp))
                    .background(AppPalette.white())
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // With a null or empty list there is no title and no list, but the add button,
                    // drag handle and close icon still show, so the user can still add an address.
                    if (!addresses.isNullOrEmpty()) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.Start)
                                .padding(horizontal = 16.dp)
                                .padding(top = 42.dp, bottom = 14.dp),
                            text = stringResource(R.string.pick_address_sheet_title),
                            color = AppPalette.baseBlack(),
                            style = AppTypography.text24ExtraBold,
                        )
                        Addresses(
                            modifier = Modifier,
                            addresses,
                            address
                        ) {
                            // The selection is reported first and the hide is launched after it,
                            // so the caller gets the choice even while the sheet is still
                            // animating out.
                            onOptionSelected(it)
                            coroutineScope.launch {
                                modalBottomSheetState.hide()
                            }
                        }
                    }
                }

                // The button is a sibling of the Column in the Box and is pinned to the bottom
                // edge, so it overlaps the list. It does not hide the sheet, which is left to
                // onOpenMapClicked.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(16.dp),
                    text = stringResource(R.string.add_address_btn_title),
                    onClick = onOpenMapClicked,
                )

                // Drag handle
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 8.dp)
                        .size(56.dp, 4.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(AppPalette.baseGray2())
                )

                // The close icon sits in the top-right corner over the panel and only hides the
                // sheet; it does not call onOptionSelected.
                AppIcons.Ic24CloseMGray(
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 12.dp, end = 16.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = true),
                            role = Role.Button
                        ) {
                            coroutineScope.launch {
                                modalBottomSheetState.hide()
                            }
                        }
                )
            }
        },
        sheetState = modalBottomSheetState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        content = {}
    )

    // The handler is active only while the sheet is visible. When the sheet is hidden, back
    // presses pass on to other handlers instead of being taken here.
    BackHandler(enabled = modalBottomSheetState.isVisible) {
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
    }
}

/**
 * The list scrolls vertically on its own, inside the height of the sheet. It draws one row per
 * address and reports a pick only when the tapped address differs from the current one.
 */
@Composable
private fun Addresses(
    modifier: Modifier,
    addresses: List<ClientAddress>?,
    selectedAddress: ClientAddress?,
    onSelect: (ClientAddress) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
    ) {
        addresses?.forEachIndexed { index, option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // A row is selected when its id equals the current address's id. If
                // selectedAddress is null, no row is selected and any tap is reported.
                RadioButton(
                    selected = option.id == selectedAddress?.id,
                    onClick = {
                        if (selectedAddress?.id == option.id) return@RadioButton
                        onSelect(option)
                    },
                    modifier = Modifier.align(Alignment.CenterVertically),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = AppPalette.baseBlue(),
                        unselectedColor = AppPalette.baseGray(),
                    )
                )
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 16.dp)
                ) {
                    Spacer(modifier = Modifier.height(22.dp))
                    // The address text is a second tap target with the same guard as the radio
                    // button. A long address is cut to two lines.
                    ClickableText(
                        text = AnnotatedString(option.address),
                        style = AppTypography.text16SemiBold20
                            .copy(color = AppPalette.baseBlack()),
                        maxLines = 2,
                        onClick = {
                            if (selectedAddress?.id == option.id) return@ClickableText
                            onSelect(option)
                        }
                    )
                    Spacer(modifier = Modifier.height(21.dp))

                    // Dividers go only between rows. For three addresses, rows 0 and 1 get a
                    // divider and row 2 does not.
                    if (index < addresses.size - 1) {
                        Divider(
                            modifier = Modifier.fillMaxWidth(),
                            thickness = 1.dp,
                            color = AppPalette.baseGray2()
                        )
                    }
                }
            }
        }
        // This trailing space lets the last address scroll clear of the add button that overlaps
        // the bottom of the list.
        Spacer(modifier = Modifier.height(120.dp))
    }
}
