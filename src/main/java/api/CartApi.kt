package api

import com.rennonor.data.model.remote.cart.CartDTO
import com.rennonor.data.model.remote.request.CartRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The cart as the order screens read it; exportCart returns the server's file as raw bytes.
 */
interface CartApi {
    @GET("cart/get-cart")
    suspend fun getCart(@Query("delivery_token") deliveryToken: String): Response<CartDTO>

    @POST("cart/export-cart")
    suspend fun exportCart(@Body body: CartRequestBody): Response<ResponseBody>
}
