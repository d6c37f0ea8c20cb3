/*
 * Declares one Retrofit GET endpoint that fetches the active delivery banner for a shop code sent
 * as the shop_id query parameter.
 */
package banner

import com.rennonor.data.model.remote.SingleInfoResponse
import com.rennonor.data.model.remote.rennonor_dostavka_banners.RennonorDostavkaEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface BannerApi {
    @GET("delivery-banner-active")
    fun getBanner(@Query("shop_id") shopCode: String): Single<SingleInfoResponse<RennonorDostavkaEntity>>
}
