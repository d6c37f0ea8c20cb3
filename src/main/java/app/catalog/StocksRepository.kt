/*
 * Contract for fetching stock records of given goods in one store.
 */
package app.catalog

import com.rennonor.data.model.entity.delivery.catalog.Stocks

interface StocksRepository {
    suspend fun getStocks(goodsIds: List<String>, storeId: String): List<Stocks>
}
