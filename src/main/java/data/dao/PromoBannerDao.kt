package data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennonor.data.model.entity.actions.BannerEntity
import com.rennonor.data.model.entity.actions.PromoEntity

/**
 * DAO для работы с промо-баннерами и рекламными блоками.
 */
@Dao
interface PromoBannerDao {

    /**
     * Возвращает список промо-баннеров
     */
    @Query("SELECT * FROM promo_banner WHERE `index` > 0 ORDER BY `index` ASC ")
    fun getPromos(): List<PromoEntity>

    /**
     * Сохраняет список промо-баннеров
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPromos(promos: List<PromoEntity>)

    /**
     * Удаляет все промо-баннеры
     */
    @Query("DELETE FROM promo_banner")
    fun deletePromos()
    
    /**
     * Удаляет все баннеры
     */
    @Query("DELETE FROM banner")
    fun deleteBanners()

    /**
     * Возвращает список баннеров
     */
    @Query("SELECT * FROM banner")
    fun getBanners(): List<BannerEntity>

    /**
     * Сохраняет список баннеров
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBanners(banners: List<BannerEntity>)

}
