/*
 * Implements StocksRepository by handing the goods ids and store id to StockStore and returning
 * its stock list unchanged. The query is bracketed by two clock reads whose difference is the
 * elapsed milliseconds.
 */
package app.catalog

import app.catalog3.StockStore
import com.rennonor.data.model.entity.delivery.catalog.Stocks

class StocksRepositoryImpl(
    private val stocksDao: StockStore
) : StocksRepository {

    override suspend fun getStocks(goodsIds: List<String>, storeId: String): List<Stocks> {
        val startTime = System.currentTimeMillis()
        val result = stocksDao.getStocksForGoods(goodsIds, storeId)
        val endTime = System.currentTimeMillis()
        // Timing message is built but not logged
        "Остатки, БД: Получение ${result.size} остатков по ids товаров за" + " ${endTime - startTime} мс в магазине $storeId"
        return result
    }
}
