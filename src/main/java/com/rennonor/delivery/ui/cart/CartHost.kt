/*
 * Shows the host content and layers the cart's modal bottom sheets and dialogs over it, wiring
 * every sheet callback to CartViewModel or AddressViewModel. The cart state, the user and the
 * address search state are collected from view model flows as Compose state and handed to
 * MessageDialogs as plain values, and MessageDialogs composes the sheets only while a user is
 * present. One-shot effects from eventsFlow show or hide sheets, navigate, or fill the error
 * dialog's message held in dialogState. ObserveBottomNavBar uses the current route and the
 * cart-details visibility flag to tell the activity whether to show its bottom navigation bar.
 */
package com.rennonor.delivery.ui.cart

import android.content.Intent
import android.net.Uri
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.user.DeliveryUser
import app.cartdetails.CartDetailsSheet
import app.cartdetails.SheetState
import app.payment.ui.SelectPaymentSheet
import ui.composables.EnterPromoCodeSheet
import points.WriteOffPointsSheet
import pickaddress.PickAddressBottomSheet
import teldevia.TeldeViaSheet
import app.slider.SliderValue
import navigation.Destination
import navigation.Routes
import navigation.currentRoute
import com.rennonor.delivery.ui.addresses.AddressViewModel
import com.rennonor.delivery.ui.addresses.select.ui.SelectDeliveryAddressScreenState
import com.rennonor.delivery.ui.combos.CommonLoader
import app.ui.details.VisibilityListener
import errordialog.showErrorDialog
import app.history.dialogs.CartNotEmptyDialog
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import com.rennonor.delivery.utils.compose.LocalActivity
import cart.CartState
import cart.collectWithLifecycle
import com.rennonor.delivery.utils.compose.LocalEditProfileNavigator
import com.rennonor.delivery.utils.compose.LocalNavController
import com.rennonor.delivery.utils.compose.isSberbankInstalled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun CartHost(
    viewModel: CartViewModel,
    addressViewModel: AddressViewModel,
    navController: NavController,
    content: @Composable () -> Unit
) {
    val activity = LocalActivity.current
    val editProfileNavigator = LocalEditProfileNavigator.current
    val localNavController = LocalNavController.current
    val coroutineScope = rememberCoroutineScope()
    val cartStateState = viewModel.uiState.collectAsState()
    val userState = viewModel.userFlow.collectAsState()
    val addressSearchState = addressViewModel.searchStateFlow.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Tracks whether the cart details sheet is meant to be open, separately from its sheet state,
    // because ObserveBottomNavBar reads it. It is set by ApplyPromoEffect and cleared by
    // BackEffect or by a swipe to Hidden.
    val cartDetailsSheetVisible = remember { mutableStateOf(false) }
    // confirmValueChange returns true for every target, so no change is ever vetoed. It only
    // clears the visibility flag when the target is Hidden. skipHalfExpanded makes this sheet move
    // straight between Hidden and Expanded.
    val cartDetailsSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            if (it == ModalBottomSheetValue.Hidden) setSheetVisible(
                cartDetailsSheetVisible,
                false
            )
            true
        },
        skipHalfExpanded = true
    )
    // This sheet and the promo code sheet leave skipHalfExpanded at its default, so unlike the
    // others they can rest half expanded.
    val selectCardSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val pickAddressSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val teldeViaSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val enterPromoCodeSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val writeOffPointsSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Holds the text of the error dialog, and null means no dialog is shown. ErrorEffect and a
    // failed URL encoding set it. Dismissing or retrying the dialog clears it.
    val dialogState = remember { mutableStateOf<String?>(null) }
    content()
    // Reading each State's value here subscribes CartHost to it, so every new cart state, user or
    // error message recomposes the sheets with fresh values.
    MessageDialogs(
        user = unwrapUser(userState),
        cartState = unwrapCartState(cartStateState),
        cartDetailsSheetState = cartDetailsSheetState,
        selectPaymentSheetState = selectCardSheetState,
        pickAddressSheetState = pickAddressSheetState,
        teldeViaSheetState = teldeViaSheetState,
        enterPromoCodeSheetState = enterPromoCodeSheetState,
        writeOffPointsSheetState = writeOffPointsSheetState,
        promoCodeValue = getStringState(dialogState),
        onWriteOffPointsClicked = { viewModel.onWriteOffPointsClicked() },
        onEnterPromoCodeClicked = { viewModel.onEnterPromoCodeClicked() },
        onEditAddressClicked = {
            if (pickAddressSheetState.isVisible) {
                // hide() suspends, so it is launched in the remembered scope. The view model call
                // below runs at once and does not wait for the sheet to finish closing.
                coroutineScope.launch { pickAddressSheetState.hide() }
            }
            viewModel.onEditAddressClicked()
        },
        onTeldeViaClicked = { viewModel.onTeldeViaClicked() },
        onCartChanged = { product, action -> viewModel.onCartChanged(product, action) },
        onSelectItemClicked = { viewModel.onSelectCartItemClicked(it) },
        onConfirmClicked = { viewModel.onConfirmPaymentMethodClicked() },
        onSelectPaymentClicked = { viewModel.onSelectPaymentClicked() },
        onPromoCodeConfirmClicked = {
            keyboardController?.hide()
            viewModel.onPromoCodeConfirmClicked(it)
        },
        onSliderValueChange = { viewModel.onPointsValueChange(it.businessValue) },
        onApplyPointsClicked = { viewModel.onApplyPointsClicked() },
        onOpenMapClicked = { viewModel.onOpenMapClicked() },
        onAmountValueChange = { viewModel.onPickerValueChange(it) },
        onAmountConfirmClicked = { },
        onMainAddressChanged = { addressViewModel.saveAddress(it) },
        onCardDeleteClicked = { viewModel.onCardDeleteClicked(it) },
        onCloseCartClicked = {
            keyboardController?.hide()
            viewModel.onCloseCartClicked()
        },
        onPayClicked = { onLoading, onFailure, onSuccess ->
            viewModel.onPayClicked(onLoading, onFailure, onSuccess)
        },
        onDismissRequest = { viewModel.onDismissRequest() },
        onConfirmWriteOffPoints = { viewModel.onConfirmWriteOffPoints() },
        onAddressUpdated = { address, onFinished ->
            addressViewModel.setAsMain(
                address,
                onFinished
            )
        },
        onConfirmClearCartClicked = { viewModel.onConfirmClearCartClicked() },
        onEditProfileClicked = { editProfileNavigator.configure(localNavController) },
        onSelectPaymentOption = { viewModel.onSelectPaymentOption(it) },
        onErrorDialogDismissed = { setPromoCodeValue(dialogState, null) },
        onClearCartClicked = { viewModel.onClearCartClicked() },
        onRetryGetCartClicked = {
            setPromoCodeValue(dialogState, null)
            viewModel.getCart()
        }
    )
    // Runs on every recomposition of CartHost, using the route from currentRoute() at that moment.
    ObserveBottomNavBar(
        route = navController.currentRoute(),
        isCartDetailsVisible = getBooleanState(cartDetailsSheetVisible)
    )
    // Effects are collected only while the lifecycle is at least STARTED. The handler can call
    // show() and hide() directly because they suspend, and each one holds back the next statement
    // in its branch until the sheet animation ends.
    viewModel.eventsFlow.collectWithLifecycle(Lifecycle.State.STARTED) { effect ->
        when (effect) {
            is CartEffect.OpenBrowserEffect -> {
                // The order details screen is pushed first. The payment screen is then navigated
                // to on top of it once the URL has been encoded.
                navController.navigate(Routes.orderDetailsRoute(effect.orderId))
                coroutineScope.launch {
                    val encoded = withContext(Dispatchers.IO) {
                        var encoded: String?
                        try {
                            encoded = URLEncoder.encode(
                                effect.url,
                                StandardCharsets.UTF_8.toString()
                            )
                        } catch (e: UnsupportedEncodingException) {
                            // A null result skips navigation, and the raw URL is shown in the
                            // error dialog instead.
                            encoded = null
                        }

                        encoded
                    }
                    if (encoded != null) navController.navigate(Routes.sberPaymentRoute(encoded)) else setPromoCodeValue(
                        dialogState,
                        effect.url
                    )
                }
            }

            is CartEffect.ErrorEffect -> setPromoCodeValue(dialogState, effect.data)
            is CartEffect.LoadingEffect -> writeOffPointsSheetState.show()
            is CartEffect.RefreshEffect -> writeOffPointsSheetState.hide()
            is CartEffect.RetryEffect -> enterPromoCodeSheetState.show()
            is CartEffect.RemovePromoEffect -> pickAddressSheetState.show()
            is CartEffect.DismissEffect -> teldeViaSheetState.show()
            is CartEffect.ApplyPromoEffect -> {
                // The flag is set before show() suspends, so the bottom bar is hidden as the sheet
                // starts to open.
                setSheetVisible(cartDetailsSheetVisible, true)
                cartDetailsSheetState.show()
            }

            is CartEffect.BackEffect -> {
                // hide() completes before the flag is cleared, so the bottom bar comes back only
                // after the sheet has fully closed.
                cartDetailsSheetState.hide()
                setSheetVisible(cartDetailsSheetVisible, false)
            }

            is CartEffect.CloseEffect -> selectCardSheetState.show()
            is CartEffect.CheckoutEffect -> enterPromoCodeSheetState.hide()
            is CartEffect.ShowCartEffect -> {
                // The address picker finishes closing before the address selection screen is
                // pushed.
                pickAddressSheetState.hide()
                navController.navigate(Routes.selectDeliveryAddressRoute(false))
            }

            is CartEffect.ClearCartEffect -> selectCardSheetState.hide()
            is CartEffect.OpenSberPayEffect -> {
                // As with OpenBrowserEffect, order details goes onto the back stack before any
                // payment step.
                navController.navigate(Routes.orderDetailsRoute(effect.orderId))
                // If isSberbankInstalled reports the app as present, appUrl is handed to it
                // through an ACTION_VIEW intent. Otherwise formUrl is encoded and opened in the
                // in-app payment route.
                if (isSberbankInstalled(activity.packageManager)) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(effect.data.appUrl)
                    )
                    activity.startActivity(intent)
                } else {
                    coroutineScope.launch {
                        val encoded = withContext(Dispatchers.IO) {
                            var encoded: String?
                            try {
                                encoded = URLEncoder.encode(
                                    effect.data.formUrl,
                                    StandardCharsets.UTF_8.toString()
                                )
                            } catch (e: UnsupportedEncodingException) {
                                encoded = null
                            }

                            encoded
                        }
                        // The fallback follows the same rule as OpenBrowserEffect: navigate if
                        // encoding worked, otherwise show formUrl in the error dialog.
                        if (encoded != null) navController.navigate(
                            Routes.sberPaymentRoute(encoded)
                        ) else setPromoCodeValue(dialogState, effect.data.formUrl)
                    }
                }
            }
        }
    }
    // The event that follows a new main address from the address sheet is taken here, so that it
    // does not close the next address picker.
    addressViewModel.events.collectWithLifecycle { }
    // The full-screen loader is composed last and stays while the address search state reports
    // loading, for example while a new main address is being saved.
    if (unwrapAddressPickerState(addressSearchState).loading) {
        CommonLoader()
    }
}

