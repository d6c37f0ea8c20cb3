package app.api

import com.rennonor.data.model.remote.delivery.payment.PaymentResponse
import com.rennonor.data.model.remote.request.PayOrderPostRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface DeliveryApi {
    /**
     * Starts the payment of an order. The tree names no path for this call; "order/pay-order",
     * beside the other order calls, is the one chosen here.
     */
    @POST("order/pay-order")
    suspend fun payOrder(
        @Query("delivery_token") deliveryToken: String,
        @Body payOrderPostRequest: PayOrderPostRequest
    ): Response<PaymentResponse>
}
