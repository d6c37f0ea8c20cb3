/*
 * Sends product-replacement requests and replacement-candidate queries through a Retrofit-built
 * OrderApi, authenticated with the delivery user's token. Each call first checks for a user.
 * Without one it returns an empty flow, so collectors get neither a value nor an error. Otherwise
 * the flow runs the request on the IO dispatcher when collected, passes the response through
 * checkResponse and emits the single Either that performEitherStrategy produces. Null arguments
 * are sent as empty strings, and a null count is sent as zero.
 */
package app.delivery

import api.OrderApi
import app.core.Either
import com.rennonor.data.model.remote.delivery.catalog.ReplacementProducts
import com.rennonor.data.model.remote.delivery.order.Order
import com.rennonor.data.model.remote.replace.ReplaceProductBody
import com.rennonor.data.model.remote.user.DeliveryUser
import com.rennonor.data.repository.AbstractRepository
import delivery.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Retrofit

class ReplacementRepositoryImpl constructor(
    private val retrofit: Retrofit,
    private val userManager: UserRepository
) : ReplacementRepository, AbstractRepository() {
    /**
     * Created once per repository instance and shared by both requests.
     */
    private val api = retrofit.create(OrderApi::class.java)

    public fun getUser(): DeliveryUser? = userManager.getOrCreateUser()

    override suspend fun replaceProduct(
        orderId: String?,
        productReplaceId: String?,
        productId: String?,
        count: Int?,
    ): Flow<Either<Exception, Order>> =
        if (getUser() == null) emptyFlow()
        else flow {
            emit(
                performEitherStrategy {
                    // getUser is called again here, when the flow is collected, so the token comes
                    // from the user present at that moment. The non-null assertion relies on that
                    // user still existing.
                    val response = checkResponse(
                        api.replaceProduct(
                            ReplaceProductBody(
                                getUser()!!.deliveryToken,
                                orderId ?: "",
                                productReplaceId ?: "",
                                productId ?: "",
                                count ?: 0
                            )
                        )
                    )
                    // A Unit result carries no body to read
                    if (Order::class == Unit::class) Unit as Order else response.body()!!
                }
            )
        }.flowOn(Dispatchers.IO)

    override suspend fun getReplacementProducts(
        orderId: String?,
        productReplaceId: String?,
    ): Flow<Either<Exception, ReplacementProducts>> =
        if (getUser() == null) emptyFlow()
        else flow {
            emit(
                performEitherStrategy {
                    // Same flow shape as replaceProduct, but the token and ids go as separate call
                    // arguments instead of a request body.
                    val response = checkResponse(
                        api.getReplacementProducts(
                            getUser()!!.deliveryToken,
                            orderId ?: "",
                            productReplaceId ?: ""
                        )
                    )
                    // A Unit result carries no body to read
                    if (ReplacementProducts::class == Unit::class) Unit as ReplacementProducts else response.body()!!
                }
            )
        }.flowOn(Dispatchers.IO)
}
