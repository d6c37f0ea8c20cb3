/*
 * Sign-in endpoints, both sending their data as the request body. sendFcmToken returns
 * Response<Unit>, so it carries no data and only its status tells success.
 */
package api

import com.rennonor.data.model.remote.auth.AuthDeliveryResponse
import com.rennonor.data.model.remote.request.fcm.AuthFcmRequestBody
import com.rennonor.data.model.remote.user.DeliveryUser
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Delivery sign-in: the local user is exchanged for a delivery token.
 */
interface AuthApi {
    @POST("auth/request-delivery")
    suspend fun requestDelivery(@Body user: DeliveryUser): Response<AuthDeliveryResponse>

    @POST("auth/send-fcm-token")
    suspend fun sendFcmToken(@Body body: AuthFcmRequestBody): Response<Unit>
}
