package data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennonor.data.model.entity.AffiliateOfferEntity

/**
 * DAO для работы с партнёрскими предложениями.
 */
@Dao
interface AffiliateOfferDao {

    /**
     * Возвращает список партнёрских предложений
     */
    @Query("SELECT * FROM offers")
    fun getAffiliateOffers(): List<AffiliateOfferEntity>

    /**
     * Сохраняет список партнёрских предложений
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAffiliateOffers(affiliateOffers: List<AffiliateOfferEntity>)

    /**
     * Удаляет все партнёрские предложения
     */
    @Query("DELETE FROM offers")

    fun deleteAffiliateOffers()

}
