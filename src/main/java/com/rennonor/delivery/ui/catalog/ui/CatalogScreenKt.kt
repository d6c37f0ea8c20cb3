/*
 * Builds the catalog screen: CatalogScreen collects state from the address, orders-history,
 * catalog and cart view models and passes plain values and callbacks to CatalogScreenContent.
 * CatalogScreenContent draws the address bar, the active order, the combos and a two-column
 * category grid, with a cart button floating over them. Dialogs and the bottom sheet follow the
 * catalog's uiState through MessageDialogs. One-off effects from the catalog and order-history
 * view models are handled only while the lifecycle is at least STARTED, and the order list is
 * reloaded on each resume.
 */
package com.rennonor.delivery.ui.catalog.ui

import app.ui.activeorder.ActiveOrderStatus
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.network.HttpClientFactory
import app.ui.activeorder.ActiveOrder
import app.ui.appbar.AppBar
import app.ui.buttons.CartButton
import app.ui.icons.AppTypography
import app.ui.icons.baseWhiteBG
import cart.CartState
import com.rennonor.common.utils.UiResult
import com.rennonor.data.model.remote.address.ClientAddress
import com.rennonor.data.model.remote.combo.Combo
import com.rennonor.data.model.remote.combo.ComboListResponseDTO
import com.rennonor.delivery.ui.combos.CommonLoader
import com.rennonor.delivery.ui.history.list.ui.OrdersHistoryScreenState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import cart.collectWithLifecycle
import com.rennonor.data.model.remote.v2.sync.categories.Category
import com.rennonor.delivery.ui.addresses.AddressViewModel
import com.rennonor.delivery.ui.cart.CartHost
import com.rennonor.delivery.ui.cart.CartViewModel
import com.rennonor.delivery.ui.combos.CombosViewModel
import app.ui.details.VisibilityListener
import com.rennonor.delivery.ui.history.list.ui.OrdersHistoryEffect
import com.rennonor.delivery.ui.history.list.ui.OrdersHistoryViewModel
import com.rennonor.delivery.ui.NavigationBar
import com.rennonor.delivery.ui.StatusBar
import com.rennonor.delivery.utils.compose.LocalActivity
import kotlinx.coroutines.flow.receiveAsFlow
import navigation.Destination
import navigation.Routes
import app.ui.icons.AppPalette
import app.ui.icons.baseBlack
import app.ui.icons.white

/**
 * Connects the view models to the stateless content, the dialogs and the navigation, and turns
 * effects into navigation or local dialog state.
 */
