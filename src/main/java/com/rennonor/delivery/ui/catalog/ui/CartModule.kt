/*
 * Shows an add-to-cart control for a product item: a cart icon while the item's addedCount is
 * zero, otherwise a minus, amount and plus counter. Each tap changes addedCount on the item in
 * place by one step and then passes the item to onCartChanged along with a result callback. The
 * counter shows a spinner while that callback reports DetailsDestination, and blocks both buttons
 * until another result arrives.
 */
package com.rennonor.delivery.ui.catalog.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.icons.AppIcons
import app.ui.icons.AppPalette
import app.ui.icons.AppTypography
import app.ui.icons.Ic24CartMRed
import app.ui.icons.Ic24CartMRedMinus
import app.ui.icons.baseBlack
import app.ui.icons.baseRed
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.request.ProductType

/**
 * Add-to-cart control: a cart icon while nothing is added, otherwise the counter.
 */
@Composable
fun CartModule(
    item: ProductUiItem,
    modifier: Modifier = Modifier,
    destination: CatalogScreen,
    onCartChanged: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
) {
    if (item.addedCount == 0) {
        Box(modifier = modifier.padding(horizontal = 8.dp), contentAlignment = Alignment.CenterEnd) {
            AppIcons.Ic24CartMRed(
                contentDescription = "Добавить в корзину",
                modifier = Modifier.clickable(enabled = !item.isNotAvailableAddToCart) {
                    // The first tap sets the count to exactly one step, so a weighted item with
                    // quantum 500 starts at 500.
                    item.addedCount = item.step()
                    // An empty result callback is passed here, so the icon never shows a spinner.
                    onCartChanged(item) {}
                }
            )
        }
    } else {
        // The counter's plus button gets this flag, but its minus button stays usable even when
        // the item cannot be added.
        CartCounter(item, modifier, !item.isNotAvailableAddToCart, destination, onCartChanged)
    }
}

/**
 * Minus / amount / plus. Each tap sets addedCount on the item and hands it to onCartChanged; the
 * spinner shows while the callback reports DetailsDestination (request running).
 */
@Composable
fun CartCounter(
    item: ProductUiItem,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    screen: CatalogScreen,
    onCartChanged: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
) {
    // The flag is remembered per counter, so each product's spinner is independent.
    var loading by remember { mutableStateOf(false) }
    // Any destination other than DetailsDestination clears the spinner.
    val onResult: (CatalogDestination) -> Unit = { loading = it == CatalogDestination.DetailsDestination }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppIcons.Ic24CartMRedMinus(
            contentDescription = null,
            modifier = Modifier.clickable(enabled = !loading) {
                // Stepping down stops at zero. For example, 250 with a quantum of 500 becomes 0,
                // and once recomposed CartModule shows the cart icon again.
                item.addedCount = (item.addedCount - item.step()).coerceAtLeast(0)
                onCartChanged(item, onResult)
            }
        )
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = AppPalette.baseRed(),
                strokeWidth = 2.dp
            )
        } else {
            // A null unit leaves a trailing space, for example "3 ".
            Text(
                text = "${item.addedCount} ${item.unit?.value.orEmpty()}",
                color = AppPalette.baseBlack(),
                style = AppTypography.text14SemiBold
            )
        }
        Text(
            text = "+",
            modifier = Modifier.clickable(enabled = enabled && !loading && !item.isNotAvailableAddToCart) {
                // No upper limit is applied here.
                item.addedCount += item.step()
                onCartChanged(item, onResult)
            },
            color = AppPalette.baseRed(),
            style = AppTypography.text20Bold
        )
    }
}

// One piece, or one weight quantum for weighted goods.
private fun ProductUiItem.step(): Int =
    if (type == ProductType.WEIGHT) weightSettings?.quantum ?: 1 else 1
