/*
 * Reads merchants, either as one paged list or a single merchant by numeric id.
 */
package api

import com.rennonor.data.model.remote.meltavo.MeltavoResponse
import com.rennonor.data.model.remote.meltavo.Merchant
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MerchantsService {

    /**
     * With the defaults, one call asks for offset 0 and up to 3000 merchants in a single page.
     */
    @GET("v1.2/Merchants")
    fun getStores(@Query("from") from: Int = 0, @Query("count") count: Int = 3000): Single<MeltavoResponse<List<Merchant>>>

    @GET("v1.2/Merchants/{id}")
    fun getMerchant(@Path("id") id: Int): Single<MeltavoResponse<Merchant>>
}
