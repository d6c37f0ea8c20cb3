/*
 * Serves goods lookups by search text, by a list of ids and by category id. Each one passes the
 * query straight to the injected GoodsStore and returns its list unchanged. Every call reads
 * System.currentTimeMillis before and after the store query to get the elapsed milliseconds.
 */
package app.catalog

import app.catalog3.GoodsStore
import com.rennonor.data.model.entity.delivery.catalog.Goods

class GoodsRepositoryImpl(
    private val goodsDao: GoodsStore
) : GoodsSearchSource {

    override suspend fun searchGoods(searchQuery: String): List<Goods> {
        val startTime = System.currentTimeMillis()
        val result = goodsDao.searchGoods(searchQuery)
        val endTime = System.currentTimeMillis()
        // Timing message is built but not logged
        "Поиск товаров, БД: ${(endTime - startTime)} мс"
        return result
    }

    override suspend fun findGoodsByIds(goodsIds: List<String>):
            List<Goods> {
        val startTime = System.currentTimeMillis()
        val result = goodsDao.getGoodsByIds(goodsIds)
        val endTime = System.currentTimeMillis()
        // Timing message is built but not logged
        "Товары, БД: по списку id: ${(endTime - startTime)} мс"
        return result
    }

    /**
     * Declared without override, so it is reachable only through this concrete class, not through
     * GoodsSearchSource.
     */
    suspend fun getGoodsByCategory(categoryId: String): List<Goods> {
        val startTime = System.currentTimeMillis()
        val result =
        goodsDao.getGoodsByCategoryId(categoryId)
        val endTime = System.currentTimeMillis()
        // Timing message is built but not logged
        "Товары, БД: по id категории: ${(endTime - startTime)} мс"
        return result
    }
}
