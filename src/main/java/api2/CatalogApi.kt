/*
 * Retrofit service that reads catalog data for a delivery token. Both calls take an optional
 * timestamp, and Retrofit leaves a null timestamp out of the query string.
 */
package api2

import com.rennonor.data.model.remote.v2.catalog.CategoriesMainScreenResponse
import com.rennonor.data.model.remote.v2.catalog.combos.CombosResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

public interface CatalogApi {
    @GET("catalog/combos")
    suspend fun getCombos(
        @Query("delivery_token") deliveryToken: String,
        @Query("timestamp") timestamp: String? = null
    ): Response<CombosResponse>

    @GET("catalog/categories-and-combos")
    suspend fun getCategoriesMainScreen(
        @Query("delivery_token") deliveryToken: String,
        @Query("timestamp") timestamp: String? = null
    ): Response<CategoriesMainScreenResponse>
}
