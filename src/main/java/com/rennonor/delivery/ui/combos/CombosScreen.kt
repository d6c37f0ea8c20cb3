/*
 * Shows the detail screen for one combo: an app bar with a back button, the combo's product rows,
 * a cart control for the combo as a whole, a floating cart button, and a translucent loading
 * overlay that other code can reuse. CombosScreen keeps the selected combo in remembered state.
 * That state is set only when the view model emits ComboSelected, and CombosScreenContent draws
 * nothing until then. Cart state flows from CartViewModel's uiState down to ComboItem, which looks
 * up the combo in the cart by id so the cart control shows what is already in the cart. Cart edits
 * go back up through CartViewModel::onCartChanged.
 */
package com.rennonor.delivery.ui.combos

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import app.ui.appbar.AppBar
import app.ui.buttons.CartButton
import cart.CartState
import cart.collectWithLifecycle
import com.rennonor.data.model.remote.cart.CartItems
import com.rennonor.data.model.remote.combo.Combo
import com.rennonor.data.model.remote.combo.toProductUiItem
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.product.toUiItem
import com.rennonor.delivery.ui.addresses.AddressViewModel
import com.rennonor.delivery.ui.cart.CartHost
import com.rennonor.delivery.ui.cart.CartViewModel
import com.rennonor.delivery.ui.catalog.ui.CartModule
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import com.rennonor.delivery.ui.catalog.ui.CatalogScreen
import app.ui.details.VisibilityListener
import com.rennonor.delivery.ui.navigationBar
import com.rennonor.delivery.ui.statusBar
import com.rennonor.delivery.utils.compose.LocalActivity
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.Ic24ChevLLeftRed
import app.ui.icons.baseBlack
import app.ui.icons.baseGray
import app.ui.icons.baseRed
import app.ui.icons.white
import order.status.ProductRowItem
import androidx.navigation.NavHostController

/**
 * Lays out the combo's products as read-only rows separated by dividers, followed by one
 * CartModule that adds or removes the combo itself, so the whole combo is the only cart unit on
 * this screen.
 */
@Composable
fun ComboItem(
    combo: Combo,
    items: CartItems? = null,
    onCartChanged: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
) {

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .wrapContentWidth()) {
        Spacer(Modifier.height(8.dp))
        // A null productsList draws no rows, leaving only the spacers and the combo's cart
        // control.
        combo.productsList?.forEach {

            Box(modifier = Modifier.fillMaxWidth()) {
                ProductRowItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    productItem = it.toUiItem(),
                    productScreen = CatalogScreen.COMBO,
                    // Rows inside a combo ignore cart changes
                    onCartChanged = { _, _ ->

                    }
                )
            }
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = AppPalette.baseGray(),
                thickness = 1.dp,
            )
        }
        Spacer(Modifier.height(24.dp))

        Box(modifier = Modifier.fillMaxWidth()) {
            val uiItem = combo.toProductUiItem()
            // Uses the cart's own entry when one shares the combo's id, so CartModule shows the
            // quantity already in the cart. A null cart, a null item list or no match falls back
            // to the freshly mapped combo item.
            val comboUiItem = items?.cartItems?.find { it.id == uiItem.id } ?: uiItem
            CartModule(
                item = comboUiItem,
                modifier = Modifier.fillMaxWidth(),
                destination = CatalogScreen.COMBO,
                onCartChanged = onCartChanged
            )
        }
        Spacer(Modifier.height(40.dp))
    }
}
@Composable
fun CombosScreen(
    navController: NavHostController,
    addressViewModel: AddressViewModel,
    viewModel: CombosViewModel,
    cartViewModel: CartViewModel,

    ) {
    // Each new cart state from the view model recomposes this screen and passes the updated cart
    // down to ComboItem and CartButton.
    val cartState by cartViewModel.uiState.collectAsState()

    statusBar(
        (LocalActivity.current).window,
        AppPalette.white(),
    )
    navigationBar(
        LocalActivity.current.window,
        AppPalette.baseBlack()
    )

    (LocalActivity.current as VisibilityListener).onVisibilityChanged(false)

    // Held only in composition: it starts as null on every entry into composition and is filled by
    // the event collector below.
    var combo: Combo? by remember { mutableStateOf<Combo?>(null) }

    // CartHost wraps the content and receives the cart, address and navigation objects. The
    // content lambda reads combo, so it redraws once an event assigns it.
    CartHost(cartViewModel, addressViewModel, navController) {
        CombosScreenContent(
            combo = combo,
            cartState = cartState,
            onBackClicked = { navController.navigateUp() },
            onCartChanged = cartViewModel::onCartChanged,
            onOpenCartClicked = { cartViewModel.onOpenCartClicked() },
        )
    }

    // Events are collected with a minimum lifecycle state of STARTED. Each ComboSelected replaces
    // the shown combo, and a later event overwrites an earlier one.
    viewModel.events.collectWithLifecycle(
        minActiveState = Lifecycle.State.STARTED
    ) { event ->
        when (event) {
            is ComboEvent.ComboSelected -> {
                combo = event.combo
            }
        }
    }
}

@Composable
fun CombosScreenContent(
    combo: Combo?,
    cartState: CartState,
    onBackClicked: () -> Unit,
    onCartChanged: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
    onOpenCartClicked: () -> Unit,
) {
    // Returns before drawing anything, so while no combo has arrived the screen area stays empty
    // apart from what CartHost draws.
    if (combo == null) return

    // The outer Box lets CartButton be placed over the scrolling column and aligned to the bottom
    // edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppPalette.white())
        ) {
            AppBar(
                title = combo.displayName ?: "",
                navigationIcon = {
                    AppIcons.Ic24ChevLLeftRed(
                        contentDescription = "Вернуться назад",
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(bounded = false)
                            ) { onBackClicked() }
                    )
                }
            )

            LazyColumn(
                state = rememberLazyListState(),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 72.dp),
            ) {
                // The whole combo is a single list item, so the list scrolls it as one block.
                item {
                    ComboItem(
                        combo,
                        cartState.cart?.cart,
                        onCartChanged
                    )
                }
            }
        }

        // It is declared after the Column, so it is drawn on top of the list. Its padding sets it
        // 16dp in from each side and 32dp up from the bottom.
        CartButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                    bottom = 32.dp
                ),
            cartState = cartState,
            onOpenCartClicked = onOpenCartClicked
        )

    }
}


/**
 * Fills its parent with half-transparent white and centres a red spinner, dimming whatever lies
 * beneath. The stroke width defaults to Material's standard value.
 */
@Composable
fun CommonLoader(
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppPalette.white().copy(alpha = 0.5f))
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = AppPalette.baseRed(),
            strokeWidth = strokeWidth
        )
    }
}
