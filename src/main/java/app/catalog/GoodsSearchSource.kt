/*
 * Suspending goods lookup by text query or by a list of ids.
 */
package app.catalog

import com.rennonor.data.model.entity.delivery.catalog.Goods

interface GoodsSearchSource {
    suspend fun searchGoods(searchQuery: String): List<Goods>
    suspend fun findGoodsByIds(goodsIds: List<String>): List<Goods>
}
