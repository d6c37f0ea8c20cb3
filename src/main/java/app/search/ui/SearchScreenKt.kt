/*
 * Builds the product search screen in Jetpack Compose: a search bar above a two-column grid of
 * found categories and products, a floating cart button, an alert for empty results, and two modal
 * bottom sheets for filters and product details. SearchScreen collects state from SearchViewModel
 * and CartViewModel and passes plain values plus view-model method references down to
 * showSearchScreenContent and showMessageDialogs. One-shot events from the search view model's
 * channel decide which sheet is shown or hidden, and each event first hides the soft keyboard. The
 * search field requests focus once, when the screen first enters composition.
 */
package app.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.List
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.buttons.CartButton
import cart.CartState
import com.rennonor.data.model.remote.category.Pricelist
import com.rennonor.data.model.remote.category.ProductsGroup
import com.rennonor.data.model.remote.product.Filters
import com.rennonor.data.model.remote.product.Prices
import com.rennonor.data.model.remote.product.Product
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.request.ProductType
import com.rennonor.data.model.remote.search.SearchResult
import com.rennonor.data.model.remote.v2.sync.categories.Category
import com.rennonor.delivery.ui.SearchBar
import com.rennonor.delivery.ui.addresses.AddressViewModel
import com.rennonor.delivery.ui.cart.CartHost
import com.rennonor.delivery.ui.cart.CartViewModel
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import com.rennonor.delivery.ui.catalog.ui.ProductCard
import app.filter.BaseFilterState
import app.filter.FiltersSheet
import app.filter.FiltersSheetDateState
import app.filter.SelectableItemState
import app.ui.details.VisibilityListener
import app.ui.details.ProductDetailsSheet
import com.rennonor.delivery.ui.navigationBar
import com.rennonor.delivery.ui.search.ui.SearchUiState
import com.rennonor.delivery.ui.search.ui.SearchViewModel
import com.rennonor.delivery.ui.statusBar
import com.rennonor.delivery.utils.compose.LocalActivity
import app.network.HttpClientFactory
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.baseBlack
import app.ui.icons.baseRed
import app.ui.icons.baseWhiteBG
import app.ui.icons.someRed

