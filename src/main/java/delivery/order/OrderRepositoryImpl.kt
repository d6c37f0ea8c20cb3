/*
 * Implements the order contract over a Retrofit-created API and authenticates each call with the
 * delivery token of the user supplied by UserRepository. Both methods return an empty flow when no
 * user is available, so collectors get no emission at all. Otherwise they return a cold flow: each
 * collection runs one request on the IO dispatcher, wraps it in performEitherStrategy and emits
 * exactly one Either.
 */
package delivery.order

import app.core.Either
import com.rennonor.data.model.remote.delivery.order.Order
import com.rennonor.data.model.remote.orderId.SendOrderIdBody
import com.rennonor.data.model.remote.user.DeliveryUser
import com.rennonor.data.repository.AbstractRepository
import delivery.UserRepository
import api.OrderApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Retrofit

class OrderRepositoryImpl(
    private val retrofit: Retrofit,
    private val userManager: UserRepository
) : AbstractRepository(), OrderRepository {

    private val api: OrderApi = retrofit.create(OrderApi::class.java)

    /**
     * This property is not cached. Every read calls getOrCreateUser, so the null check and the
     * later token read are separate lookups.
     */
    val deliveryUser: DeliveryUser?
        get() = userManager.getOrCreateUser()

    override fun observeOrder(): Flow<Either<Exception, Order>> {
        if (deliveryUser == null) {
            return emptyFlow()
        }
        return flow {
            val result = performEitherStrategy {
                val deliveryToken = deliveryUser!!.deliveryToken
                val response = checkResponse(api.fetchOrder(deliveryToken))
                // If the body is null, the !! throws a NullPointerException inside the strategy
                // block.
                response.body()!!
            }
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    override fun sendOrderId(
        orderId: String?,
        sberOrderId: String?
    ): Flow<Either<Exception, Unit>> {
        if (deliveryUser == null) {
            return emptyFlow()
        }
        return flow {
            val result = performEitherStrategy {
                val deliveryToken = deliveryUser!!.deliveryToken
                // Null ids are sent as empty strings, so the request body always carries both
                // fields.
                val body = SendOrderIdBody(
                    deliveryToken = deliveryToken,
                    orderId = orderId ?: "",
                    sberOrderId = sberOrderId ?: ""
                )
                checkResponse(api.sendOrderId(body))
                Unit
            }
            emit(result)
        }.flowOn(Dispatchers.IO)
    }
}
