/*
 * Cart operations go to a Retrofit-generated service, each exposed as a cold Flow that emits
 * exactly one Either and runs its work on Dispatchers.IO. Every call first resolves the delivery
 * user, so the request carries that user's delivery token. performEitherStrategy wraps the call.
 * checkResponse validates the Retrofit response before its body is taken with a non-null
 * assertion. Nothing runs until a collector subscribes, and each new collection repeats the
 * request.
 */
package app.cart

import app.core.Either
import com.rennonor.data.model.remote.request.CartRequestBody
import com.rennonor.data.model.remote.request.GoodsType
import com.rennonor.data.model.remote.user.DeliveryUser
import com.rennonor.data.model.remote.v2.cart.CartResponse
import com.rennonor.data.model.remote.v2.cart.DropToCartRequest
import com.rennonor.data.model.remote.v2.cart.SetBonusRequest
import com.rennonor.data.model.remote.v2.cart.SetPromoRequest
import com.rennonor.data.repository.AbstractRepository
import delivery.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Retrofit
import retrofit2.create

class CartRepository(
    private val retrofit: Retrofit,
    private val userManager: UserRepository
) : AbstractRepository(), CartApi {

    /**
     * Created once per repository instance and shared by every cart method below.
     */
    private val api = retrofit.create<api2.CartApi>()


    /**
     * Called inside each request rather than cached, so each request uses whatever user
     * getOrCreateUser returns at that moment.
     */
    fun getDeliveryUser(): DeliveryUser = userManager.getOrCreateUser()

    override fun addToCart(
        productId: String,
        count: Int,
        goodsType: GoodsType
    ): Flow<Either<Exception, CartResponse>> = flow {
        // A null response body makes the non-null assertion throw inside the performEitherStrategy
        // block.
        emit(performEitherStrategy {
            checkResponse(
                api.dropToCart(
                    DropToCartRequest(
                        deliveryToken = getDeliveryUser().deliveryToken,
                        type = goodsType.value,
                        id = productId,
                        count = count
                    )
                )
            ).body()!!
        })
    }.flowOn(Dispatchers.IO)

    override fun getCart(): Flow<Either<Exception, CartResponse>> = flow {
        // Wall-clock start, so the timing message below measures only the network request.
        val start = System.currentTimeMillis()
        val result = performEitherStrategy {
            checkResponse(api.getCart(getDeliveryUser().deliveryToken)).body()!!
        }
        // Network timing message; built but not logged
        "Получение корзины, Сеть: ${System.currentTimeMillis() - start} мс "
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * Sends a deleteCartItems request with count 0 and emits the cart that comes back.
     */
    override fun getCartState(): Flow<Either<Exception, CartResponse>> = flow {
        emit(performEitherStrategy {
            checkResponse(
                api.deleteCartItems(CartRequestBody(getDeliveryUser().deliveryToken, count = 0))
            ).body()!!
        })
    }.flowOn(Dispatchers.IO)

    override fun applyPromoCode(code: String?): Flow<Either<Exception, CartResponse>> = flow {
        emit(performEitherStrategy {
            // A null code is sent as an empty promo string, never as null.
            checkResponse(
                api.setPromo(
                    SetPromoRequest(
                        deliveryToken = getDeliveryUser().deliveryToken,
                        promo = code ?: ""
                    )
                )
            ).body()!!
        })
    }.flowOn(Dispatchers.IO)

    override fun spendPoints(points: Int): Flow<Either<Exception, CartResponse>> = flow {
        emit(performEitherStrategy {
            // The points value goes out as its decimal text, so 150 becomes "150".
            checkResponse(
                api.setBonus(
                    SetBonusRequest(
                        deliveryToken = getDeliveryUser().deliveryToken,
                        discountPointsUsed = "$points"
                    )
                )
            ).body()!!
        })
    }.flowOn(Dispatchers.IO)

}