/**
 * Every sheet takes its own ModalBottomSheetState from CartHost, so opening and closing is driven
 * only by those states and not by conditions here. With a null user nothing is composed at all,
 * and that includes the error and clear-cart dialogs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MessageDialogs(
    user: DeliveryUser?,
    cartState: CartState,
    cartDetailsSheetState: ModalBottomSheetState,
    selectPaymentSheetState: ModalBottomSheetState,
    pickAddressSheetState: ModalBottomSheetState,
    teldeViaSheetState: ModalBottomSheetState,
    enterPromoCodeSheetState: ModalBottomSheetState,
    writeOffPointsSheetState: ModalBottomSheetState,
    promoCodeValue: String?,
    onWriteOffPointsClicked: () -> Unit,
    onEnterPromoCodeClicked: () -> Unit,
    onEditAddressClicked: () -> Unit,
    onTeldeViaClicked: () -> Unit,
    onCartChanged: (ProductUiItem, Function1<CatalogDestination, Unit>) -> Unit,
    onSelectItemClicked: (String) -> Unit,
    onConfirmClicked: () -> Unit,
    onSelectPaymentClicked: () -> Unit,
    onPromoCodeConfirmClicked: (String) -> Unit,
    onSliderValueChange: (SliderValue) -> Unit,
    onApplyPointsClicked: () -> Unit,
    onOpenMapClicked: () -> Unit,
    onAmountValueChange: (Int) -> Unit,
    onAmountConfirmClicked: () -> Unit,
    onMainAddressChanged: (ClientAddress) -> Unit,
    onCardDeleteClicked: (String) -> Unit,
    onCloseCartClicked: () -> Unit,
    onPayClicked: (Function1<Boolean, Unit>, Function0<Unit>, Function0<Unit>) -> Unit,
    onDismissRequest: () -> Unit,
    onConfirmWriteOffPoints: () -> Unit,
    onAddressUpdated: (ClientAddress, Function1<SheetState, Unit>) -> Unit,
    onConfirmClearCartClicked: () -> Unit,
    onEditProfileClicked: () -> Unit,
    onSelectPaymentOption: (String) -> Unit,
    onErrorDialogDismissed: () -> Unit,
    onClearCartClicked: () -> Unit,
    onRetryGetCartClicked: () -> Unit,
) {
    // While a user is present, all six sheets stay composed. Their visibility depends only on the
    // states passed in.
    if (user != null) {
        CartDetailsSheet(
            deliveryUser = user,
            cartState = cartState,
            paymentOptions = cartState.paymentOptions,
            selectedOptionId = cartState.selectedOptionId,
            bottomSheetState = cartDetailsSheetState,
            onWriteOffPointsClicked = onWriteOffPointsClicked,
            onEnterPromoCodeClicked = onEnterPromoCodeClicked,
            onEditAddressClicked = onEditAddressClicked,
            onTeldeViaClicked = onTeldeViaClicked,
            onClearCartClicked = onClearCartClicked,
            onCartChanged = onCartChanged,
            onSelectPaymentClicked = onSelectPaymentClicked,
            onPayClicked = onPayClicked,
            onSelectPaymentOption = onSelectPaymentOption,
            onCloseCartClicked = onCloseCartClicked,
            onAddressUpdated = onAddressUpdated,
            onDismissRequest = onDismissRequest,
            onEditProfileClicked = onEditProfileClicked
        )
        SelectPaymentSheet(
            modalBottomSheetState = selectPaymentSheetState,
            cardItems = cartState.cardItems,
            selectedCardId = cartState.selectedCardId,
            onCardItemSelected = onSelectItemClicked,
            onDeleteCardItemClicked = onCardDeleteClicked,
            onConfirmClicked = onConfirmClicked
        )
        // The promo code sheet's promoCode parameter receives the cart state's
        // enterPromoCodeErrorTitle.
        EnterPromoCodeSheet(
            modalBottomSheetState = enterPromoCodeSheetState,
            promoCode = cartState.enterPromoCodeErrorTitle,
            onPromoCodeConfirmClicked = onPromoCodeConfirmClicked
        )
        WriteOffPointsSheet(
            modalBottomSheetState = writeOffPointsSheetState,
            state = cartState.pointsSliderState,
            onValueChange = onSliderValueChange,
            onApplyPointsClicked = onApplyPointsClicked
        )
        PickAddressBottomSheet(
            modalBottomSheetState = pickAddressSheetState,
            address = cartState.selectedClientAddress,
            onOpenMapClicked = onOpenMapClicked,
            addresses = cartState.addresses,
            onOptionSelected = onMainAddressChanged
        )
        TeldeViaSheet(
            modalBottomSheetState = teldeViaSheetState,
            state = cartState.teldeViaState,
            onAmountValueChange = onAmountValueChange,
            onAmountConfirmClicked = onAmountConfirmClicked
        )
        // The clear-cart confirmation follows a flag in the cart state. Its dismiss action uses
        // the same onDismissRequest as the cart details sheet.
        if (cartState.confirmClearCartDialogIsVisible) {
            CartNotEmptyDialog(
                onCartNotEmptyDialogDismissClicked = onDismissRequest,
                onClearCartListener = onConfirmClearCartClicked
            )
        }
        // The dialog appears whenever the message is non-null. Its confirm button triggers the
        // retry callback, which reloads the cart.
        if (promoCodeValue != null) {
            showErrorDialog(
                errorMessage = promoCodeValue,
                buttonText = "Повторить",
                onDismissClicked = onErrorDialogDismissed,
                onConfirmClicked = onRetryGetCartClicked
            )
        }
    }
}

/**
 * Calls onVisibilityChanged directly during composition, so it fires on every recomposition and
 * not just when inputs change. With details visible on the catalog, search or payment webview
 * route, it sends false. With details hidden on catalog or search, it sends true. Any other case
 * sends nothing and keeps the previous visibility.
 */
