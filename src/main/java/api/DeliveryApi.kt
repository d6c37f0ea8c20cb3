/*
 * Reads the catalog categories of the user with the given delivery token in one suspend call.
 */
package api

import com.rennonor.data.model.remote.delivery.catalog.Categories
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DeliveryApi {
    @GET("catalog/get-categories")
    suspend fun getCategories(@Query("delivery_token") deliveryToken: String): Response<Categories>
}
