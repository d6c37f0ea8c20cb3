/*
 * Declares the contract for loading a category's products for a store, with optional filters, as a
 * Flow of response data.
 */
package app.products

import com.rennonor.data.model.remote.product.ApplyingFilters
import com.rennonor.data.model.remote.product.ProductsFromGroupResponseDTO
import kotlinx.coroutines.flow.Flow

interface ProductsGroupRepository {
    suspend fun loadProductsFromGroup(categoryId: String, storeId: String, filters: ApplyingFilters?): Flow<ProductsFromGroupResponseDTO>
}
