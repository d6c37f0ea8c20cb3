/*
 * Defines how a product in an order is swapped and how its replacement candidates are fetched,
 * each returned as a flow of either an exception or the result.
 */
package app.delivery

import app.core.Either
import com.rennonor.data.model.remote.delivery.catalog.ReplacementProducts
import com.rennonor.data.model.remote.delivery.order.Order
import kotlinx.coroutines.flow.Flow

interface ReplacementRepository {
    suspend fun replaceProduct(
        orderId: String?,
        productReplaceId: String?,
        productId: String?,
        count: Int?,
    ): Flow<Either<Exception, Order>>

    suspend fun getReplacementProducts(
        orderId: String?,
        productReplaceId: String?
    ): Flow<Either<Exception, ReplacementProducts>>
}
