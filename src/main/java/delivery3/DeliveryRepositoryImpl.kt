/*
 * Wraps authenticated cart and order HTTP calls in cold flows that each emit one Either result.
 * Every call first checks for a current user and returns an empty flow when there is none, so
 * collectors then get no value at all. Otherwise the flow reads the user's delivery token, sends
 * the Retrofit request on the IO dispatcher, runs it through checkResponse and
 * performEitherStrategy, and emits the outcome. Nothing is sent until the flow is collected, and
 * each collection sends the request again.
 */
package delivery3

import api.CartApi
import api.OrderApi
import app.core.Either
import com.rennonor.data.model.remote.cart.CartDTO
import com.rennonor.data.model.remote.delete.DeleteProductBody
import com.rennonor.data.model.remote.delivery.order.Order
import com.rennonor.data.model.remote.request.CartRequestBody
import com.rennonor.data.model.remote.user.DeliveryUser
import com.rennonor.data.repository.AbstractRepository
import delivery.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Retrofit
import service.AuxApi

class DeliveryRepositoryImpl(
    private val retrofit: Retrofit,
    private val userManager: UserRepository,
) : AbstractRepository(), DeliveryRepository {

    /**
     * The three API proxies are created once, when the repository is constructed, and reused by
     * every call.
     */
    private val orderApi: OrderApi = retrofit.create(OrderApi::class.java)

    private val cartApi: CartApi = retrofit.create(CartApi::class.java)

    private val auxApi: AuxApi = retrofit.create(AuxApi::class.java)

    override fun getCart(): Flow<Either<Exception, CartDTO>> {
        // This null check runs when getCart is called, but the token is read again inside the flow
        // when it is collected, so the user is looked up twice.
        if (getCurrentUser() == null) return emptyFlow()
        return flow {
            emit(performEitherStrategy {
                // flowOn(Dispatchers.IO) below moves this block, and therefore the network call,
                // off the collector's dispatcher.
                checkResponse(cartApi.getCart(getCurrentUser()!!.deliveryToken)).body()!!
            })
        }.flowOn(Dispatchers.IO)
    }

    override fun exportCart(): Flow<Either<Exception, ResponseBody>> {
        if (getCurrentUser() == null) return emptyFlow()
        return flow {
            emit(performEitherStrategy {
                checkResponse(cartApi.exportCart(CartRequestBody(getCurrentUser()!!.deliveryToken))).body()!!
            })
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getOrder(orderId: String?): Flow<Either<Exception, Order>> {
        if (getCurrentUser() == null) return emptyFlow()
        return flow {
            emit(performEitherStrategy {
                // A null orderId is passed through unchanged here, while the other order calls
                // replace null with an empty string.
                checkResponse(orderApi.getOrder(
                    getCurrentUser()!!.deliveryToken,
                    orderId
                )).body()!!
            })
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun cancelOrder(orderId: String?): Flow<Either<Exception, Unit>> {
        if (getCurrentUser() == null) return emptyFlow()
        return flow {
            emit(performEitherStrategy {
                checkResponse(orderApi.cancelOrder(
                    getCurrentUser()!!.deliveryToken,
                    orderId ?: ""
                ))
                // The checked response is discarded, so a successful cancel emits Unit rather than
                // a body.
                Unit
            })
        }.flowOn(Dispatchers.IO)
    }

    override fun completeOrder(orderId: String?): Flow<Either<Exception, Unit>> {
        if (getCurrentUser() == null) return emptyFlow()
        return flow {
            emit(performEitherStrategy {
                // The token and order id go in a map under the keys "delivery_token" and
                // "order_id" instead of a typed body.
                checkResponse(orderApi.completeOrder(
                    hashMapOf(
                        "delivery_token" to getCurrentUser()!!.deliveryToken,
                        "order_id" to (orderId ?: "")
                    )
                ))
                Unit
            })
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun removeProduct(
        orderId: String?,
        productId: String?
    ): Flow<Either<Exception, Order>> {
        if (getCurrentUser() == null) return emptyFlow()
        return flow {
            emit(performEitherStrategy {
                checkResponse(orderApi.removeProduct(
                    DeleteProductBody(
                        getCurrentUser()!!.deliveryToken,
                        orderId ?: "",
                        productId ?: ""
                    )
                )).body()!!
            })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Nothing is cached here; each call asks userManager again.
     */
    fun getCurrentUser(): DeliveryUser? {
       return userManager.getOrCreateUser()
    }


}
