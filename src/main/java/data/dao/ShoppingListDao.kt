package data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.rennonor.data.model.entity.shopping_list.ShoppingListEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * DAO для работы со списками покупок.
 */
@Dao
interface ShoppingListDao {

    /**
     * Возвращает списки покупок указанного пользователя.
     */
    @Query("SELECT * FROM shopping_lists WHERE ownPhoneNumber = :ownPhoneNumber ")
    fun observeShoppingLists(ownPhoneNumber: String): Observable<List<ShoppingListEntity>>

    /**
     * Возвращает список покупок по его ID.
     */
    @Query("SELECT * FROM shopping_lists WHERE id = :shoppingListId")
    fun getShoppingList(shoppingListId: Int): Flowable<ShoppingListEntity>

    /**
     Обновляет информацию о списке.
     */
    @Update
    fun updateShoppingList(shoppingList: ShoppingListEntity): Completable

    /**
     Добавляет список покупок.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertShoppingList(shoppingList: ShoppingListEntity): Long

    /**
     * Удаляет список покупок по ID.
     */
    @Query("DELETE FROM shopping_lists WHERE id = :shoppingListId")
    fun deleteShoppingList(shoppingListId: Int)

}