@Composable
fun CatalogScreen(
    navController: NavController,
    cartViewModel: CartViewModel,
    catalogViewModel: CatalogViewModel,
    addressViewModel: AddressViewModel,
    syncViewModel: SyncViewModel,
    ordersHistoryViewModel: OrdersHistoryViewModel,
    onCategoryClick: (Category) -> Unit,
    combosViewModel: CombosViewModel,
) {
    val activity = LocalActivity.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Both system bar colours are set again on every recomposition, because these calls sit
    // directly in the composable body.
    StatusBar(activity.window, AppPalette.white())
    NavigationBar(activity.window, AppPalette.baseBlack())

    val currentAddressState = addressViewModel.selectedAddress.collectAsState()
    val orderHistoryState = ordersHistoryViewModel.state.collectAsState()

    val categoriesState = catalogViewModel.categories.collectAsState()
    val combosState = catalogViewModel.combos.collectAsState()
    val cartState = cartViewModel.uiState.collectAsState()
    val uiState = catalogViewModel.uiState.collectAsState()
    // Keyed on the view model so the flow is built once rather than on each recomposition; a
    // channel read through receiveAsFlow gives each event to only one collector.
    val orderDetailsEvents = remember(ordersHistoryViewModel) { ordersHistoryViewModel.events.receiveAsFlow() }
    // Assumes the hosting activity implements VisibilityListener; any other activity makes this
    // cast throw ClassCastException.
    val visibilityListener = activity as VisibilityListener

    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Latest message from a CatalogEffect.ErrorEffect, passed to MessageDialogs as errorMessage;
    // null means no error to show.
    var bad by remember {
        mutableStateOf<String?>(null)
    }

    // Runs during composition, so it repeats on every recomposition, not just once.
    visibilityListener.onVisibilityChanged(true)

    CartHost(
        viewModel = cartViewModel,
        addressViewModel = addressViewModel,
        navController = navController
    ) {
        // Reading each state's value inside the CartHost lambda makes only this content recompose
        // when addresses, categories, combos, orders or the cart change.
        CatalogScreenContent(
            currentAddress = currentAddressState.value,
            categoriesState = categoriesState.value,
            combosState = combosState.value,
            onCategoryClick = onCategoryClick,
            expandBottomSheet = catalogViewModel::expandSheet,
            openDeliveryPanel = { navController.navigate(Destination.DELIVERY_SETTINGS.route) },
            searchClick = { navController.navigate(Destination.SEARCH_SCREEN.route) },
            onOpenCartClick = cartViewModel::onOpenCartClicked,
            onComboDetailsClick = {
                navController.navigate(Destination.COMBOS_SCREEN.route)
                combosViewModel.sendCombo(it)
            },
            onOrderItemClick = ordersHistoryViewModel::selectOrder,
            openOrderHistory = { navController.navigate(Destination.ORDERS_HISTORY.route) },
            ordersHistoryState = orderHistoryState.value,
            cartState = cartState.value
        )
    }
    // Retrying the catalog retries the categories first, then resets and restarts sync.
    MessageDialogs(
        state = uiState.value,
        teldeViaState = uiState.value.teldeViaSheetDataState,
        teldeViaSheetState = modalBottomSheetState,
        onAmountValueChange = catalogViewModel::updateQuantity,
        onAmountConfirmClicked = {},
        errorMessage = bad,
        onErrorDialogDismissed = catalogViewModel::emitDefaultEvent,
        onRetryFetchCatalogClicked = {
            catalogViewModel.retryCategories()
            syncViewModel.dismiss()
            syncViewModel.reload()
        },
        onDialogDismissClicked = catalogViewModel::collapseSheet,
        onConfirmChangeAddressClicked = catalogViewModel::refresh
    )
    // Keyed on lifecycleOwner, so a new owner drops the old observer and registers a fresh one;
    // removeObserver in onDispose stops callbacks after the screen leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // A lifecycle registry replays events up to its current state to a new
                    // observer, so this also loads orders at once if the owner is already resumed.
                    ordersHistoryViewModel.loadOrders()
                }

                else -> {}
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // An OpenOrderDetails effect navigates to the details route built from its orderId.
    orderDetailsEvents.collectWithLifecycle(
        minActiveState = Lifecycle.State.STARTED,
        onEvent = {
            when (it) {
                is OrdersHistoryEffect.OpenOrderDetails -> {
                    navController.navigate(Routes.orderDetailsRoute(it.orderId))
                }
            }
        }
    )
    val restaurantsEvents = catalogViewModel.events

    // ErrorEffect stores the message for the error dialog, EmptyEffect hands control to the cart
    // view model, and OpenOrderDetailsEffect navigates in two steps.
    restaurantsEvents.collectWithLifecycle(
        minActiveState = Lifecycle.State.STARTED,
        onEvent = {
            when (it) {
                is CatalogEffect.ErrorEffect -> {
                    bad = it.message
                }

                is CatalogEffect.EmptyEffect -> {
                    cartViewModel.emitOpenCatalog()
                }

                is CatalogEffect.OpenOrderDetailsEffect -> {
                    // Pushing the history screen before the effect's route puts history on the
                    // back stack under that route, so going back from it lands on the order list.
                    navController.navigate(Destination.ORDERS_HISTORY.route)
                    navController.navigate(it.route)
                }
            }
        }
    )
    ActiveOrderStatus(activity, lifecycleOwner, ordersHistoryViewModel)
}

