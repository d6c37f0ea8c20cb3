/*
 * Declares cart and order operations, each of which returns a Flow of Either that carries an
 * Exception or the result.
 */
package delivery3

import app.core.Either
import com.rennonor.data.model.remote.cart.CartDTO
import com.rennonor.data.model.remote.delivery.order.Order
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface DeliveryRepository {
    fun getCart(): Flow<Either<Exception, CartDTO>>

    fun exportCart(): Flow<Either<Exception, ResponseBody>>

    suspend fun getOrder(orderId: String?): Flow<Either<Exception, Order>>

    suspend fun cancelOrder(orderId: String?): Flow<Either<Exception, Unit>>

    /**
     * Unlike cancelOrder, this is not suspend, so it can be called outside a coroutine.
     */
    fun completeOrder(orderId: String?): Flow<Either<Exception, Unit>>

    suspend fun removeProduct(orderId: String?, productId: String?): Flow<Either<Exception, Order>>
}
