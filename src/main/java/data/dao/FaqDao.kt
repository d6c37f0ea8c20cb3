package data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennonor.data.model.entity.FaqEntity
import io.reactivex.Single

/**
 * DAO для получения и сохранения FAQ.
 */
@Dao
interface FaqDao {

    /**
     * Сохраняет список FAQ
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFaqs(faq: List<FaqEntity>): List<Long>

    /**
     * Возвращает список FAQ
     */
    @Query("SELECT * FROM faq")
    fun getFaqs(): Single<List<FaqEntity>>

}
