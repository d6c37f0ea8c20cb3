/*
 * Supplies the content of a lazy list: it adds one list item whose body is a
 * ProductDetailsItemContent, built from the eight values this class holds. Every value goes to
 * that item unchanged: the two product items, the flag, the action callback, the index, the pager
 * state, the context and the image loader.
 */
package app.ui.details

import android.content.Context
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import com.google.accompanist.pager.PagerState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import coil.ImageLoader

class ProductDetailsLazyColumn(
    private val item: ProductUiItem,
    private val item1: ProductUiItem,
    private val flag: Boolean,
    private val onAction: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
    private val index: Int,
    private val rows: PagerState,
    private val context: Context,
    private val imageLoader: ImageLoader
): (LazyListScope) -> Unit {

    /**
     * The item body is wrapped by composableLambdaInstance under a fixed key with tracking
     * enabled. This lets it be recomposed as its own restartable lambda.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // Single item without key or content type
        lazyColumn.item(
            null,
            null,
            composableLambdaInstance(
                -1156428379,
                true,
                ProductDetailsItemContent(
                    item = item,
                    item1 = item1,
                    flag = flag,
                    onAction = onAction,
                    index = index,
                    rows = rows,
                    context = context,
                    imageLoader = imageLoader
                )
            )
        )
    }

}