/**
 * Entry composable for the screen; it owns the sheet states, the focus requester and the event
 * collection, while the two private composables below only render what they are given.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun SearchScreen(
    navController: NavController,
    searchViewModel: SearchViewModel,
    cartViewModel: CartViewModel,
    addressViewModel: AddressViewModel,
    onSubCategoryClicked: (Category) -> Unit
) {
    // Both states are read through .value further down, so any new search or filter state
    // recomposes the content and the dialogs.
    val searchScreenState = searchViewModel.searchState.collectAsState()
    val filtersScreenState = searchViewModel.filterState.collectAsState()
    // A new flow object is built on every recomposition, but the LaunchedEffect below keeps the
    // one captured on first composition; receiveAsFlow hands each channel element to a single
    // collector.
    val events = searchViewModel.events.receiveAsFlow()
    // Remembered so the same requester is attached to the search bar and later asked for focus by
    // the Unit effect.
    val searchInputFocusRequester = remember { FocusRequester() }
    val cartState by cartViewModel.uiState.collectAsState()
    // With skipHalfExpanded the sheet moves only between Hidden and Expanded; both sheets start
    // hidden and open only in response to events.
    val filtersSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val productDetailsSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val activity = LocalActivity.current
    // These run on every recomposition of the screen. The cast requires the host activity to
    // implement VisibilityListener, otherwise it throws ClassCastException.
    navigationBar(activity.window, AppPalette.baseWhiteBG())
    statusBar(activity.window, AppPalette.baseBlack())
    (activity as VisibilityListener).onVisibilityChanged(false)
    // The screen content is the trailing lambda of CartHost, which also receives both view models
    // and the nav controller.
    CartHost(cartViewModel, addressViewModel, navController) {
        val cartStateUnwrapped = cartState

        // Every keystroke and the search action go straight to searchViewModel.search; back pops
        // the nav stack.
        showSearchScreenContent(
            cartState = cartStateUnwrapped,
            searchScreenState = searchScreenState.value,
            onBackClicked = { navController.popBackStack() },
            onSearchInput = searchViewModel::search,
            onProductClicked = searchViewModel::openProduct,
            onSetUpFiltersClicked = searchViewModel::openFilters,
            onCartChanged = cartViewModel::onCartChanged,
            onSubCategoryClicked = onSubCategoryClicked,
            onOpenCartClicked = cartViewModel::onOpenCartClicked,
            searchInputFocusRequester = searchInputFocusRequester,
        )

    }

    // Dialogs and sheets are composed after CartHost, as its siblings rather than inside its
    // content.
    val searchStateUnwrapped = searchScreenState.value
    val cartStateUnwrapped = cartState
    val filtersStateUnwrapped = filtersScreenState.value

    // The dialog's dismiss and its OK button both end in searchViewModel.clearLoading.
    showMessageDialogs(
        searchScreenState = searchStateUnwrapped,
        filtersState = filtersStateUnwrapped,
        cartState = cartStateUnwrapped,
        filtersSheetState = filtersSheetState,
        productDetailsSheetState = productDetailsSheetState,
        onDismissDialog = searchViewModel::clearLoading,
        onBaseFiltersClicked = searchViewModel::selectItem,
        onBrandClicked = searchViewModel::toggleOption,
        onPropertyClicked = searchViewModel::toggleBrand,
        onSumSliderValueChanged = searchViewModel::setPriceRange,
        onApplyFilterClicked = searchViewModel::applyFilters,
        onResetClicked = searchViewModel::resetFilters,
        onOpenCartClicked = cartViewModel::onOpenCartClicked,
        onCartChanged = cartViewModel::onCartChanged
    )

    // May be null when no software keyboard controller is available, hence the safe call inside
    // the collector.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The constant key starts this effect once and cancels it, together with the child launch,
    // when SearchScreen leaves composition.
    LaunchedEffect(true) {
        launch {
            events.collect { event ->
                keyboardController?.hide()
                // Loading opens the filters sheet, Idle closes it, Results opens the product
                // details sheet, and other states are ignored; show and hide suspend until the
                // animation ends, so events are handled one by one in arrival order.
                when (event) {
                    is SearchUiState.Loading -> filtersSheetState.show()
                    is SearchUiState.Idle -> filtersSheetState.hide()
                    is SearchUiState.Results -> productDetailsSheetState.show()
                    else -> {}
                }
            }
        }
    }
    // Runs once, on entering composition, so the search field is focused when the screen opens.
    LaunchedEffect(Unit) {
        searchInputFocusRequester.requestFocus()
    }
}

/**
 * Stateless layout for the search bar, the results and the cart button; BoxWithConstraints
 * supplies the width used for card sizing, and the cart button is layered over the Column at the
 * bottom.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun showSearchScreenContent(
    cartState: CartState,
    searchScreenState: SearchScreenState,
    onBackClicked: () -> Unit,
    onSearchInput: (String) -> Unit,
    onProductClicked: (ProductUiItem) -> Unit,
    onSetUpFiltersClicked: () -> Unit,
    onCartChanged: (
        ProductUiItem,
        onResult: (CatalogDestination) -> Unit,
    ) -> Unit,
    onSubCategoryClicked: (Category) -> Unit,
    onOpenCartClicked: () -> Unit,
    searchInputFocusRequester: FocusRequester,
) {
    val activity = LocalActivity.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // No remember key, so the width is fixed from the first measured maxWidth; for example
        // 360dp / 2.57 gives about 140dp per card.
        val cardWidth: Dp = remember { maxWidth / 2.57f }

        Column(
            Modifier
                .fillMaxSize()
                .background(AppPalette.baseWhiteBG())
        ) {
            SearchBar(
                leadingIcon = {
                    IconButton(onClick = onBackClicked) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                trailingIcon = {
                    IconButton(onClick = onSetUpFiltersClicked) {
                        Icon(Icons.Default.List, contentDescription = null)
                    }
                },
                clear = { onSearchInput("") },
                value = searchScreenState.searchQuery,
                onValueChange = onSearchInput,
                onSearchClick = onSearchInput,
                modifier = Modifier
                    .padding(bottom = 6.dp)
                    .focusRequester(searchInputFocusRequester),
                enabled = true,
            )

            val context = LocalContext.current

            // Created once for this subtree and shared by every ProductCard in the grid.
            val imageLoader = remember {
                HttpClientFactory.createImageLoader(context)
            }
            // Held here so the LaunchedEffect at the end of the Column can scroll it.
            val gridState = rememberLazyGridState()
            // A null result means no search has produced a result yet, so a prompt is shown
            // instead of the grid; a non-null result with no products still shows the grid with
            // only the categories header.
            if (searchScreenState.searchResult == null) {
                Text(
                    text = "Что будем искать?",
                    color = AppPalette.baseBlack(),
                    style = AppTypography.text14Regular20,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp)
                )
            } else {
                val usefulResult = searchScreenState.searchResult.productsList
                // The background is a red tint at 55% alpha when there are products, and plain
                // white when productsList is null or empty.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            if (usefulResult.isNullOrEmpty()) AppPalette.baseWhiteBG()
                            else AppPalette.someRed().copy(alpha = 0.55f)
                        )
                        // touching the results hides the keyboard and drops the input focus
                        .pointerInteropFilter {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                            // Returning false leaves the touch unconsumed, so grid scrolling and
                            // card clicks still receive it.
                            false
                        },
                    state = gridState,
                    contentPadding = PaddingValues(bottom = 120.dp),
                ) {
                    // Spans all columns (maxLineSpan is 2 here), so the category list sits as a
                    // full-width header and is always item 0.
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        showFoundedCategories(
                            Modifier.padding(horizontal = 16.dp),
                            searchScreenState.searchResult.groupsList.orEmpty(),
                            onSubCategoryClicked = onSubCategoryClicked
                        )
                    }
                    // orEmpty turns a null productsList into zero cards.
                    items(usefulResult.orEmpty()) { product ->
                        ProductCard(
                            product = product,
                            cartState = cartState,
                            cardWidth = cardWidth,
                            imageLoader = imageLoader,
                            activity = activity,
                            onProductClicked = onProductClicked,
                            onCartChanged = onCartChanged,
                        )
                    }
                }
            }
            // The spinner box is composed after the prompt or grid and shown only while the
            // state's loading flag is set.
            if (searchScreenState.loading) {
                Box(
                    Modifier.fillMaxSize()
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = AppPalette.baseRed()
                    )
                }
            }
            val result = searchScreenState.searchResult
            // Keyed on the result, so each result that differs by equality restarts the effect and
            // jumps to the categories header at index 0; a result equal to the previous one does
            // not scroll.
            LaunchedEffect(result) {
                gridState.scrollToItem(0)
            }
        }
        // Aligned to the bottom of the outer box over the grid; the grid's 120dp bottom content
        // padding lets the last row scroll clear of it.
        CartButton(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(16.dp),
            cartState,
            onOpenCartClicked = onOpenCartClicked
        )
    }
}

/**
 * Lists found categories collapsed to the first four, with a link under the fourth that expands to
 * the full list; for example with 7 categories it shows four rows plus a link with the count 3,
 * and after a tap all 7. Nothing here sets the flag back to false.
 */
