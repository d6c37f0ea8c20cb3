/*
 * Contract for fetching price lists of given goods in one store.
 */
package app.catalog

import com.rennonor.data.model.entity.delivery.catalog.Pricelist

interface PricelistRepository {
    suspend fun getPricelists(goodsIds: List<String>, storeId: String): List<Pricelist>
}
