/*
 * Renders a cart-details modal bottom sheet with an address editor, cart contents, a loader
 * overlay, a close button and a warning toast. All business work goes out through caller
 * callbacks. The sheet keeps only three pieces of local UI state: a loader flag, a toast-dismissed
 * flag and a locally edited copy of the selected address. Cart data comes in through CartState,
 * and address edits change the local copy before onAddressUpdated sends them out. The payment path
 * hands the caller a setter so it can toggle the loader. An empty cart and the system back button
 * both lead to onCloseCartClicked.
 */
package app.cartdetails

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cart.CartState
import order.status.CardItemState
import app.ui.icons.AppIcons
import app.ui.icons.Ic24CloseMGray
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack
import app.ui.icons.baseGray
import app.ui.icons.white
import com.ru.rennonor.R
import ui.toast.ToastWarning
import ui.addresses.edit.EditAddressBox
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.user.DeliveryUser
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import com.rennonor.delivery.ui.combos.CommonLoader
import app.ui.icons.AppPalette

/**
 * ModalBottomSheetLayout and ModalBottomSheetState belong to the experimental Material API, hence
 * the opt-in. The caller owns bottomSheetState and drives showing and hiding; this function only
 * reads isVisible.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun CartDetailsSheet(
    modifier: Modifier = Modifier,
    deliveryUser: DeliveryUser,
    cartState: CartState,
    paymentOptions: List<CardItemState>,
    selectedOptionId: String,
    bottomSheetState: ModalBottomSheetState,
    onWriteOffPointsClicked: () -> Unit,
    onEnterPromoCodeClicked: () -> Unit,
    onEditAddressClicked: () -> Unit,
    onClearCartClicked: () -> Unit,
    onTeldeViaClicked: () -> Unit,
    onPayClicked: (setIsShowingLoader: (Boolean) -> Unit, openSuccessPayScreen: () -> Unit, error: () -> Unit) -> Unit,
    onCartChanged: (productUiItem: ProductUiItem, onProductDestinationClicked: (CatalogDestination) -> Unit) -> Unit,
    onSelectPaymentClicked: () -> Unit,
    onCloseCartClicked: () -> Unit,
    onAddressUpdated: (
        newClientAddress: ClientAddress,
        onResultUpdateAddress: (result: SheetState) -> Unit,
    ) -> Unit,
    onDismissRequest: () -> Unit,
    onEditProfileClicked: () -> Unit,
    onSelectPaymentOption: (id: String) -> Unit,
) {
    // Set from the onAddressUpdated result callback and from the setter passed to onPayClicked;
    // while true, CommonLoader is drawn over the sheet content.
    var isShowingLoader by remember {
        mutableStateOf(false)
    }

    // Starts true so a toast can appear. The toast's close action sets it false, and it stays
    // false until the effect keyed on toastText resets it.
    var showPromoCodeToast by remember {
        mutableStateOf(true)
    }

    // Stays null while the cart has no selected address, and then the address-change callback
    // sends nothing.
    var selectedDeliveryClientAddress by remember {
        mutableStateOf<ClientAddress?>(null)
    }

    // Runs again only when cartState.selectedClientAddress changes, and overwrites any local edits
    // with the new remote value.
    LaunchedEffect(key1 = cartState.selectedClientAddress) {
        selectedDeliveryClientAddress = cartState.selectedClientAddress?.copy()
    }

    // Content is an empty lambda, so this layout contributes only the sheet. The transparent
    // background and zero elevation let the rounded white Box define the visible shape, and its
    // 80dp top padding leaves a gap above the sheet.
    ModalBottomSheetLayout(
        sheetState = bottomSheetState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        modifier = modifier,
        sheetContent = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 80.dp)
                    .clip(
                        RoundedCornerShape(
                            topEnd = 32.dp,
                            topStart = 32.dp
                        )
                    )
                    .background(
                        color = AppPalette.white(),
                        shape = RoundedCornerShape(
                            topStart = 32.dp,
                            topEnd = 32.dp
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 48.dp,
                                bottom = 14.dp
                            ),
                        text = stringResource(R.string.cart_details_sheet_title),
                        style = AppTypography.text24ExtraBold,
                        color = AppPalette.baseBlack(),
                        textAlign = TextAlign.Start
                    )

                    // Only this inner column scrolls, so the title above it stays in place.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                    ) {
                        // Receives both the local and the remote address. Edits come back through
                        // onChangeSelectedAddress into local state, and onAddressHasChanged
                        // submits whatever local address is current at that moment.
                        EditAddressBox(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(top = 22.dp),
                            onEditAddressClicked = onEditAddressClicked,
                            onAddressHasChanged = {
                                selectedDeliveryClientAddress?.let {
                                    // The loader shows only when the reported result equals
                                    // SheetState.Shown, and any other value hides it. For example,
                                    // a caller that reports Shown when a request starts and
                                    // another value when it ends turns the overlay on and then
                                    // off.
                                    onAddressUpdated(
                                        it
                                    ) { result ->
                                        isShowingLoader = result == SheetState.Shown
                                    }
                                }
                            },
                            onChangeSelectedAddress = { editedAddress ->
                                selectedDeliveryClientAddress = editedAddress
                            },
                            selectedClientAddress = selectedDeliveryClientAddress,
                            remoteClientAddress = cartState.selectedClientAddress
                        )
                        // Most callbacks pass through unchanged. Only the pay click is wrapped, so
                        // the caller gets a setter for isShowingLoader plus two empty lambdas for
                        // the success and error slots.
                        CartDetailsContent(
                            cart = cartState.cart,
                            paymentOptions = paymentOptions,
                            selectedOptionId = selectedOptionId,
                            isLoading = cartState.loading,
                            showRecipient = cartState.phoneFieldVisible,
                            onWriteOffPointsClicked = onWriteOffPointsClicked,
                            onEnterPromoCodeClicked = onEnterPromoCodeClicked,
                            onTeldeViaClicked = onTeldeViaClicked,
                            onCartChanged = onCartChanged,
                            onSelectPaymentClicked = onSelectPaymentClicked,
                            onEditProfileClicked = onEditProfileClicked,
                            onClearCartClicked = onClearCartClicked,
                            onPayClicked = {
                                onPayClicked(
                                    { isShowing -> isShowingLoader = isShowing },
                                    {},
                                    {}
                                )
                            },
                            onSelectPaymentOption = onSelectPaymentOption,
                            deliveryUser = deliveryUser
                        )
                    }
                }

                // Drag handle
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 8.dp)
                        .size(width = 56.dp, height = 4.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(color = AppPalette.baseGray())
                )

                // Placed after the content and the drag handle in the Box, so it stacks above
                // them. The close button and the toast come later and stay above the loader.
                if (isShowingLoader) {
                    CommonLoader()
                }

                // The white circular background keeps the close icon readable over scrolled
                // content at the top-end corner.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 12.dp, end = 16.dp)
                        .clip(CircleShape)
                        .background(color = AppPalette.white())
                ) {
                    // The interaction source is remembered so the clickable keeps the same
                    // instance across recompositions. The bounded ripple keeps the press effect
                    // within the icon's bounds.
                    AppIcons.Ic24CloseMGray(
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clickable(
                                role = Role.Button,
                                indication = ripple(bounded = true),
                                interactionSource = remember { MutableInteractionSource() },
                                onClick = onCloseCartClicked
                            )
                    )
                }

                // Visible only when toastText is non-empty and the flag is true. For example, with
                // "X" and true the toast shows; after close, the flag becomes false and the toast
                // stays hidden, and onDismissRequest is also called.
                ToastWarning(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 112.dp),
                    message = cartState.toastText ?: "",
                    visible = !cartState.toastText.isNullOrEmpty() && showPromoCodeToast,
                    close = {
                        showPromoCodeToast = false
                        onDismissRequest()
                    }
                )
                // Keyed on toastText, so a new message makes the toast visible again after an
                // earlier one was dismissed. Receiving the same text again does not restart the
                // effect.
                LaunchedEffect(key1 = cartState.toastText) {
                    showPromoCodeToast = true
                }
            }
        },
        content = {}
    )

    // An empty (or missing) cart closes the visible sheet
    if ((cartState.cart?.cart?.cartItems?.size ?: 0) == 0 && bottomSheetState.isVisible) {
        // A null cart, a null inner cart or a null item list all count as 0 items. The check runs
        // during composition, so it fires on every recomposition while the sheet is visible and
        // the count is 0.
        onCloseCartClicked()
    }

    // Enabled only while the sheet is visible; when the sheet is hidden, back presses go to other
    // handlers.
    BackHandler(enabled = bottomSheetState.isVisible) {
        onCloseCartClicked()
    }
}
