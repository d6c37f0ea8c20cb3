/*
 * Contract for paying an order; it returns a flow that carries either an exception or the payment
 * response.
 */
package app.payment

import app.core.Either
import com.rennonor.data.model.remote.delivery.payment.PaymentResponse
import kotlinx.coroutines.flow.Flow

interface PaymentService {

    fun requestPayment(
        orderId: String,
        osType: String?,
        deepLink: String?
    ): Flow<Either<Exception, PaymentResponse>>
}
