/*
 * Wraps the Retrofit WheelService calls for the accumulated score, all coupons, wheel settings and
 * receipt upload. Every call subscribes on the io scheduler and delivers its result or error on
 * the Android main thread, so subscribers can touch UI directly. No request runs until the
 * returned Single or Completable is subscribed, and each new subscription issues the call again.
 */
package app.loyalty

import api.WheelService
import com.rennonor.data.model.entity.coupon.CouponEntity
import com.rennonor.data.model.remote.WheelReceiptRequestEntity
import com.rennonor.data.model.remote.WheelScoreResponseEntity
import com.rennonor.data.model.remote.WheelSettingsResponseEntity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

class WheelRemoteSource(
    private val retrofit: Retrofit,
) {
    private val service: WheelService = retrofit.create(WheelService::class.java)

    fun fetchAccumulatedScore(userId: String): Single<WheelScoreResponseEntity> =
        service.getWheelScore(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun fetchAllCoupons(): Single<List<CouponEntity>> =
        service.getAllCoupons()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun fetchWheelSettings(): Single<WheelSettingsResponseEntity> =
        service.getWheelSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Emits no value; a failed upload arrives only as onError on the main thread.
     */
    fun sendReceipts(body: WheelReceiptRequestEntity): Completable =
        service.postWheelReceipt(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
