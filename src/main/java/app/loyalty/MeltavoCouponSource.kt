/*
 * Fetches coupons through a CouponsService built by Retrofit and passes each response through
 * IssuedCouponFilter, so subscribers get only issued coupons, or null when the response has no
 * data.
 */
package app.loyalty

import api.CouponsService
import com.rennonor.data.model.entity.coupon.MeltavoCouponEntity
import io.reactivex.Single
import retrofit2.Retrofit

class MeltavoCouponSource(
    private val retrofit: Retrofit,
) {
    private val service: CouponsService = retrofit.create(CouponsService::class.java)

    fun fetchIssuedCoupons(): Single<List<MeltavoCouponEntity>?> =
        service.getCoupons().map {
            IssuedCouponFilter.
            invoke(
                it
            )
        }
}
