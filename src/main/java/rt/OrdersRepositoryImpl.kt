/*
 * Fetches order history through a Retrofit-created OrderApi, sending the delivery token of the
 * user from UserRepository with each request. Each getOrders builds a cold flow that, once
 * collected, makes one request on Dispatchers.IO, passes the response through checkResponse inside
 * performEitherStrategy and emits a single Either. The filtered variant first requires a user and
 * pre-joins the status list into one string parameter.
 */
package rt

import delivery.UserRepository
import com.rennonor.data.model.remote.delivery.order.HistoryOrderStatus
import com.rennonor.data.model.remote.delivery.order.OrdersResult
import com.rennonor.data.repository.AbstractRepository
import api.OrderApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.core.Either
import retrofit2.Retrofit

class OrdersRepositoryImpl(private val retrofit: Retrofit,
                           private val userManager: UserRepository) : AbstractRepository(), OrdersRepository {

    private val service: OrderApi = retrofit.create(OrderApi::class.java)

    fun getUser() = userManager.getOrCreateUser()

    /**
     * With no user, this returns an empty flow that completes without emitting anything.
     */
    override suspend fun getOrders(dateFrom: String?,
                                   dateTo: String?,
                                   offset: Int?,
                                   limit: Int?,
                                   orderStatus: List<HistoryOrderStatus>?) = getUser()?.let {
        // A null or empty status list gives null, so no status filter is sent; otherwise each
        // status's json value is followed by a comma, so statuses with json "a" and "b" give
        // "a,b,".
        val orderStatusJson = orderStatus?.takeIf { it.isNotEmpty() }
            ?.let {
                var joinedStatuses = ""
                orderStatus.forEach {
                    joinedStatuses += "${it.json},"
                }

                joinedStatuses
            }

        flow<Either<Exception, OrdersResult>> {
            emit(performEitherStrategy {
                val response = checkResponse(service.getFilteredOrders(
                    accessToken = getUser().deliveryToken,
                    dateFrom = dateFrom,
                    dateTo = dateTo,
                    offset = offset,
                    limit = limit,
                    orderStatusJson = orderStatusJson
                ))
                if (OrdersResult::class == Unit::class) Unit as OrdersResult else response.body()!!
            })
        }.flowOn(Dispatchers.IO)
    } ?: emptyFlow()

    override suspend fun getOrders(): Flow<Either<Exception, OrdersResult>> = flow<Either<Exception, OrdersResult>> {
        emit(performEitherStrategy {
            val response = checkResponse(service.getAllOrders(accessToken = getUser().deliveryToken))
            if (OrdersResult::class == Unit::class) Unit as OrdersResult else response.body()!!
        })
    }.flowOn(Dispatchers.IO)
}
