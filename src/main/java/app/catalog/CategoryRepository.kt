package app.catalog

import app.catalog3.CategoryStore
import app.catalog3.GoodsStore
import app.catalog3.PricelistStore
import app.catalog3.StockStore
import com.rennonor.data.model.entity.delivery.catalog.Category
import com.rennonor.data.model.entity.delivery.catalog.Pricelist
import com.rennonor.data.model.entity.delivery.catalog.Stocks
import com.rennonor.data.model.entity.delivery.catalog.hasPositiveUnitPrice
import com.rennonor.data.model.entity.delivery.catalog.hasStock
import com.rennonor.data.repository.AbstractRepository
import kotlinx.coroutines.CoroutineScope

//----------------------------------------- CATEGORY REPOSITORY ------------------------------------
class CategoryRepository(
    private val categoriesDao: CategoryStore,
    private val goodsDao: GoodsStore,
    private val stocksDao: StockStore,
    private val pricelistDao: PricelistStore,
    private val coroutineScope: CoroutineScope
) : AbstractRepository() {

    /**
     * Находит выбранную категорию по id
     */
    suspend fun findCategoryById(categoryId: String) : Category? {
        // Elapsed wall-clock milliseconds around the single DB read.
        val start = System.currentTimeMillis()
        val category = categoriesDao.getCategoryById(categoryId)
        val stop = System.currentTimeMillis()
        "Категория по id, БД: ${stop - start} мс"
        return category
    }

    /**
     * Находит подкатегории текущей категории
     */
    suspend fun getSubcategories(parentId: String): List<Category> =
        categoriesDao.getCategoriesByParentId(parentId)

    //---------------------------------- ПОИСК ДОСТУПНЫХ КАТЕГОРИЙ ---------------------------------
    /**
     * Определяет, имеет ли данная категория доступные товары:
     * товар есть в наличии на выбранном складе и у него есть цена в прайс-листе
     */
    private fun hasAvailableGoods(
        categoryId: String,
        goodsCategoriesMap: Map<String, String>,
        stocks: List<Stocks>,
        prices: List<Pricelist>,
        storeId: String
    ) : Boolean {
        // A goods item matches when its categoryIds string contains categoryId as a whole id, not as
        // part of a longer one. The resulting set may be empty.
        val categoryPattern = Regex("(?<![\\w-])" + Regex.escape(categoryId) + "(?![\\w-])")
        val goodsIds = goodsCategoriesMap
            .filter { categoryPattern.containsMatchIn(it.value) }
            .keys

        // An empty goods map returns false without scanning stocks or prices.
        return if (goodsCategoriesMap.isNotEmpty()) {
            // && skips the price scan once no stock entry matches the store.
            hasInStock(goodsIds, stocks, storeId) &&
                hasPrice(goodsIds, prices, storeId)
        } else false
    }

    /**
     * Проверяет, есть ли среди данных товаров доступный на выбранном складе
     */
    private fun hasInStock(
        goodsIds: Set<String>,
        stocks: List<Stocks>,
        storeId: String
    ) = stocks.any { stock ->
        stock.goodsId in goodsIds &&
        stock.storeId == storeId &&
        stock.hasStock()
    }

    /**
     * Определяет, сформирована ли цена на данный товар в прайс-листе выбранного склада
     */
    private fun hasPrice(
        goodsIds: Set<String>,
        prices: List<Pricelist>,
        storeId: String
    ) = prices.any { price ->
        price.goodsId in goodsIds &&
        price.storeId == storeId &&
        price.hasPositiveUnitPrice()
    }

    /**
     * Находит в переданном списке категорий доступные
     */
    suspend fun getAvailableCategories(
        categoriesIds: List<String>,
        storeId: String?
    ): List<Category> {
        // With no store selected, no category counts as available and no store data is read.
        if (storeId == null) return emptyList()

        // Stocks, goods and prices are loaded once here and reused for every id checked below,
        // rather than queried per category.
        val stocks = stocksDao.getStocks(storeId)
        val goodsWithCategories = goodsDao.getProductsWithCategories()
        // Maps each goods id to its categoryIds string. If a goods id repeats, the last entry
        // wins.
        val goodsCategoriesMap = goodsWithCategories.associate { it.id to it.categoryIds }

        val prices = pricelistDao.getPricelists(storeId)

        // The filter keeps ids in their input order, passing those whose availability check
        // returns true.
        val availableIds = categoriesIds.filter { id ->
            isCategoryAvailable(id, goodsCategoriesMap, stocks, prices, storeId)
        }
        return findCategoriesByIds(availableIds)
    }

    /**
     * Определяет, доступна ли категория с данным id
     */
    private suspend fun isCategoryAvailable(
        categoryId: String,
        goodsCategoriesMap: Map<String, String>,
        stocks: List<Stocks>,
        prices: List<Pricelist>,
        storeId: String
    ) = when {
        // Если категории с этим id нет в БД,
        // то проверяем наличие хотя бы одного товара из неё:
        !categoryExists(categoryId) ->
            hasAvailableGoods(categoryId, goodsCategoriesMap, stocks, prices, storeId)
        // Если категория имеется в БД, проверяем наличие товаров в её подкатегориях:
        else -> anyCategoryHasGoods(categoryId, goodsCategoriesMap, stocks, prices, storeId)
    }

    /**
     * Проверяет, хотя бы в одной из категорий подкатегорий есть товары
     * (доступные для заказа)
     */
    private suspend fun anyCategoryHasGoods(
        parentId: String,
        goodsCategoriesMap: Map<String, String>,
        stocks: List<Stocks>,
        prices: List<Pricelist>,
        storeId: String
    ) = getSubcategories(parentId).any { category ->
        hasAvailableGoods(category.id, goodsCategoriesMap, stocks, prices, storeId)
    }

    /**
     * This decides the branch in isCategoryAvailable. Ids not in the DB are checked against goods
     * directly, and existing ones only through their subcategories.
     */
    suspend fun categoryExists(id: String) = categoriesDao.existsById(id)

    suspend fun findCategoriesByIds(ids: List<String>): List<Category> {
        val start = System.currentTimeMillis()
        val categories = categoriesDao.getCategoriesByIds(ids)
        val stop = System.currentTimeMillis()
        "Категории, БД: по ids товаров: ${stop - start} мс"
        return categories
    }

    /**
     * Находит список категорий, соответствующих поисковому запросу
     */
    suspend fun searchCategories(searchQuery: String): List<Category> {
        val start = System.currentTimeMillis()
        val categories = categoriesDao.searchCategories(searchQuery)
        val stop = System.currentTimeMillis()
        "Поиск категорий, БД: ${stop - start} мс"
        return categories
    }
}
