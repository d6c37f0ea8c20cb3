/*
 * Declares the order-history source as two suspend calls, each returning a flow of Either results:
 * one with optional date range, paging and status filters, one without any filters.
 */
package rt

import com.rennonor.data.model.remote.delivery.order.HistoryOrderStatus
import com.rennonor.data.model.remote.delivery.order.OrdersResult
import kotlinx.coroutines.flow.Flow
import app.core.Either

interface OrdersRepository {
    suspend fun getOrders(dateFrom: String? = null,
                          dateTo: String? = null,
                          offset: Int? = null,
                          limit: Int? = null,
                          orderStatus : List<HistoryOrderStatus>? = null): Flow<Either<Exception, OrdersResult>>
    suspend fun getOrders(): Flow<Either<Exception, OrdersResult>>
}