@Composable
internal fun showFoundedCategories(
    modifier: Modifier,
    suggestedCategories: List<Category>,
    onSubCategoryClicked: (Category) -> Unit
) {
    var showAllFlag by remember { mutableStateOf(false) }

    if (showAllFlag) {
        // Expanded mode: every category gets its own clickable row that hands that category to
        // onSubCategoryClicked.
        suggestedCategories.forEach { subCategory ->
            Column(
                modifier = modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .clickable { onSubCategoryClicked(subCategory) }
            )
            {
                Text(
                    text = subCategory.name,
                    color = AppPalette.baseBlack(),
                    style = AppTypography.text16SemiBold20
                )
            }
        }
    } else {
        // take(4) yields fewer rows when the list is shorter, and nothing at all for an empty
        // list.
        suggestedCategories.take(4).forEachIndexed { index, subCategory ->
            Column(
                modifier = modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .clickable { onSubCategoryClicked(subCategory) }
            )
            {
                Text(
                    text = subCategory.name,
                    color = AppPalette.baseBlack(),
                    style = AppTypography.text16SemiBold20
                )
                // Only the fourth row (index 3) can carry the link, and only when more than four
                // categories exist; with exactly four, count minus 4 is 0 and no link appears.
                if (index == 3 && suggestedCategories.count() - 4 > 0) {
                    Text(
                        text = "Еще ${suggestedCategories.count() - 4} категорий",
                        color = AppPalette.baseRed(),
                        style = AppTypography.text14SemiBold,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = 8.dp)
                            .clickable { showAllFlag = true }
                    )
                }
            }
        }
    }
}

