package com.rennonor.delivery.ui.catalog.ui

import app.ui.activeorder.ActiveOrderStatus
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
import cart.CollectWithLifecycle
import com.rennonor.data.model.remote.v2.sync.categories.Category
import com.rennonor.delivery.ui.addresses.AddressViewModel
import com.rennonor.delivery.ui.cart.CartHost
import com.rennonor.delivery.ui.cart.CartViewModel
import com.rennonor.delivery.ui.combos.CombosViewModel
import com.rennonor.delivery.ui.common.bottomsheets.productdetails.BottomNavigationViewVisibility
import com.rennonor.delivery.ui.history.list.ui.OrdersHistoryEffect
import com.rennonor.delivery.ui.history.list.ui.OrdersHistoryViewModel
import com.rennonor.delivery.ui.NavigationBar
import com.rennonor.delivery.ui.StatusBar
import com.rennonor.delivery.utils.compose.LocalActivity
import kotlinx.coroutines.flow.K
import navigation.Destination
import navigation.Routes
import theme.BaseBlack
import app.ui.icons.ThemeColors
import theme.White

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
    // Window bar colours are also reapplied on every recomposition.
    StatusBar(activity.window, ThemeColors.White)
    NavigationBar(activity.window, ThemeColors.BaseBlack)

    val currentAddressState = addressViewModel.getSelectedAddress().collectAsState()
    val orderHistoryState = ordersHistoryViewModel.state.collectAsState()

    val categoriesState = catalogViewModel.getCategories().collectAsState()
    val combosState = catalogViewModel.getCombos().collectAsState()
    val cartState = cartViewModel.state.collectAsState()
    val uiState = catalogViewModel.state.collectAsState()
    val orderDetailsEvents = ordersHistoryViewModel.getEvents().K()
    // Throws ClassCastException if the host activity does not implement
    // BottomNavigationViewVisibility.
    val visibilityListener = activity as BottomNavigationViewVisibility

    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Set only by ErrorEffect. Kept across recompositions by remember, but lost on configuration
    // change.
    var bad by remember {
        mutableStateOf<String?>(null)
    }

    // Runs on every recomposition, not once, so the bottom navigation is shown again each time
    // this screen recomposes.
    visibilityListener.onVisibilityChanged(true)

    CartHost(
        cartViewModel = cartViewModel,
        addressViewModel = addressViewModel,
        navController = navController
    ) {
        CatalogScreenContent(
            currentAddress = currentAddressState.value,
            categoriesState = categoriesState.value,
            combosState = combosState.value,
            onCategoryClick = onCategoryClick,
            expandBottomSheet = catalogViewModel::onEditAddressClicked,
            openDeliveryPanel = { navController.navigate(Destination.DELIVERY_SETTINGS.route) },
            searchClick = { navController.navigate(Destination.SEARCH_SCREEN.route) },
            onOpenCartClick = cartViewModel::onOpenCartClicked,
            onComboDetailsClick = {
                navController.navigate(Destination.COMBOS_SCREEN.route)
                combosViewModel.sendCombo(it)
            },
            onOrderItemClick = ordersHistoryViewModel::onOrderClicked,
            openOrderHistory = { navController.navigate(Destination.ORDERS_HISTORY.route) },
            ordersHistoryState = orderHistoryState.value,
            cartState = cartState.value
        )
    }
    // Opening the catalog cancels the refresh job first, then resets and restarts sync, so no old
    // refresh runs alongside the new sync.
    MessageDialogs(
        screenState = uiState.value,
        teldeViaSheetData = uiState.value.teldeViaSheetDataState,
        modalBottomSheetState = modalBottomSheetState,
        save = catalogViewModel::onPickerValueChange,
        navigateToCart = {},
        error = bad,
        clearError = catalogViewModel::onErrorHide,
        onOpenCatalog = {
            catalogViewModel.cancelRefreshJob()
            syncViewModel.resetSync()
            syncViewModel.startSync()
        },
        collapseBottomSheet = catalogViewModel::onDialogDismissClicked,
        onClickUpdateRestaurants = catalogViewModel::onConfirmChangeAddressClicked
    )
    // Keyed on lifecycleOwner: a new owner disposes the old observer and registers a fresh one.
    // Removing it in onDispose stops the lifecycle from holding this screen's view models after it
    // leaves composition.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Adding an observer to an already resumed lifecycle replays ON_RESUME, so orders
                // refresh on first entry as well as on each return to the foreground.
                Lifecycle.Event.ON_RESUME -> {
                    ordersHistoryViewModel.refreshOrders()
                }

                else -> {}
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    cart.CollectWithLifecycle(
        minActiveState = Lifecycle.State.STARTED,
        onEvent = {
            when (it) {
                is OrdersHistoryEffect.OpenOrderDetails -> {
                    navController.navigate(Routes.orderDetailsRoute(it.orderId))
                }
            }
        }
    )
    val restaurantsEvents = catalogViewModel.getEvents()

    cart.CollectWithLifecycle(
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
                    // History is pushed before the detail route so that back from the details
                    // lands on the orders list rather than the catalog.
                    navController.navigate(Destination.ORDERS_HISTORY.route)
                    navController.navigate(it.route)
                }
            }
        }
    )
    ActiveOrderStatus(activity, lifecycleOwner, ordersHistoryViewModel)
}