@Composable
fun ObserveBottomNavBar(route: String?, isCartDetailsVisible: Boolean) {
    // The hosting activity must implement VisibilityListener, or this cast throws
    // ClassCastException.
    val visibilityListener = LocalActivity.current as VisibilityListener
    // The catalog and search routes are the only ones where this function ever sends true.
    val shouldShowNavBar =
        route == Destination.CATALOG.route || route == Destination.SEARCH_SCREEN.route
    if (isCartDetailsVisible) {
        if (shouldShowNavBar || route == Destination.SBER_PAYMENT_WEBVIEW_SCREEN.route) {
            visibilityListener.onVisibilityChanged(false)
        }
    } else {
        if (shouldShowNavBar) {
            visibilityListener.onVisibilityChanged(true)
        }
    }
}

/**
 * Reads the State's value, which subscribes the calling composable to changes. The other readers
 * below work the same way.
 */
private inline fun unwrapCartState(field: State<CartState>): CartState {
    return field.value
}

private inline fun unwrapUser(field: State<DeliveryUser?>): DeliveryUser? {
    return field.value
}

private inline fun unwrapAddressPickerState(field: State<SelectDeliveryAddressScreenState>): SelectDeliveryAddressScreenState {
    return field.value
}

private inline fun getBooleanState(field: MutableState<Boolean>): Boolean {
    return field.value
}

/**
 * Writing value schedules recomposition of every composable that read this state.
 */
private inline fun setBooleanState(field: MutableState<Boolean>, value: Boolean) {
    field.value = value
}

private inline fun getStringState(field: MutableState<String?>): String? {
    return field.value
}

private inline fun setStringState(field: MutableState<String?>, value: String?) {
    field.value = value
}

/**
 * The public setter used for the cart-details visibility flag, both from the sheet's
 * confirmValueChange and from effects.
 */
fun setSheetVisible(state: MutableState<Boolean>, visible: Boolean) {
    setBooleanState(state, visible)
}

/**
 * The public setter for the error dialog message. Passing null closes the dialog.
 */
fun setPromoCodeValue(state: MutableState<String?>, value: String?) {
    setStringState(state, value)
}
