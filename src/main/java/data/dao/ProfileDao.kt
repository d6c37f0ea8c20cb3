package data.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennonor.data.model.entity.profile.ProfileEntity

/**
 * DAO для получения профиля.
 */
@Dao
interface ProfileDao {

    /**
     * Выбирает профиль.
     */
    @Query("SELECT * FROM profiles WHERE id = 0 LIMIT 1")
    fun getProfile(): ProfileEntity?

}
