/*
 * Fills a lazy grid with search results: one full-width header row showing the found category
 * groups, then one cell per found product. buildContent reads the screen state, cart state and
 * callbacks given to the constructor each time it runs inside a LazyGridScope. Clicking a cell
 * first reports visibility false to the activity, then passes the item to onProductSelected.
 */
package app.search.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.details.VisibilityListener
import app.ui.icons.AppPalette
import cart.CartState
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.product.toUiItemList
import com.rennonor.data.model.remote.v2.sync.categories.Category
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import order.status.ProductGridItem
import coil.ImageLoader
import app.ui.icons.baseWhiteBG

/**
 * itemSpacing is used as each cell's width in dp. activity must implement VisibilityListener,
 * because the click handler casts it. onProductClick reaches the cells as their cart-change
 * callback.
 */
class ProductGridBuilder(
    private val searchScreenState: SearchScreenState,
    private val onCategoryClick: (Category) -> Unit,
    private val cartState: CartState,
    private val itemSpacing: Float,
    private val onProductClick: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
    private val imageLoader: ImageLoader,
    private val activity: ComponentActivity,
    private val onProductSelected: (ProductUiItem) -> Unit
) {
    /**
     * searchResult must be non-null here: the header tolerates null, but the product section
     * dereferences it with !!. maxLineSpan makes the header fill a whole row for any column count.
     */
    fun LazyGridScope.buildContent() {
        // Header
        item(
            span = { GridItemSpan(maxLineSpan) }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .background(AppPalette.baseWhiteBG()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // If the result or its groupsList is null, the header stays an empty white column.
                searchScreenState.searchResult?.groupsList?.let {
                    showFoundedCategories(
                        modifier = Modifier.fillMaxWidth(),
                        suggestedCategories = it,
                        onSubCategoryClicked = onCategoryClick
                    )
                }
            }
        }
        // Product items, replaced by their cart entries where the cart holds the same product
        searchScreenState.searchResult!!.productsList?.toUiItemList()?.map {
            // The first cart item with an equal id is used. If the cart or its items are null, the
            // search item is kept. For example, results with ids 1 and 2 and a cart holding id 2
            // give search item 1 and then cart item 2.
            cartState.cart?.cart?.cartItems?.find { item -> item.id == it.id } ?: it
        }
            ?.let { products ->
                items(products) { item ->
                    ProductGridItem(
                        modifier = Modifier.width(itemSpacing.dp).wrapContentHeight(),
                        productItem = item,
                        onProductClicked = { productItem ->
                            (activity as VisibilityListener).onVisibilityChanged(false)
                            onProductSelected(productItem)
                        },
                        onCartChanged = onProductClick,
                        imageWeight = 24.dp,
                        coilImageLoader = imageLoader
                    )
                }
            }
    }
}
