package data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.rennonor.data.model.entity.product_catalog.ShopEntity
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Data Access Object для таблицы shops.
 */
@Dao
interface ShopDao {

    /**
     * Выбирает список магазинов.
     */
    @Query("SELECT * FROM shops WHERE id NOT LIKE -1")
    fun getShops(): Single<List<ShopEntity>>

    /**
     * Выбирает магазин.
     */
    @Query("SELECT * FROM shops WHERE id = -1")
    suspend fun fetchShop(): ShopEntity?

    /**
     * Сохраняет данные о магазинах.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertShop(shop: ShopEntity)

    /**
     * Наблюдает за списком магазинов.
     */
    @Query("SELECT * FROM shops")
    fun observeShops(): Flowable<List<ShopEntity>>

    /**
     * Полностью заменяет список магазинов.
     */
    @Transaction
    fun replaceShop(shop: ShopEntity) {
        // Clears every row, including the id -1 entry that fetchShop reads, so afterwards only the
        // given shop remains.
        deleteShops()
        // Both steps share one transaction, so readers never see the table empty between delete
        // and insert.
        insertShop(shop)
    }

    /**
     * Очищает список магазинов в базе данных.
     */
    @Query("DELETE FROM shops")
    fun deleteShops()

    /**
     * Обновляет данные магазина.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateShop(shop: ShopEntity)

}