/**
 * The catalog itself: the delivery address (a tap asks to change it), search and delivery panel
 * icons, the active order, the combos and the category grid, with the cart button over them.
 */
@Composable
fun CatalogScreenContent(
    currentAddress: ClientAddress?,
    categoriesState: UiResult,
    combosState: UiResult,
    onCategoryClick: (Category) -> Unit,
    expandBottomSheet: () -> Unit,
    openDeliveryPanel: () -> Unit,
    searchClick: () -> Unit,
    onOpenCartClick: () -> Unit,
    onComboDetailsClick: (Combo) -> Unit,
    onOrderItemClick: (String) -> Unit,
    openOrderHistory: () -> Unit,
    ordersHistoryState: OrdersHistoryScreenState,
    cartState: CartState,
) {
    val context = LocalContext.current
    // Remembered without keys, so one image loader is kept for as long as this content stays
    // composed.
    val imageLoader = remember { HttpClientFactory.createImageLoader(context) }
    // Every state other than Success with a List gives an empty list, and elements that are not
    // Category are dropped; for example, Loading gives an empty grid under the loader.
    val categories = ((categoriesState as? UiResult.Success<*>)?.data as? List<*>)?.filterIsInstance<Category>().orEmpty()
    // Non-Success states, other payload types or null combos all give an empty list, so the combo
    // rows simply disappear.
    val combos = ((combosState as? UiResult.Success<*>)?.data as? ComboListResponseDTO)?.combos.orEmpty()

    Box(Modifier.fillMaxSize().background(AppPalette.baseWhiteBG())) {
        Column(Modifier.fillMaxSize()) {
            // The title is blank when no address is selected; tapping the bar calls
            // expandBottomSheet.
            AppBar(
                title = currentAddress?.address ?: "",
                modifier = Modifier.clickable { expandBottomSheet() },
                actions = {
                    IconButton(onClick = searchClick) {
                        Icon(Icons.Default.Search, contentDescription = "Поиск")
                    }
                    IconButton(onClick = openDeliveryPanel) {
                        Icon(Icons.Default.Settings, contentDescription = "Настройки доставки")
                    }
                },
            )
            // Two fixed columns; the 120dp bottom padding lets the last row scroll clear of the
            // CartButton drawn over the bottom of the grid.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = 120.dp),
            ) {
                // maxLineSpan makes the active-order block fill both columns.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    ActiveOrder(ordersHistoryState.activeOrder, openOrderHistory, onOrderItemClick)
                }
                // Each combo takes a full row and is named by displayName, else fullName, else an
                // empty string.
                items(combos, span = { GridItemSpan(maxLineSpan) }) { combo ->
                    Text(
                        text = combo.displayName ?: combo.fullName ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onComboDetailsClick(combo) }
                            .padding(horizontal = 4.dp, vertical = 12.dp),
                        color = AppPalette.baseBlack(),
                        style = AppTypography.text16Medium,
                    )
                }
                // Categories fill the grid two per row, all sharing the remembered image loader.
                items(categories) { category ->
                    CatalogCategoryView(
                        item = category,
                        modifier = Modifier.padding(4.dp),
                        imgModifier = Modifier.fillMaxWidth(),
                        coilImageLoader = imageLoader,
                        onClick = onCategoryClick,
                    )
                }
            }
        }
        // Declared after the Column inside the Box, so it is drawn above the grid at the bottom
        // centre.
        CartButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 32.dp),
            cartState = cartState,
            onOpenCartClicked = onOpenCartClick,
        )
        // Only the categories state drives the loader, so loading combos alone shows no spinner;
        // being drawn last, the loader covers everything else.
        if (categoriesState is UiResult.Loading) {
            CommonLoader()
        }
    }
}
