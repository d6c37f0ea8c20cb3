package data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennonor.data.model.entity.animation.AnimationEntity

/**
 * DAO для работы с анимацией.
 */
@Dao
interface AnimationDao {

    /**
     * Возвращает анимацию
     */
    @Query("SELECT * FROM animation WHERE id = 0 LIMIT 1")
    fun getAnimation(): AnimationEntity?

    /**
     * Сохраняет анимацию
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAnimation(animation: AnimationEntity)

}
