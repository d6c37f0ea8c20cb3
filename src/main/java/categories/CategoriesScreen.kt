/*
 * Shows a category screen in which each product group gets a header and a horizontal strip of
 * product cards ending in a "see all" tile. A cart button floats over the list, and a loader
 * covers everything while loading. CategoriesScreen collects state from the categories and cart
 * view models and passes plain values and callbacks down to the stateless CategoriesContent. A
 * product tap goes to the categories view model, whose events come back through a single collector
 * that shows or hides the shared bottom sheet. MessageDialogs fills that sheet with the selected
 * product, and closing it also refreshes the cart.
 */
package categories

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.rennonor.data.model.remote.category.ProductsGroup
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.v2.sync.categories.Category
import navigation.Destination
import com.rennonor.delivery.ui.navigationBar
import com.rennonor.delivery.ui.statusBar
import com.rennonor.delivery.ui.addresses.AddressViewModel
import com.rennonor.delivery.ui.cart.CartHost
import com.rennonor.delivery.ui.cart.CartViewModel
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import com.rennonor.delivery.ui.catalog.ui.ProductItem
import com.rennonor.delivery.ui.categories.ui.CategoriesViewModel
import com.rennonor.delivery.ui.categories.ui.CategoryScreenMarker
import com.rennonor.delivery.ui.combos.CommonLoader
import com.rennonor.delivery.utils.compose.LocalActivity
import app.ui.appbar.AppBar
import app.ui.buttons.CartButton
import cart.CartState
import app.ui.details.VisibilityListener
import app.ui.details.ProductDetailsSheet
import app.ui.icons.AppIcons
import app.ui.icons.AppTypography
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.ui.icons.AppPalette
import app.ui.icons.Ic24CartMDefault
import app.ui.icons.baseBlack
import app.ui.icons.baseBlue
import app.ui.icons.baseWhiteBG
import app.ui.icons.white

/**
 * Ties the view models to the UI. It also owns the product-details sheet state, which both the
 * event collector and MessageDialogs drive.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CategoriesScreen(
    cartViewModel: CartViewModel,
    addressViewModel: AddressViewModel,
    categoriesViewModel: CategoriesViewModel,
    navController: NavController,
    onSubCategoryClick: (ProductsGroup) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val cartState by cartViewModel.uiState.collectAsState()
    val state by categoriesViewModel.uiState.collectAsState()
    // receiveAsFlow builds a new flow on every recomposition. Only the one captured by the
    // LaunchedEffect below is ever collected, because that effect starts once.
    val uiEvents = categoriesViewModel.events.receiveAsFlow()
    val category by categoriesViewModel.selectedCategory.collectAsState()
    // Runs on every recomposition and passes the activity window and palette colors to statusBar
    // and navigationBar. The next line's cast requires the activity to implement
    // VisibilityListener, or it throws ClassCastException.
    statusBar((LocalActivity.current).window, AppPalette.baseWhiteBG())
    navigationBar(LocalActivity.current.window, AppPalette.baseBlack())
    (LocalActivity.current as VisibilityListener).onVisibilityChanged(false)

    // With skipHalfExpanded set, the sheet moves only between Hidden and Expanded, never a
    // half-open state.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )

    CartHost(cartViewModel, addressViewModel, navController) {
        // The handlers are bound method references on the view models, so CategoriesContent never
        // touches a view model directly.
        CategoriesContent(
            state = state,
            category = category,
            cartState = cartState,
            onSearchClicked = { navController.navigate(Destination.SEARCH_SCREEN.route) },
            onBackClicked = { navController.navigateUp() },
            onSubCategoryClick = onSubCategoryClick,
            onProductClicked = categoriesViewModel::selectProduct,
            onCartChanged = cartViewModel::onCartChanged,
            onOpenCartClicked = cartViewModel::onOpenCartClicked,
        )
    }

    // Composed after CartHost and shares sheetState with the event collector, so events and this
    // sheet control the same instance.
    MessageDialogs(
        state = state,
        cartState = cartState,
        sheetState = sheetState,
        onDismiss = {
            scope.launch {
                sheetState.hide()
            }
            cartViewModel.refreshCart()
        },
        onCartChanged = cartViewModel::onCartChanged,
    )

    // The constant key starts this effect once when the screen enters composition and cancels it
    // when the screen leaves.
    LaunchedEffect(true) {
        launch {
            // collect handles one event at a time. A hide arriving during a show therefore waits
            // until show() returns.
            uiEvents.collect {
                // Only these two markers move the sheet. Any other event is ignored here.
                when (it) {
                    is CategoryScreenMarker.CategoryDefault -> {
                        sheetState.show()
                    }

                    is CategoryScreenMarker.CloseProductCard -> {
                        sheetState.hide()
                    }

                    else -> {}
                }
            }
        }
    }
}

/**
 * Holds no state beyond layout, so it can be previewed or tested with plain values and no-op
 * callbacks.
 */
