/*
 * Adds one lazy-list item per product. Each item is drawn as a fixed-width card, followed by an 8
 * dp gap. A "more" tile follows the group's last product. Tapping a card first hides the bottom
 * navigation through the activity and then calls onClick. Cart changes go to onAddToCart, and the
 * tile opens the products group.
 */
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
import app.ui.details.VisibilityListener as BottomNavigationViewVisibility
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.size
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

    fun Content(scope: LazyListScope) {
        // Keys are product ids, so ids must be unique within the list, because Compose rejects
        // duplicate keys in one lazy list.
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

            // Here spacing sets the card width, not a gap between cards.
            ProductGridItem(
                productItem = product,
                onProductClicked = {
                    (activity as BottomNavigationViewVisibility).onVisibilityChanged(false)
                    onClick(it)
                },
                onCartChanged = onAddToCart,
                modifier = Modifier
                    .width(spacing)
                    .wrapContentHeight(),
                imageWeight = 14.dp,
                coilImageLoader = imageLoader,
            )

            // The tile follows the card whose index equals the last index of products.products.
            // For example, with 5 products it comes after index 4.
            if (index == products.products.size - 1) {
                // The tile's height is fixed at 242 dp, and its width matches the cards. Tapping
                // it requires products.group to be non-null.
                MoreContainer(
                    modifier = Modifier.size(spacing, 242.dp),
                    navigateTo = { onOpenGroup(products.group!!) },
                )
            }
            Spacer(
                modifier = Modifier
                    .width(8.dp)
            )
        }
    }
}
