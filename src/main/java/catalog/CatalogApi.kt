package catalog

import com.alretra.balance.v2.data.bonus.detail.cloud.Bonus
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface CatalogApi {
    /**
     * The description of one bonus. The tree names no path for this call; "bonuses/{id}" is the
     * one chosen here.
     */
    @GET("bonuses/{id}")
    fun getBelleDor(@Path("id") id: String): Call<Bonus>
}
