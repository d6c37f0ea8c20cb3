/*
 * Keeps only the coupons whose couponState is exactly "Issued", and returns null when the response
 * carries no data list.
 */
package app.loyalty

import com.rennonor.data.model.entity.coupon.MeltavoCouponEntity
import com.rennonor.data.model.remote.meltavo.MeltavoResponse

internal object IssuedCouponFilter :
    (MeltavoResponse<List<MeltavoCouponEntity>>) -> List<MeltavoCouponEntity>? {
    override fun invoke(response: MeltavoResponse<List<MeltavoCouponEntity>>): List<MeltavoCouponEntity>? =
        response.data?.filter {
            it.couponState == "Issued"
        }
}
