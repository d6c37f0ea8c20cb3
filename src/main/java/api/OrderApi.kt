/*
 * Suspend Retrofit calls for the delivery order lifecycle: listing orders, fetching the active
 * order or one order, cancelling, completing, and removing or replacing products. Each call
 * returns Response, so error statuses reach the caller as values. The GET calls pass the token as
 * a query parameter, and the POST calls take body objects instead.
 */
package api

import com.rennonor.data.model.remote.delete.DeleteProductBody
import com.rennonor.data.model.remote.delivery.catalog.ReplacementProducts
import com.rennonor.data.model.remote.delivery.order.Order
import com.rennonor.data.model.remote.delivery.order.OrdersResult
import com.rennonor.data.model.remote.orderId.SendOrderIdBody
import com.rennonor.data.model.remote.replace.ReplaceProductBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Orders of the delivery service. Every call is identified by the user's delivery token.
 */
interface OrderApi {
    /**
     * Retrofit omits null query values, so with every filter null this sends the same request as
     * getAllOrders. orderStatusJson is sent as given, so the caller must serialise it.
     */
    @GET("order/get-orders")
    suspend fun getFilteredOrders(
        @Query("delivery_token") accessToken: String,
        @Query("date_from") dateFrom: String?,
        @Query("date_to") dateTo: String?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?,
        @Query("order_status") orderStatusJson: String?
    ): Response<OrdersResult>

    @GET("order/get-orders")
    suspend fun getAllOrders(@Query("delivery_token") accessToken: String): Response<OrdersResult>

    /**
     * Takes no order id, only the token.
     */
    @GET("order/get-active-order")
    suspend fun fetchOrder(@Query("delivery_token") deliveryToken: String): Response<Order>

    @POST("order/send-order-id")
    suspend fun sendOrderId(@Body body: SendOrderIdBody): Response<Unit>

    /**
     * A null orderId omits the order_id parameter.
     */
    @GET("order/get-order")
    suspend fun getOrder(
        @Query("delivery_token") deliveryToken: String,
        @Query("order_id") orderId: String?
    ): Response<Order>

    /**
     * Cancelling is a GET, with the token and the order id in the query.
     */
    @GET("order/cancel-order")
    suspend fun cancelOrder(
        @Query("delivery_token") deliveryToken: String,
        @Query("order_id") orderId: String
    ): Response<Unit>

    /**
     * The body is a plain string map whose keys are chosen by the caller.
     */
    @POST("order/complete-order")
    suspend fun completeOrder(@Body body: HashMap<String, String>): Response<Unit>

    /**
     * Removing a product and replacing one both answer with an Order.
     */
    @POST("order/remove-product")
    suspend fun removeProduct(@Body body: DeleteProductBody): Response<Order>

    @POST("order/replace-product")
    suspend fun replaceProduct(@Body body: ReplaceProductBody): Response<Order>

    /**
     * Lists the candidates for one product of one order, with all three values passed as query
     * parameters.
     */
    @GET("order/get-replacement-products")
    suspend fun getReplacementProducts(
        @Query("delivery_token") deliveryToken: String,
        @Query("order_id") orderId: String,
        @Query("product_replace_id") productReplaceId: String
    ): Response<ReplacementProducts>
}