@Composable
fun CategoriesContent(
    state: CategoriesScreenState,
    category: Category?,
    cartState: CartState,
    onSearchClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onSubCategoryClick: (ProductsGroup) -> Unit,
    onProductClicked: (ProductUiItem) -> Unit,
    onCartChanged: (ProductUiItem, ((CatalogDestination) -> Unit)) -> Unit,
    onOpenCartClicked: () -> Unit,
) {
    // The same activity is cast to VisibilityListener here and passed to every ProductItem.
    val activity = LocalActivity.current
    (activity as VisibilityListener).onVisibilityChanged(false)

    // BoxWithConstraints exposes maxWidth for sizing the cards. On a 360dp-wide screen, 360 / 2.57
    // ≈ 140dp per card, which leaves roughly two and a half cards visible so the row looks
    // scrollable. The value is remembered per maxWidth and recomputed only when the width changes.
    BoxWithConstraints(Modifier.fillMaxSize()) {

        // width of a product card in the horizontal lists
        val xGridPadding = remember(maxWidth) { maxWidth / 2.57f }

        Column(
            Modifier
                .fillMaxSize()
                .background(AppPalette.baseWhiteBG())
        ) {
            // The title is an empty string until selectedCategory yields a value.
            AppBar(
                title = category?.name ?: "",
                actions = {
                    IconButton(onClick = onSearchClicked) {
                        Icon(Icons.Default.Search, contentDescription = null)
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBackClicked) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
            )
            Box(modifier = Modifier.fillMaxSize()) {
                // The 120dp bottom padding lets the last group scroll above the CartButton drawn
                // over this list.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = rememberLazyListState(),
                    contentPadding = PaddingValues(bottom = 120.dp),
                ) {
                    // Each group adds two unkeyed items, a header and a row, so items are
                    // identified by position within the list.
                    state.productsGroups.forEach { group ->
                        item {
                            SectionTitle(
                                group = group.group,
                                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                onClick = onSubCategoryClick,
                            )
                        }
                        // The nested LazyRow scrolls horizontally on its own inside one LazyColumn
                        // item.
                        item {
                            LazyRow(contentPadding = PaddingValues(horizontal = 12.dp)) {
                                items(group.products) { product ->
                                    ProductItem(
                                        modifier = Modifier.width(xGridPadding),
                                        product = product,
                                        cartState = cartState,
                                        activity = activity,
                                        onProductClicked = onProductClicked,
                                        onCartChanged = onCartChanged,
                                    )
                                }
                                // After the group's products comes one extra tile that opens the
                                // whole subcategory.
                                item {
                                    MoreContainer(modifier = Modifier.width(xGridPadding)) {
                                        // If group.group is null, the !! here throws
                                        // NullPointerException when the tile is tapped.
                                        // SectionTitle, by contrast, just ignores the tap for a
                                        // null group.
                                        onSubCategoryClick(group.group!!)
                                    }
                                }
                            }
                        }
                    }
                }
                // Declared after the LazyColumn in the same Box, so it draws on top of the list,
                // pinned to the bottom center.
                CartButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 32.dp),
                    cartState = cartState,
                    onOpenCartClicked = onOpenCartClicked,
                )
            }

        }
        // Placed last in BoxWithConstraints, so the loader covers the app bar, the list and the
        // cart button while state.loading is true.
        if (state.loading) {
            CommonLoader()
        }

    }
}

/**
 * Hosts the product-details sheet for the product chosen via selectProduct.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MessageDialogs(
    state: CategoriesScreenState,
    cartState: CartState,
    sheetState: ModalBottomSheetState,
    onDismiss: () -> Unit,
    onCartChanged: (ProductUiItem, ((CatalogDestination) -> Unit)) -> Unit,
) {
    // onOpenCartClicked is wired to onDismiss, so opening the cart from the sheet hides it and
    // refreshes the cart.
    ProductDetailsSheet(
        item = state.selectedProductItem,
        cart = cartState.cart,
        sheetState = sheetState,
        onOpenCartClicked = onDismiss,
        onCartChanged = onCartChanged,
    )
}

/**
 * The trailing "see all" tile of a product row. Its width comes from the caller's modifier, so it
 * matches the product cards.
 */
@Composable
fun MoreContainer(
    modifier: Modifier,
    navigateTo: () -> Unit
) {
    // The 4dp padding goes inside the caller's modifier, so the card surface is 8dp narrower than
    // the width given.
    Card(
        modifier = modifier.padding(horizontal = 4.dp, vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = AppPalette.white(),
        elevation = 2.dp,
    ) {
        // The click sits on a full-size Box, so the whole card surface is tappable and shows a
        // bounded ripple. The interaction source is remembered so it survives recomposition.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    role = Role.Button,
                    indication = ripple(bounded = true),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { navigateTo() },
                ),
            contentAlignment = Alignment.Center,
        ) {
            // A 48dp circular badge holding the cart icon sits above a two-line centered label.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .background(AppPalette.baseWhiteBG(), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    AppIcons.Ic24CartMDefault(null)
                }

                Text(
                    "Посмотреть\nвсе товары",
                    modifier = Modifier.padding(top = 24.dp),
                    textAlign = TextAlign.Center,
                    color = AppPalette.baseBlack(),
                    style = AppTypography.text14Medium,
                )
            }
        }
    }
}

/**
 * A group header with a name on the left and a "see all" link on the right. Both are laid out in
 * one row, and the name takes all remaining width.
 */
@Composable
private fun SectionTitle(group: ProductsGroup?, modifier: Modifier, onClick: (ProductsGroup) -> Unit) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            (group?.name?.replace("+", " ") ?: "null"),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            color = AppPalette.baseBlack(),
            style = AppTypography.text16Medium
        )
        // indication = null, so tapping this link gives no ripple feedback.
        Text(
            "Смотреть все",
            style = AppTypography.text14Regular18,
            color = AppPalette.baseBlue(),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .wrapContentSize()
                .padding(start = 16.dp)
                .clickable(
                    role = Role.Button,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // A tap does nothing when the group is null, so onClick always gets a non-null
                    // ProductsGroup.
                    group?.let { onClick(it) }
                },
        )
    }
}
