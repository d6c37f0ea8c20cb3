package app.ui.details

import android.content.Context
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import l9.f_2
import o0.a0_2
import o0.b0_2
import u5.e_2

/**
 * Carries the sheet's data only to pass it unchanged to ProductDetailsItemContent, and always adds
 * exactly one list entry.
 */
class ProductDetailsLazyColumn(
    private val item: ProductUiItem,
    private val item1: ProductUiItem,
    private val flag: Boolean,
    private val onAction: (ProductUiItem, (CatalogDestination) -> Unit) -> Unit,
    private val index: Int,
    private val rows: f_2,
    private val context: Context,
    private val imageLoader: e_2
): (b0_2) -> Unit {

    /**
     * The same -1156428379 also appears as the trace key inside ProductDetailsItemContent. A new
     * content instance is built on every call.
     */
    override fun invoke(lazyColumn: b0_2) {
        // Single item without key or content type
        a0_2.a(
            lazyColumn,
            null,
            null,
            i1.c_2.c(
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
            ),
            3,
            null
        )
    }

}
