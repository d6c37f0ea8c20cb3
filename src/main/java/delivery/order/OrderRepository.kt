/*
 * Contract for loading the current order and sending order ids, each delivered as a flow of Either
 * results.
 */
package delivery.order

import app.core.Either
import com.rennonor.data.model.remote.delivery.order.Order
import kotlinx.coroutines.flow.Flow

interface OrderRepository {
    fun observeOrder(): Flow<Either<Exception, Order>>
    fun sendOrderId(orderId: String?, sberOrderId: String?) : Flow<Either<Exception, Unit>>
}
