package data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.rennonor.data.model.entity.shopping_list.ShoppingItemEntity
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * DAO для работы со списками покупок.
 */
@Dao
interface ShoppingItemDao {

    /**
     * Возвращает список элементов заданного списка покшок.
     */
    @Query("SELECT * FROM shopping_list_items WHERE shoppingListId = :shoppingListId")
    fun getShoppingItems(shoppingListId: Int): Flowable<List<ShoppingItemEntity>>

    /**
     * Возвращает количество элементов заданного списка покупок.
     */
    @Query("SELECT COUNT(*) FROM shopping_list_items WHERE shoppingListId = :shoppingListId")
    fun getShoppingItemCount(shoppingListId: Long): Flowable<Int>

    /**
     * Возвращает количество отмеченных элементов заданного списка покупок.
     */
    @Query("SELECT COUNT(*) FROM shopping_list_items WHERE shoppingListId = :shoppingListId AND checked = 1")
    fun getCheckedItemCount(shoppingListId: Long): Flowable<Int>

    /**
     Добавляет товар в список покупок.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertShoppingItem(shoppingItem: ShoppingItemEntity): Long

    /**
     * Удаляет все элементы.
     */
    @Query("DELETE FROM shopping_list_items")
    fun deleteAllShoppingItems()

    /**
     * Удаляет элемент списка покупок.
     */
    @Query("DELETE FROM shopping_list_items WHERE id = :shoppingListItemId")
    fun deleteShoppingItem(shoppingListItemId: Int)

    /**
     Обновляет информацию о товаре в списке покупок
     */
    @Update
    fun updateShoppingItem(shoppingItem: ShoppingItemEntity): Completable

}
