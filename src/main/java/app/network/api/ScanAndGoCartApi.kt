/*
 * Retrofit contract for an in-store cart. The card-based calls (active, exit, check) work from a
 * user card and, for two of them, a shop id, while the item and payment calls address a cart by
 * its Int id in the path. Six of the eight calls emit a Cart wrapped in ScanAndGoResponse once
 * through a Single, and the two payment calls return their own types.
 */
package app.network.api

import com.rennonor.data.model.remote.scan_and_go.Cart
import com.rennonor.data.model.remote.scan_and_go.SbpLink
import com.rennonor.data.model.remote.scan_and_go.SbpStatus
import com.rennonor.data.model.remote.scan_and_go.ScanAndGoResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ScanAndGoCartApi {

    @GET("carts/active")
    fun getActiveCart(
        @Query("user_card") card: String, @Query("shop_id") shopId: Int
    ): Single<ScanAndGoResponse<Cart>>

    @GET("carts/exit")
    fun exitCart(
        @Query("user_card") card: String,
        @Query("shop_id") shopId: Int
    ): Single<ScanAndGoResponse<Cart>>

    @GET("carts/check")
    fun checkCart(@Query("user_card") card: String): Single<ScanAndGoResponse<Cart>>

    /**
     * Path placeholders are matched by name, so cartId fills {cart} and cartItemId fills {item};
     * the reply is the same Cart wrapper as the other item calls.
     */
    @DELETE("carts/{cart}/items/{item}")
    fun removeCartItem(
        @Path("cart") cartId: Int, @Path("item") cartItemId: Int
    ): Single<ScanAndGoResponse<Cart>>

    /**
     * The configured converter serializes the string map as the request body, so each map key
     * becomes a body field.
     */
    @POST("carts/{cart}/items")
    fun addCartItem(
        @Path("cart") cartId: Int, @Body body: Map<String, String>
    ): Single<ScanAndGoResponse<Cart>>

    @PUT("carts/{cartId}/items/{itemId}")
    fun updateCartItemQuantity(
        @Path("cartId") cartId: Int, @Path("itemId") itemId: Int, @Body body: Map<String, Int>
    ): Single<ScanAndGoResponse<Cart>>

    /**
     * The email goes in the query string and the reply is an SbpLink rather than a cart;
     * getSbpStatus below reads the status for the same cart id.
     */
    @GET("carts/{cart}/sbp-link")
    fun getCartSbpLink(
        @Path("cart") cartId: Int, @Query("email") email: String
    ): Single<SbpLink>

    @GET("carts/{cart}/sbp-status")
    fun getSbpStatus(
        @Path("cart") cartId: Int,
    ): Single<SbpStatus>

}
