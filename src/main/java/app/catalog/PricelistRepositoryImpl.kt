/*
 * Implements PricelistRepository by forwarding the goods ids and store id to PricelistStore and
 * returning its price lists as they come back.
 */
package app.catalog

import app.catalog3.PricelistStore
import com.rennonor.data.model.entity.delivery.catalog.Pricelist

class PricelistRepositoryImpl(
    private val pricelistDao: PricelistStore
) : PricelistRepository {

    override suspend fun getPricelists(goodsIds: List<String>, storeId: String):
            List<Pricelist> {
        val startTime = System.currentTimeMillis()
        val result = pricelistDao.getPricelistsForGoods(goodsIds, storeId)
        // Elapsed time is end minus start; for example, reads of 1200 and 1235 give 35 ms.
        val endTime = System.currentTimeMillis()
        // Timing message is built but not logged
        "Цены, БД: Получение ${result.size} цен по ids товаров за ${endTime - startTime} мс " + "в магазине $storeId"
        return result
    }
}
