/*
 * Builds a category's product listing for one store by joining goods with their stock and
 * pricelist records and keeping only available products. The work runs in a cold flow on the IO
 * dispatcher. Each collection emits a single response holding filter options, the category's
 * display name and the product list. Filter options come from all available products, before any
 * caller-supplied filters narrow the list.
 */
package app.products

import app.catalog.CategoryRepository
import app.catalog.GoodsRepositoryImpl
import app.catalog3.PricelistStore
import app.catalog3.StockStore
import com.rennonor.data.model.entity.delivery.catalog.displayName
import com.rennonor.data.model.entity.delivery.catalog.toProduct
import com.rennonor.data.model.remote.product.ApplyingFilters
import com.rennonor.data.model.remote.product.Filters
import com.rennonor.data.model.remote.product.Product
import com.rennonor.data.model.remote.product.ProductsFromGroupResponseDTO
import com.rennonor.data.repository.AbstractRepository
import delivery.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import product.catalog.filterProducts
import product.catalog.sortProducts
import retrofit2.Retrofit

/**
 * Repository for loading products from a specific group (category).
 */
class ProductsGroupRepositoryImpl(
    private val retrofit: Retrofit,
    private val goodsRepository: GoodsRepositoryImpl,
    private val catalogLocalRepository: CategoryRepository,
    private val stocksDao: StockStore,
    private val pricelistDao: PricelistStore,
    private val userManager: UserRepository,
) : AbstractRepository(), ProductsGroupRepository {

    /**
     * Nothing runs until the returned flow is collected, and each collection repeats every lookup.
     */
    override suspend fun loadProductsFromGroup(
        categoryId: String,
        storeId: String,
        filtersMobile: ApplyingFilters?
    ): Flow<ProductsFromGroupResponseDTO> = flow {
        // Step 1: Fetch goods from the category
        val goods = goodsRepository.getGoodsByCategory(categoryId)
        val goodsIds = goods.map { it.id }

        // Step 2: Fetch stocks and pricelists for these goods
        val stocks = stocksDao.getStocksForGoods(goodsIds, storeId)
        val pricelists = pricelistDao.getPricelistsForGoods(goodsIds, storeId)

        // Step 3: Get the category name for the title
        val category = catalogLocalRepository.findCategoryById(categoryId)
        // A missing category yields a null title rather than an error.
        val categoryName = category?.displayName

        // Step 4: Map goods to products
        val products = goods.map { goodsItem ->
            val stocksForItem = stocks.find { it.goodsId == goodsItem.id }
            // find takes the first record whose goodsId matches, so a good without stock or
            // pricelist passes null to toProduct.
            val pricelistForItem = pricelists.find { it.goodsId == goodsItem.id }
            goodsItem.toProduct(stocksForItem, pricelistForItem)
        }

        // Step 5: Filter by availability and sort by name
        val availableProducts = products.filter { product ->
            product.isAvailable == true
        }.sortedWith(ProductNameComparator())

        // Step 6: Build filters based on available goods and pricelists
        val availableIds = availableProducts.map { it.id }
        // Only the goods and pricelists of available products feed the filter options, so
        // unavailable items contribute no options.
        val relevantGoods = goods.filter { availableIds.contains(it.id) }
        val relevantPricelists = pricelists.filter { availableIds.contains(it.goodsId) }
        val filters = Filters.buildFilters(relevantGoods, relevantPricelists)

        // Step 7: Apply the given filters and sorting
        val finalProducts = if (filtersMobile != null) {
            // With filters supplied, products are put in name order, filtered, and then
            // sortProducts applies the requested ordering; without filters, the name order from
            // the availability step stands.
            val namedProducts = availableProducts.sortedWith(ProductNameOrderComparator())
            val filteredProducts = namedProducts.filterProducts(filtersMobile)
            filteredProducts.sortProducts(filtersMobile)
        } else {
            availableProducts
        }

        // Exactly one response is emitted per collection, and its last argument is always null
        // here.
        emit(
            ProductsFromGroupResponseDTO(
                filters,
                categoryName,
                finalProducts,
                null,
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Orders products by lowercased fullName, so letter case does not affect order; compareValues
     * puts products with a null name first.
     */
    private class ProductNameComparator : Comparator<Product> {
        override fun compare(o1: Product, o2: Product): Int {
            return compareValues(o1.fullName?.lowercase(), o2.fullName?.lowercase())
        }
    }

    private class ProductNameOrderComparator : Comparator<Product> {
        override fun compare(o1: Product, o2: Product): Int {
            return compareValues(o1.fullName?.lowercase(), o2.fullName?.lowercase())
        }
    }
}
