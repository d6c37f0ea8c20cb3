/*
 * Builds the Compose screen for choosing a replacement product. It collects the view model's state
 * and renders an app bar, a header for the product being replaced, a two-column grid of the cart's
 * products and a confirm button pinned over the bottom of the grid. User actions are passed up as
 * lambdas to view model methods, so state only flows down. One-shot events read from the view
 * model's events channel open the details bottom sheet or leave the screen. The same sheet state
 * object is shared between the event watcher, which shows it, and the details sheet, which
 * displays it.
 */
package replaceproduct.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.ripple
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.product.formatPrice
import com.rennonor.data.model.remote.product.toUiItem
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import com.rennonor.delivery.ui.catalog.ui.CatalogScreen
import com.rennonor.delivery.ui.history.replace.ui.HistoryReplaceUiState
import com.rennonor.delivery.ui.history.replace.ui.ReplaceProductViewModel
import app.network.HttpClientFactory
import replaceproduct.ReplaceProductState
import app.ui.appbar.AppBar
import app.ui.details.ProductDetailsSheet
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import kotlinx.coroutines.launch
import order.status.ProductGridItem
import androidx.navigation.NavController
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collectLatest
import app.ui.icons.Ic24ChevLLeftRed
import app.ui.icons.alertFillColor
import app.ui.icons.baseRed
import app.ui.icons.baseWhiteBG
import app.ui.icons.unavailableColor
import app.ui.icons.white

/**
 * Entry point that wires the view model to the stateless content. The content, the loading overlay
 * and the details sheet are emitted as separate siblings, each reading the same collected state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReplaceScreen(
    navController: NavController,
    viewModel: ReplaceProductViewModel
) {
    // Each new emission of the state flow recomposes the whole screen with the latest value.
    val state by viewModel.state.collectAsState()

    // The sheet starts hidden, and because half-expansion is skipped, show() moves it straight to
    // fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // This runs on every recomposition, but its LaunchedEffect is keyed on the view model, so the
    // event collector starts only once per view model instance.
    watchEvents(
        viewModel = viewModel,
        sheetState = sheetState,
        navController = navController
    )

    ReplaceScreenContent(
        state = state,

        onBack = {
            navController.navigateUp()
        },

        onProductClick = { item ->
            viewModel.selectProduct(item)
        },

        onCartChanged = { item, onOpenCatalog ->
            viewModel.addProductToCart(item, onOpenCatalog)
        },

        onConfirm = {
            viewModel.submitReplacement()
        }
    )

    // The overlay fills the screen but contains a child only while state.isLoading is true, so
    // otherwise it draws nothing.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        if (state.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = AppPalette.baseRed()
            )
        }
    }

    // Cart changes made inside the details sheet go to the same addProductToCart call that the
    // grid items use.
    MessageDialogs(
        state = state,
        sheetState = sheetState,
        onConfirm = {},
        onCartChanged = { item, onOpenCatalog ->
            viewModel.addProductToCart(item, onOpenCatalog)
        },
    )
}

/**
 * Confirm button that shows either an upper price limit or an old-to-new price pair, depending on
 * whether the cart has a nonzero total.
 */
@Composable
private fun ConfirmReplacementButton(
    modifier: Modifier,
    state: ReplaceProductState,
    onClick: () -> Unit
) {
    // This is null when the cart, its math or its total is missing; otherwise it is the total
    // after formatPrice.
    val totalSumm = state.cart?.math?.totalSumm
        ?.formatPrice()

    Box(
        modifier = modifier
            .wrapContentSize()
            .background(
                AppPalette.white()
            )
    ) {
        // The clip comes before clickable and background, so both the ripple and the fill follow
        // the 28dp-rounded pill shape.
        Box(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp,
                    bottom = 32.dp
                )
                .height(56.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(28.dp))
                .clickable { onClick() }
                .background(
                    color = if (totalSumm.isNullOrEmpty() || totalSumm == "0") {
                        AppPalette.baseRed().copy(alpha = 0.5f)
                    } else {
                        AppPalette.baseRed()
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // Example: with originalProductSumm 500 and totalSumm "0", one centred label reads
            // "Заменить на сумму до 500 ₽". With totalSumm "420", the label "Заменить 500 ₽" sits
            // on the left and "на 420 ₽" on the right.
            if (totalSumm.isNullOrEmpty() || totalSumm == "0") {
                Text(
                    text = "Заменить на сумму до ${state.originalProductSumm} ₽",
                    style = AppTypography.text14SemiBold,
                    color = AppPalette.white(),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(start = 24.dp)
                )
            } else {
                Text(
                    text = "Заменить ${state.originalProductSumm} ₽",
                    style = AppTypography.text14SemiBold,
                    color = AppPalette.white(),
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 24.dp)
                )
                Text(
                    text = "на $totalSumm ₽",
                    style = AppTypography.text14SemiBold,
                    color = AppPalette.white(),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 24.dp)
                )
            }
        }
    }
}

/**
 * Thin adapter that feeds the details sheet the cart, the selected product and the original
 * product's sum as its price, with isAvailableOverride forced to true.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun MessageDialogs(
    state: ReplaceProductState,
    sheetState: ModalBottomSheetState,
    onConfirm: () -> Unit,
    onCartChanged: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
) {
    val cart = state.cart
    val selectedProduct = state.selectedProduct
    val originalProductSumm = state.originalProductSumm

    ProductDetailsSheet(
        cart = cart,
        sheetState = sheetState,
        isAvailableOverride = true,
        price = originalProductSumm,
        item = selectedProduct,
        onOpenCartClicked = onConfirm,
        onCartChanged = onCartChanged,
    )
}

/**
 * Stateless layout: everything it shows comes from state, and every user action leaves through one
 * of the four callbacks.
 */
