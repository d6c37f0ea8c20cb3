/*
 * Talks to the wheel endpoints: settings, receipt posting, the coupon list and a user's score.
 * Their paths have no version prefix, and replies are not wrapped in MeltavoResponse, so the
 * entities are deserialized directly.
 */
package api

import com.rennonor.data.model.entity.coupon.CouponEntity
import com.rennonor.data.model.remote.WheelReceiptRequestEntity
import com.rennonor.data.model.remote.WheelScoreResponseEntity
import com.rennonor.data.model.remote.WheelSettingsResponseEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WheelService {

    @GET("settings-wheel")
    fun getWheelSettings(): Single<WheelSettingsResponseEntity>

    /**
     * Only success or failure is reported; any reply body is discarded.
     */
    @POST("wheel/receipt")
    fun postWheelReceipt(@Body receipt: WheelReceiptRequestEntity): Completable

    @GET("get-all-coupons")
    fun getAllCoupons(): Single<List<CouponEntity>>

    /**
     * The user id is a String placed into the path.
     */
    @GET("wheel/score/{userId}")
    fun getWheelScore(@Path("userId") userId: String): Single<WheelScoreResponseEntity>
}
