package categories

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.rennonor.data.model.remote.category.Products
import com.rennonor.data.model.remote.category.ProductsGroup
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import order.status.ProductGridItem
import productdetails.BottomNavigationViewVisibility
import n0.A
import n0.E
import n0.x
import coil.ImageLoader

internal class ProductRowContent(
    private val list: List<ProductUiItem>,
    private val spacing: Dp,
    private val onAddToCart: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
    private val imageLoader: ImageLoader,
    private val changed: Int,
    private val products: Products,
    private val activity: ComponentActivity?,
    private val onClick: (ProductUiItem) -> Unit,
    private val onOpenGroup: (ProductsGroup) -> Unit,
) {

    /**
     * Emits one lazy row per product in list, keyed by product id, and ends each row with an 8dp
     * spacer.
     */
    fun Content(scope: LazyListScope) {
        scope.items(
            count = list.size,
            key = { index -> ProductIdKeySelector(index, list[index]) },
            // The item is read only for its bounds check; rows have no content type.
            contentType = { index ->
                list[index]
                null
            }
        ) { index ->
            val product = list[index]

            // On a tap the activity must implement BottomNavigationViewVisibility. A null or other
            // activity makes the cast throw before onClick runs.
            ProductGridItem(
                product = product,
                onClick = {
                    (activity as BottomNavigationViewVisibility).onVisibilityChanged(false)
                    onClick(it)
                },
                onAddToCart = onAddToCart,
                modifier = Modifier
                    .A(spacing)
                    .E(),
                spacing = 14.dp,
                imageLoader = imageLoader,
            )

            // The last index is taken from products.products, not from list. When the more button
            // is clicked, products.group must be non-null or it throws.
            if (index == products.products.size - 1) {
                MoreContainer(
                    modifier = Modifier.x(spacing, 242.dp),
                    onMoreClick = { onOpenGroup(products.group!!) },
                )
            }
            Spacer(
                modifier = Modifier
                    .A(8.dp)
            )
        }
    }
}
