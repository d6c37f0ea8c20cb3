/*
 * Sends a pay-order request for the current user through the Retrofit DeliveryApi and returns the
 * outcome as a flow of Either. With no user the flow is empty and emits nothing. Otherwise it
 * emits one value from performEitherStrategy, and the call runs on the IO dispatcher.
 */
package app.payment

import app.api.DeliveryApi
import app.core.Either
import com.rennonor.data.model.remote.delivery.payment.PaymentResponse
import com.rennonor.data.model.remote.request.PayOrderPostRequest
import com.rennonor.data.model.remote.user.DeliveryUser
import com.rennonor.data.repository.AbstractRepository
import delivery.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Retrofit
import retrofit2.create

class PaymentRepository constructor(private val retrofit: Retrofit, userManager: UserRepository)
    : AbstractRepository(), PaymentService {

    private val api = retrofit.create<DeliveryApi>()
    private val userManager = userManager

    /**
     * The getter calls getOrCreateUser on every read, so the token inside the flow is read again
     * when the flow is collected.
     */
    val currentUser: DeliveryUser?
        get() = userManager.getOrCreateUser()

    override fun requestPayment(
        orderId: String,
        osType: String?,
        deepLink: String?
    ): Flow<Either<Exception, PaymentResponse>> =
        if (currentUser == null) { emptyFlow() }
        else { flow {
            emit(performEitherStrategy {
                // checkResponse runs before the body is read; the body is then asserted non-null,
                // so an empty body throws inside the performEitherStrategy block.
                val response = checkResponse(api.payOrder(
                    deliveryToken = currentUser!!.deliveryToken,
                    payOrderPostRequest = PayOrderPostRequest(
                        orderId = orderId,
                        osType = osType,
                        deepLink = deepLink
                    )
                ))
                // Unit responses carry no body
                if (PaymentResponse::class == Unit::class) Unit as PaymentResponse else response.body()!!
            })
        }.flowOn(Dispatchers.IO) }
}
