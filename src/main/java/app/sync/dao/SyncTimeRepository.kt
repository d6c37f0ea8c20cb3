/*
 * Reads and saves last sync times for two kinds of catalog data: goods categories, looked up by
 * table name, and stocks and prices, looked up by store id and table name.
 */
package app.sync.dao

import com.rennonor.data.model.entity.delivery.catalog.SyncTimeGoodsCategories
import com.rennonor.data.model.entity.delivery.catalog.SyncTimeStocksPrices

interface SyncTimeRepository {
    suspend fun getGoodsCategoriesSyncTime(tableName: String): SyncTimeGoodsCategories

    /**
     * Saves declare Exception, so Java callers must catch it.
     */
    @Throws(Exception::class)
    suspend fun saveGoodsCategoriesSyncTime(syncTime: SyncTimeGoodsCategories)

    suspend fun getStocksPricesSyncTime(storeId: String, tableName: String): SyncTimeStocksPrices

    @Throws(Exception::class)
    suspend fun saveStocksPricesSyncTime(syncTime: SyncTimeStocksPrices)
}
