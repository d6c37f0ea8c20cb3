/*
 * Retrofit service for cart operations. Each suspend call either posts a JSON body or sends a
 * delivery token as a query parameter. Every call returns the updated cart wrapped in Response, so
 * callers check success and read the body themselves.
 */
package api2

import com.rennonor.data.model.remote.request.CartRequestBody
import com.rennonor.data.model.remote.v2.cart.CartResponse
import com.rennonor.data.model.remote.v2.cart.DropToCartRequest
import com.rennonor.data.model.remote.v2.cart.SetBonusRequest
import com.rennonor.data.model.remote.v2.cart.SetPromoRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

public interface CartApi {
    @POST("cart/drop-to-cart")
    suspend fun dropToCart(@Body dropToCartRequest: DropToCartRequest): Response<CartResponse>

    /**
     * The cart is looked up by the delivery token alone, which Retrofit appends as the
     * delivery_token query parameter.
     */
    @GET("cart/get-cart")
    suspend fun getCart(@Query("delivery_token") deliveryToken: String): Response<CartResponse>

    @POST("cart/set-promo")
    suspend fun setPromo(@Body promoRequest: SetPromoRequest): Response<CartResponse>

    @POST("cart/set-bonus")
    suspend fun setBonus(@Body bonusRequest: SetBonusRequest): Response<CartResponse>

    @POST("cart/delete-cart-items")
    suspend fun deleteCartItems(@Body cartRequestBody: CartRequestBody): Response<CartResponse>
}