/**
 * Composes the empty-result alert and both bottom sheets; the sheets are always in composition and
 * their visibility is driven only by the ModalBottomSheetState objects passed in from
 * SearchScreen.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun showMessageDialogs(
    searchScreenState: SearchScreenState,
    filtersState: FiltersSheetDateState,
    cartState: CartState,
    filtersSheetState: ModalBottomSheetState,
    productDetailsSheetState: ModalBottomSheetState,
    onDismissDialog: () -> Unit,
    onBaseFiltersClicked: (BaseFilterState) -> Unit,
    onBrandClicked: (SelectableItemState) -> Unit,
    onPropertyClicked: (SelectableItemState) -> Unit,
    onSumSliderValueChanged: (IntRange) -> Unit,
    onApplyFilterClicked: () -> Unit,
    onResetClicked: () -> Unit,
    onOpenCartClicked: () -> Unit,
    onCartChanged: (ProductUiItem, onResult: (CatalogDestination) -> Unit) -> Unit
) {
    // The alert stays up for as long as emptyResultDialogVisible is true in the state; closing it
    // only calls onDismissDialog and relies on the next state to drop the flag.
    if (searchScreenState.emptyResultDialogVisible) {
        AlertDialog(
            onDismissRequest = onDismissDialog,
            confirmButton = {
                Button(
                    onClick = { onDismissDialog() },
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
                        .fillMaxWidth()
                        .height(48.dp),
                    elevation = null,
                    shape = RoundedCornerShape(28.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = AppPalette.baseRed()),
                ) {
                    Text("OK", style = AppTypography.text14Medium)
                }
            },
            text = {
                Text(
                    "Что будем искать?", style = AppTypography.text14Regular20
                )
            },
            shape = RoundedCornerShape(32.dp),
        )
    }
    // Receives the separately collected filter state; each user action is forwarded to the
    // matching callback.
    FiltersSheet(
        state = filtersState,
        modalBottomSheetState = filtersSheetState,
        onBaseFilterClicked = onBaseFiltersClicked,
        onBrandClicked = onBrandClicked,
        onPropertyClicked = onPropertyClicked,
        onSumSliderValueChanged = onSumSliderValueChanged,
        onApplyClicked = onApplyFilterClicked,
        onResetClicked = onResetClicked
    )
    // Shows searchScreenState.selectedProductItem together with the current cart contents from
    // cartState.
    ProductDetailsSheet(
        cart = cartState.cart,
        sheetState = productDetailsSheetState,
        item = searchScreenState.selectedProductItem,
        onOpenCartClicked = onOpenCartClicked,
        onCartChanged = onCartChanged,
    )
}

/**
 * Five sample product groups built from an id and a name only.
 */
private val sampleCategories = listOf(
    ProductsGroup(id = "1", name = "Молочные продукты"),
    ProductsGroup(id = "1", name = "Фрукты и ягоды"),
    ProductsGroup(id = "1", name = "Яйцо"),
    ProductsGroup(id = "1", name = "Сладости"),
    ProductsGroup(id = "1", name = "Заморозка")
)

/**
 * Sample search result with two piece-type products at the same pair of prices, no groups, and a
 * filter price range from 0 to 250.
 */
private val sampleSearchResult = SearchResult(
    shopIsClosed = false,
    productsList = listOf(
        Product(
            id = "1", fullName = "Сыр 45% Schonfeld эдам",
            fullDescription = "Сыр 45% Schonfeld эдам",
            mainImage = "https://shop.example/imagedb/prods/1242_0_1.jpg",
            pricelist = Pricelist(323.9, 300.9),
            count = 10,
            type = ProductType.PIECE,
        ),
        Product(
            id = "2", fullName = "Сыр 50% Российский",
            fullDescription = "Сыр 50% Российский",
            mainImage = "https://shop.example/imagedb/prods/1242_0_1.jpg",
            pricelist = Pricelist(323.9, 300.9),
            count = 10,
            type = ProductType.PIECE,
        )
    ),
    groupsList = emptyList(),
    filters = Filters(
        options = emptyList(),
        prices = Prices(min = 0.0, max = 250.0),
        brands = emptyList()
    )
)
