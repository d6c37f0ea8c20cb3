/*
 * Retrofit service for syncing reference data by delivery token and timestamp. Categories, stocks
 * and prices require a timestamp, and stocks and prices are also limited to one store_id.
 */
package api2

import com.rennonor.data.model.remote.v2.sync.categories.CategoriesResponse
import com.rennonor.data.model.remote.v2.sync.goods.GoodsResponse
import com.rennonor.data.model.remote.v2.sync.price.PricelistResponse
import com.rennonor.data.model.remote.v2.sync.stocks.StocksResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

public interface SyncApi {
    @GET("sync/categories")
    suspend fun getCategories(
        @Query("delivery_token") deliveryToken: String,
        @Query("timestamp") timestamp: String
    ): Response<CategoriesResponse>

    /**
     * Goods is the only sync call whose timestamp and category filter may both be null. Retrofit
     * drops null query values, so leaving both out requests goods with neither filter.
     */
    @GET("sync/goods")
    suspend fun getGoods(
        @Query("delivery_token") deliveryToken: String,
        @Query("timestamp") timestamp: String? = null,
        @Query("category_id") categoryId: String? = null
    ): Response<GoodsResponse>

    @GET("sync/stocks")
    suspend fun getStocks(
        @Query("delivery_token") deliveryToken: String,
        @Query("timestamp") timestamp: String,
        @Query("store_id") storeId: String
    ): Response<StocksResponse>

    @GET("sync/pricelist")
    suspend fun getPricelist(
        @Query("delivery_token") deliveryToken: String,
        @Query("timestamp") timestamp: String,
        @Query("store_id") storeId: String
    ): Response<PricelistResponse>
}
