/*
 * Returns the product list carried in the envelope as it is, substituting an empty list when data
 * is null.
 */
package app.catalog4

import com.rennonor.data.model.remote.InfoResponse
import com.rennonor.data.model.remote.product_catalog.network.ProductNT

internal object ProductListMapper : Function1<InfoResponse<ProductNT>, List<ProductNT>> {
    override fun invoke(it: InfoResponse<ProductNT>): List<ProductNT> {
        return it.data ?: emptyList()
    }
}
