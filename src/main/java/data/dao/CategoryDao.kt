package data.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennonor.data.model.entity.CategoryEntity
import io.reactivex.Single

/**
 * DAO для работы с категориями.
 */
@Dao
interface CategoryDao {

    /**
     * Возвращает список категорий.
     */
    @Query(
        "SELECT * FROM categories"
    )
    /**
     * Single emits one snapshot, and later table changes are not delivered.
     */
    fun getCategories(): Single<List<CategoryEntity>>

}
