package data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.rennonor.data.model.entity.product_catalog.ProductSearchQueryEntity
import io.reactivex.Observable

/**
 * Data Access Object для таблицы query_history.
 */
@Dao
interface SearchQueryDao {

    /**
     Добавляет поисковый запрос в историю.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearchQuery(query: ProductSearchQueryEntity): Long

    /**
     * Возвращает историю поисковых запросов, отсортированную по времени (сначала новые).
     */
    @Query("SELECT * FROM query_history ORDER BY timestamp DESC")
    fun getSearchQueries(): Observable<List<ProductSearchQueryEntity>>

    /**
     * Удаляет поисковый запрос.
     */
    @Query("DELETE FROM query_history WHERE id = :queryId")
    fun deleteSearchQuery(queryId: Int)

}
