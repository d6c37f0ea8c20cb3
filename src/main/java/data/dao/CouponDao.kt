package data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennonor.data.model.entity.coupon.CouponEntity
import io.reactivex.Flowable

/**
 * DAO для работы с купонами.
 */
@Dao
interface CouponDao {

    /**
     * Возвращает список купонов.
     */
    @Query(
        "SELECT * FROM coupon"
    )
    /**
     * Flowable re-queries and emits again whenever the coupon table changes, including after
     * insertCoupons.
     */
    fun getCoupons(): Flowable<List<CouponEntity>>

    /**
     * Insert coupons into the database.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCoupons(list: List<CouponEntity>)

}
