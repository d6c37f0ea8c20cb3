/*
 * Contract for searching products within one store and for loading categories.
 */
package delivery.catalog

import app.core.Either
import com.rennonor.data.model.remote.delivery.catalog.Categories
import com.rennonor.data.model.remote.product.ApplyingFilters
import com.rennonor.data.model.remote.search.SearchResult
import kotlinx.coroutines.flow.Flow

interface ProductRepository {

    suspend fun searchProducts(searchQuery: String, storeId: String, filters: ApplyingFilters?): SearchResult

    /**
     * Categories come as a Flow of Either values, so failures arrive as Exception values rather
     * than being thrown.
     */
    suspend fun getCategories(): Flow<Either<Exception, Categories>>
}
