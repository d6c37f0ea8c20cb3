/*
 * Wraps the Room shopping-item DAO in RxJava streams for one shopping list. Each method does its
 * DAO work on the IO scheduler and delivers the result on the Android main thread. Reads turn
 * entities into DTOs. Writes turn a DTO back into an entity, or use only its id. The DAO is
 * fetched from the database on first use and then shared by every method.
 */
package app.data.shoppinglist

import com.rennonor.data.model.entity.shopping_list.ShoppingItemEntity
import com.rennonor.data.model.entity.shopping_list.toShoppingItemDTO
import com.rennonor.data.model.remote.shopping_list.ShoppingItemDTO
import com.rennonor.data.model.remote.shopping_list.toEntity
import com.rennonor.data.source.local.room.CommonAppRoomDatabase
import data.dao.ShoppingItemDao
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShoppingListRepository(appRoomDatabase: CommonAppRoomDatabase) {

    /**
     * Kotlin's default lazy mode synchronizes this first lookup. getItems and updateItem reach it
     * on the caller's thread when they are called. The other methods reach it on the IO thread
     * when subscribed.
     */
    private val dao: ShoppingItemDao by lazy { appRoomDatabase.shoppingItemDao() }

    /**
     * Очистить список
     */
    fun clearItems() =
        Completable.fromAction { dao.deleteAllShoppingItems() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Удалить позицию
     * @param shoppingItem - модель позиции
     * @return Completable
     */
    fun deleteItem(shoppingItem: ShoppingItemDTO) =
        Completable.fromAction { dao.deleteShoppingItem(shoppingItem.id) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Получить список всех позиций
     * @param shoppingListId - id списка покупок
     * @return Flowable<List<ShoppingItemDTO>>
     */
    fun getItems(shoppingListId: Int): Flowable<List<ShoppingItemDTO>> =
        dao.getShoppingItems(shoppingListId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { list ->
                list.map { entity -> entity.toShoppingItemDTO() }
            }

    /**
     * The entity is built once, when addItem is called. Every subscription inserts it again and
     * overwrites its id, so resubscribing adds a duplicate row.
     */
    fun addItem(shoppingListId: Int, shoppingItemName: String): Single<ShoppingItemDTO> {
        val item = ShoppingItemEntity(
            shoppingListId = shoppingListId, name = shoppingItemName
        )
        // Single.create runs this block on each subscription. If the insert throws, create sends
        // the exception to onError instead of onSuccess.
        return Single.create<ShoppingItemDTO> { emitter ->
            val id = dao.insertShoppingItem(item)
            // The DAO returns the new row id as a Long. toInt keeps its low 32 bits, because the
            // entity stores its id as an Int.
            item.id = id.toInt()
            // The DTO is built only after the id is set, so subscribers receive the
            // database-assigned id rather than the entity's initial one.
            emitter.onSuccess(item.toShoppingItemDTO())

        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


    }

    /**
     * The DTO is converted to an entity at once, when updateItem is called, not on subscription.
     */
    fun updateItem(shoppingItem: ShoppingItemDTO): Completable {
        // The DAO supplies the Completable itself. It gets the same IO-to-main-thread scheduling
        // as the other writes.
        return dao.updateShoppingItem(shoppingItem.toEntity())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
