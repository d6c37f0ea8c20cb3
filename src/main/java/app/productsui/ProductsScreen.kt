/*
 * Reads products state and cart state from the view models as Compose state and sends clicks back
 * to them through method references. The grid, cart button and loader share one Box, and the
 * details sheet is composed after CartHost. The sheet opens from a one-shot event stream collected
 * in a LaunchedEffect. The empty-result dialog is driven only by a flag in the products state.
 */
package app.productsui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.appbar.AppBar
import app.ui.buttons.CartButton
import app.ui.details.ProductDetailsSheet
import app.ui.details.VisibilityListener
import app.ui.icons.AppPalette
import app.ui.icons.baseBlack
import app.ui.icons.baseWhiteBG
import com.rennonor.delivery.ui.addresses.AddressViewModel
import com.rennonor.delivery.ui.cart.CartHost
import com.rennonor.delivery.ui.cart.CartViewModel
import com.rennonor.delivery.ui.catalog.ui.ProductItem
import com.rennonor.delivery.ui.combos.CommonLoader
import com.rennonor.delivery.ui.navigationBar
import com.rennonor.delivery.ui.products.ui.ProductsUiState
import com.rennonor.delivery.ui.products.ui.ProductsViewModel
import com.rennonor.delivery.ui.statusBar
import com.rennonor.delivery.utils.compose.LocalActivity
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import navigation.Destination

/**
 * Products of one group (the "products_group" route argument) in a two-column grid, with the cart
 * button and the product details sheet, in the manner of CategoriesScreen.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showProductsScreen(
    navController: NavController,
    productsViewModel: ProductsViewModel,
    addressViewModel: AddressViewModel,
    cartViewModel: CartViewModel,
) {
    val activity = LocalActivity.current
    val scope = rememberCoroutineScope()
    val cartState by cartViewModel.uiState.collectAsState()
    val state by productsViewModel.productsState.collectAsState()
    // A new flow is built on each recomposition, but LaunchedEffect(true) keeps collecting the one
    // from the first composition. Each channel element reaches only one receiver, so each event is
    // handled once.
    val uiEvents = productsViewModel.events.receiveAsFlow()
    // Both bar colours are set again on every recomposition, not once.
    statusBar(activity.window, AppPalette.baseWhiteBG())
    navigationBar(activity.window, AppPalette.baseBlack())
    (activity as VisibilityListener).onVisibilityChanged(false)

    // With skipHalfExpanded, show() opens the sheet fully and never stops at half height.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    CartHost(cartViewModel, addressViewModel, navController) {
        Column(
            Modifier
                .fillMaxSize()
                .background(AppPalette.baseWhiteBG())
        ) {
            // A null group name shows an empty title.
            AppBar(
                title = state.productsGroupName ?: "",
                actions = {
                    IconButton(onClick = { navController.navigate(Destination.SEARCH_SCREEN.route) }) {
                        Icon(Icons.Default.Search, contentDescription = null)
                    }
                },
                navigationIcon = {
                    IconButton(onClick = { navController.navigateUp() }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
            )
            Box(modifier = Modifier.fillMaxSize()) {
                // The 120dp bottom padding lets the last row scroll clear of the CartButton drawn
                // over the grid.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = 120.dp),
                ) {
                    // Null products show an empty grid.
                    items(state.products.orEmpty()) { product ->
                        ProductItem(
                            modifier = Modifier,
                            product = product,
                            cartState = cartState,
                            activity = activity,
                            onProductClicked = productsViewModel::selectProduct,
                            onCartChanged = cartViewModel::onCartChanged,
                        )
                    }
                }
                // It comes after the grid in the same Box, so it is drawn on top of the items and
                // aligned to the bottom.
                CartButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 32.dp),
                    cartState = cartState,
                    onOpenCartClicked = cartViewModel::onOpenCartClicked,
                )
                // Composed last in the Box, so the loader covers both the grid and the cart button
                // while loading is true.
                if (state.loading) {
                    CommonLoader()
                }
            }
        }
    }

    // Whether the sheet shows is decided by sheetState, not by selectedProductItem. A selected
    // item alone does not open it.
    ProductDetailsSheet(
        item = state.selectedProductItem,
        cart = cartState.cart,
        sheetState = sheetState,
        onOpenCartClicked = {
            scope.launch {
                // hide() suspends, so it runs in the scope. The two cart calls below run at once,
                // without waiting for the sheet to finish closing.
                sheetState.hide()
            }
            cartViewModel.refreshCart()
            cartViewModel.onOpenCartClicked()
        },
        onCartChanged = cartViewModel::onCartChanged,
    )

    if (state.emptyResultDialogVisible) {
        // There is no button. The dialog stays until clearErrors or some other change turns
        // emptyResultDialogVisible false.
        AlertDialog(
            onDismissRequest = productsViewModel::clearErrors,
            confirmButton = {},
            text = ProductsScreenComposables.emptyResultText,
        )
    }

    // selectProduct sends Error once the chosen product is in the state: the details sheet opens.
    LaunchedEffect(true) {
        uiEvents.collect {
            // Events of any other type are ignored here.
            if (it is ProductsUiState.Error) sheetState.show()
        }
    }
}
