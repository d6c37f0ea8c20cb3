/*
 * Serves the delivery catalog. searchProducts answers a text search from local goods and category
 * stores, joins each goods entry with its stock and pricelist for one store, keeps available
 * products, applies the optional filters and builds filter options. getCategories asks the remote
 * delivery API for categories with the delivery user's token and wraps the outcome in an Either.
 */
package delivery.catalog

import api.DeliveryApi
import app.catalog.CategoryRepository
import app.catalog.GoodsSearchSource
import app.catalog.PricelistRepositoryImpl
import app.catalog.StocksRepositoryImpl
import app.core.Either
import com.rennonor.data.model.entity.delivery.catalog.toProduct
import com.rennonor.data.model.entity.delivery.catalog.toCategory
import com.rennonor.data.model.remote.delivery.catalog.Categories
import com.rennonor.data.model.remote.product.ApplyingFilters
import com.rennonor.data.model.remote.product.Filters
import com.rennonor.data.model.remote.search.SearchResult
import com.rennonor.data.model.remote.user.DeliveryUser
import com.rennonor.data.repository.AbstractRepository
import delivery.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import product.catalog.filterProducts
import product.catalog.sortProducts
import retrofit2.Retrofit

internal class DeliveryCatalogRepository(
    private val retrofit: Retrofit,
    private val goodsRepository: GoodsSearchSource,
    private val catalogLocalRepository: CategoryRepository,
    private val stocksRepositoryImpl: StocksRepositoryImpl,
    private val pricelistRepositoryImpl: PricelistRepositoryImpl,
    private val userManager: UserRepository
) : AbstractRepository(), ProductRepository {
    /**
     * Created once per repository from the injected Retrofit instance; only getCategories uses it.
     */
    private val deliveryApi = retrofit.create(DeliveryApi::class.java)

    /**
     * May return null; getCategories checks this before building its flow.
     */
    fun getDeliveryUser(): DeliveryUser? = userManager.getOrCreateUser()

    override suspend fun searchProducts(
        searchQuery: String,
        storeId: String,
        filters: ApplyingFilters?
    ): SearchResult {
        val goodsEntities = goodsRepository.searchGoods(searchQuery)

        val categoryEntities = catalogLocalRepository.searchCategories(searchQuery)

        val goodsIds = goodsEntities.map { it.id }
        // Stocks and pricelists come in one batch for all found goods, then get matched to each
        // goods by goodsId below.
        val stocks = stocksRepositoryImpl.getStocks(goodsIds, storeId)
        val pricelists = pricelistRepositoryImpl.getPricelists(goodsIds, storeId)
        // Only available products, sorted by name
        val products = goodsEntities.map { goods ->
            val stock = stocks.firstOrNull { it.goodsId == goods.id }
            // Uses the first match, or null when the store has no stock or pricelist row for that
            // goods.
            val pricelist = pricelists.firstOrNull { it.goodsId == goods.id }
            goods.toProduct(stock, pricelist)
        }
            .filter { it.isAvailable == true }
            .sortedBy { it.fullName?.lowercase() }

        // Taken before the user filters are applied, so the filter options built below cover every
        // available product, not only the filtered subset.
        val productIds = products.map { it.id }
        // With null filters the name-sorted list is returned as is; otherwise the filters are
        // applied first, then the ordering they request.
        val filteredProducts = filters?.let {
            products.sortedBy { it.fullName?.lowercase() }
                .filterProducts(it)
                .let { filteredList -> filteredList.sortProducts(it) }
        } ?: products

        val categoryIds = categoryEntities.map { it.id }
        // Of the categories matching the query, keeps only those available in this store.
        val categories = catalogLocalRepository.getAvailableCategories(categoryIds, storeId)
            .map { it.toCategory() }

        val filteredGoods = goodsEntities.filter { it.id in productIds }
        val filteredPricelists = pricelists.filter { it.goodsId in productIds }

        // This local shadows the filters parameter.
        val filters = Filters.buildFilters(filteredGoods, filteredPricelists)
        // The whole search is returned in one result from local data, so the shop is not reported
        // closed.
        return SearchResult(
            shopIsClosed = false,
            productsList = filteredProducts,
            groupsList = categories,
            filters = filters
        )
    }

    override suspend fun getCategories(): Flow<Either<Exception, Categories>> {
        // With no delivery user, collectors receive no emission at all rather than an error.
        if (getDeliveryUser() == null) {
            return emptyFlow()
        }

        return flow<Either<Exception, Categories>> {
            val result = performEitherStrategy {
                // The user is read again each time the flow is collected, and a null body fails
                // the !!.
                val user = getDeliveryUser()!!
                checkResponse(deliveryApi.getCategories(user.deliveryToken)).body()!!
            }
            // Emits exactly one Either per collection, with the network call moved onto the IO
            // dispatcher.
            emit(result)
        }.flowOn(Dispatchers.IO)
    }
}
