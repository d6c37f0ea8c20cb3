/*
 * Supplies a lazy-list key for a product, which is its id. The index is ignored.
 */
package categories

import com.rennonor.data.model.remote.product.ProductUiItem

internal object ProductIdKeySelector : (Int, ProductUiItem) -> Any {

    override fun invoke(index: Int, product: ProductUiItem): Any = product.id
}
