/*
 * Builds the grid cards for products. ProductCard converts a Product into its UI item and hands
 * it, at a fixed width, to ProductItem. ProductItem swaps in the cart's entry with the same id
 * when the cart holds one, supplies an image loader and renders ProductGridItem. A tap on a
 * product hides the bottom navigation through the activity before onProductClicked runs. Cart
 * changes are passed straight through.
 */
package com.rennonor.delivery.ui.catalog.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.network.HttpClientFactory
import app.ui.details.VisibilityListener
import cart.CartState
import coil.ImageLoader
import com.rennonor.data.model.remote.product.Product
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.product.toUiItem
import order.status.ProductGridItem

/**
 * Grid card of a search result, [cardWidth] wide.
 */
@Composable
fun ProductCard(
    product: Product,
    cartState: CartState,
    cardWidth: Dp,
    imageLoader: ImageLoader,
    activity: ComponentActivity,
    onProductClicked: (ProductUiItem) -> Unit,
    onCartChanged: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
) {
    // The conversion runs on every recomposition, so ProductItem always receives a fresh item.
    ProductItem(
        modifier = Modifier.width(cardWidth),
        product = product.toUiItem(),
        cartState = cartState,
        activity = activity,
        onProductClicked = onProductClicked,
        onCartChanged = onCartChanged,
        imageLoader = imageLoader,
    )
}

/**
 * Shows the cart's copy of the product when the cart holds it, so the counter shows the added
 * amount. A tap hides the bottom navigation first; the activity must implement
 * VisibilityListener.
 */
@Composable
fun ProductItem(
    modifier: Modifier,
    product: ProductUiItem,
    cartState: CartState,
    activity: ComponentActivity,
    onProductClicked: (ProductUiItem) -> Unit,
    onCartChanged: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
    imageLoader: ImageLoader? = null,
) {
    val context = LocalContext.current
    // A loader from the caller takes priority. Otherwise one is built from the current context and
    // remembered while this item stays composed.
    val loader = imageLoader ?: remember { HttpClientFactory.createImageLoader(context) }
    // A missing cart at any level, or no entry with a matching id, falls back to the given
    // product, whose own addedCount is then shown.
    val item = cartState.cart?.cart?.cartItems?.find { it.id == product.id } ?: product
    ProductGridItem(
        modifier = modifier,
        productItem = item,
        onProductClicked = {
            (activity as VisibilityListener).onVisibilityChanged(false)
            onProductClicked(it)
        },
        onCartChanged = onCartChanged,
        imageWeight = 12.dp,
        coilImageLoader = loader,
    )
}