@Composable
private fun ReplaceScreenContent(
    state: ReplaceProductState,
    onBack: () -> Unit,
    onProductClick: (ProductUiItem) -> Unit,
    onCartChanged: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
    onConfirm: () -> Unit,
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Remembered without keys, so this keeps the first measured maxWidth for the life of the
        // composition. Example: a width of 360dp gives 360 / 2.25 = 160dp.
        val gridImageHeight = remember { maxWidth / 2.25f }

        // For a 160dp image this gives 160 × 1.4 = 224dp.
        val gridRowHeight = remember { gridImageHeight * 1.4f }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = AppPalette.white()
                )
        ) {
            AppBar(
                modifier = Modifier.fillMaxWidth(),
                title = "Выберите замену",
                navigationIcon = {
                    AppIcons.Ic24ChevLLeftRed(
                        contentDescription = "Вернуться назад",
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(bounded = false),
                                onClick = { onBack() }
                            )
                    )
                }
            )

            // The product being replaced can be null; the header then shows empty texts and an
            // image request with no data.
            SelectedProductItem(state.productToReplace)

            val context = LocalContext.current

            // Created once per composition and passed to every grid item, so all cells share one
            // loader.
            val imageLoader = remember { HttpClientFactory.createImageLoader(context) }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = AppPalette.baseWhiteBG()
                    )
            ) {
                // The 120dp bottom padding lets the last row scroll clear of the overlaid confirm
                // button, which takes 20 + 56 + 32 = 108dp.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier
                        .fillMaxHeight()
                        .wrapContentWidth(),
                    state = rememberLazyGridState(),
                    contentPadding = PaddingValues(
                        start = 12.dp,
                        top = 22.dp,
                        end = 12.dp,
                        bottom = 120.dp
                    )
                ) {
                    // Null entries are dropped. If the cart or its product list is null, no items
                    // are added and the grid stays empty. Each product is converted with toUiItem,
                    // and its cell width is set to gridImageHeight.
                    state.cart?.cart
                        ?.productsList
                        ?.filterNotNull()
                        ?.let { products ->
                            items(products) { product ->
                                ProductGridItem(
                                    Modifier
                                        .width(gridImageHeight)
                                        .wrapContentHeight(),
                                    product.toUiItem(),
                                    onProductClick,
                                    CatalogScreen.REPLACE_CATALOG,
                                    onCartChanged,
                                    24.dp,
                                    imageLoader
                                )
                            }
                        }
                }
            }
        }

        // The button is placed after the Column inside the BoxWithConstraints, so it is drawn on
        // top of the grid, anchored to the bottom edge.
        ConfirmReplacementButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            state = state,
            onClick = onConfirm
        )
    }
}

/**
 * Header row showing the image, name and sale condition of the product being replaced; a null item
 * gives empty texts.
 */
@Composable
private fun SelectedProductItem(
    item: ProductUiItem?
) {
    val context = LocalContext.current

    // This loader is separate from the grid's loader because it is remembered inside this
    // composable.
    val imageLoader = remember { HttpClientFactory.createImageLoader(context) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
        ) {
            // The padding is applied after size(50.dp), so the 16dp top inset comes out of the
            // 50dp box and leaves a 50×34dp image area. Crossfade animates the image in once
            // loading finishes.
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(context)
                        .data(item?.imageLink)
                        .crossfade(true)
                        .build(),
                    imageLoader = imageLoader
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(50.dp)
                    .padding(
                        top = 16.dp
                    )
            )

            // The column aligns itself to the top of the row, so a long product name grows
            // downward beside the image instead of centring around it.
            Column(
                modifier = Modifier
                    .align(Alignment.Top)
                    .wrapContentHeight()
                    .padding(16.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = item?.name.orEmpty(),
                        style = AppTypography.text14Regular16,
                        color = AppPalette.alertFillColor()
                    )

                    Text(
                        text = item?.saleCondition.orEmpty(),
                        style = AppTypography.text12Regular14,
                        color = AppPalette.unavailableColor()
                    )
                }
            }
        }
    }
}

/**
 * Starts a coroutine that turns one-shot view model events into sheet and navigation actions. It
 * is tied to the composition, so it is cancelled when the screen leaves.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun watchEvents(
    viewModel: ReplaceProductViewModel,
    sheetState: ModalBottomSheetState,
    navController: NavController
): ReplaceProductViewModel {
    // Keying on the view model restarts collection only when a different view model instance is
    // passed in.
    LaunchedEffect(viewModel) {
        launch {
            // Reading the channel as a flow consumes each event once. collectLatest cancels
            // unfinished handling, such as a running show() animation, as soon as a newer event
            // arrives.
            viewModel.events
                .receiveAsFlow()
                .collectLatest { event ->
                    when (event) {
                        is HistoryReplaceUiState.Loading -> {
                            // show() suspends until the expand animation ends or a newer event
                            // cancels it.
                            sheetState.show()
                        }
                        is HistoryReplaceUiState.Idle -> {
                            // An Idle event pops the current destination, closing this screen.
                            navController.popBackStack()
                        }
                    }
                }
        }
    }
    return viewModel
}
