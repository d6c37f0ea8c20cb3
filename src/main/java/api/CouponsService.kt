/*
 * Fetches coupons, deserialized straight into MeltavoCouponEntity items wrapped in
 * MeltavoResponse.
 */
package api

import com.rennonor.data.model.entity.coupon.MeltavoCouponEntity
import com.rennonor.data.model.remote.meltavo.MeltavoResponse
import io.reactivex.Single
import retrofit2.http.GET

interface CouponsService {
    @GET("v1.2/Coupons")
    fun getCoupons(): Single<MeltavoResponse<List<MeltavoCouponEntity>>>
}
