/*
 * Reads and stores coupon entities through the Room coupon DAO, which is taken from the database
 * once at construction. getCoupons passes the DAO's Flowable through unchanged.
 */
package app.coupon

import app.session.MeltavoPreferences
import com.rennonor.data.model.entity.coupon.CouponEntity
import com.rennonor.data.source.local.room.AppRoomDatabase
import io.reactivex.Flowable

class CouponRepository(
    private val settings: MeltavoPreferences,
    appRoomDatabase: AppRoomDatabase,
) {

    private val couponDao = appRoomDatabase.couponDao()

    fun getCoupons(): Flowable<List<CouponEntity>> {
        return couponDao.getCoupons()
    }

    fun saveCoupons(list: List<CouponEntity>) {
        couponDao.insertCoupons(list)
    }

}
