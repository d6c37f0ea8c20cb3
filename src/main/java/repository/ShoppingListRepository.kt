/*
 * Exposes shopping lists kept in a Room database as RxJava streams and converts between entities
 * and DTOs. Each database call is subscribed on the io scheduler and its results are delivered on
 * the Android main thread. getShoppingLists watches the lists for one phone number. For every new
 * snapshot, switchMap swaps in an inner stream that attaches total and checked item counts to each
 * list and re-emits the snapshot as those counts arrive. The two DAOs are obtained lazily on first
 * use.
 */
package repository

import com.rennonor.data.model.entity.shopping_list.ShoppingListEntity
import com.rennonor.data.model.entity.shopping_list.toShoppingListDTO
import com.rennonor.data.model.remote.shopping_list.ShoppingListDTO
import com.rennonor.data.model.remote.shopping_list.toEntity
import com.rennonor.data.source.local.room.CommonAppRoomDatabase
import data.dao.ShoppingItemDao
import data.dao.ShoppingListDao
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class ShoppingListRepository(appRoomDatabase: CommonAppRoomDatabase) {

    private val shoppingListDao: ShoppingListDao by lazy { appRoomDatabase.shoppingListDao() }
    private val itemCountDao: ShoppingItemDao by lazy { appRoomDatabase.shoppingItemDao() }

    private fun emitShoppingLists(values: List<ShoppingListDTO>): Observable<List<ShoppingListDTO>> {
        return Observable.create<List<ShoppingListDTO>> { emitter ->
            emitWithItemCounts(values, emitter)
        }
    }

    // Fills in the item counts of every list and re-emits the whole list each time a count arrives.
    private fun emitWithItemCounts(values: List<ShoppingListDTO>, emitter: ObservableEmitter<List<ShoppingListDTO>>) {
        // An empty list is emitted as is, since no count will arrive for it.
        if (values.isEmpty()) emitter.onNext(values)
        val subscriptions = CompositeDisposable()
        // Disposing the emitter, as switchMap does when a newer snapshot arrives, cancels every
        // count subscription held here for the old snapshot.
        emitter.setDisposable(subscriptions)
        values.forEach {
            val id = it.id
            // zipWith pairs the n-th total with the n-th checked count, so a value appears only
            // after both streams have emitted. The same DTO instance is changed in place and
            // returned.
            val itemCounts: Flowable<ShoppingListDTO> =
                itemCountDao.getShoppingItemCount(id.toLong()).observeOn(AndroidSchedulers.mainThread())
                    .zipWith(itemCountDao.getCheckedItemCount(id.toLong()).observeOn(AndroidSchedulers.mainThread())) { itemCount, completedCount ->
                        it.allItemCount = itemCount.toInt()
                        it.completedItemCount = completedCount
                        it
                    }
            val delayedItemCounts: Flowable<ShoppingListDTO> = itemCounts.delay(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            subscriptions.add(delayedItemCounts.subscribeBy {
                // The whole list is emitted each time, not just the updated entry; with three
                // lists, the first round of counts gives three emissions.
                emitter.onNext(values)
            })
        }
    }

    fun deleteShoppingList(shoppingList: ShoppingListDTO): Completable {
        return Completable.fromAction {
            // Only the id is passed on, so the other DTO fields play no part in the delete.
            shoppingListDao.deleteShoppingList(shoppingList.id)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getShoppingList(shoppingListId: Int): Flowable<ShoppingListDTO> {
        val shoppingList = shoppingListDao.getShoppingList(shoppingListId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The entity-to-DTO mapping runs after observeOn, so it happens on the main thread.
        return shoppingList.map { it.toShoppingListDTO() }
    }

    fun getShoppingLists(ownPhoneNumber: String): Observable<List<ShoppingListDTO>> {
        return shoppingListDao.observeShoppingLists(ownPhoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.map { it.toShoppingListDTO() } }
            .switchMap { return@switchMap emitShoppingLists(it) }
    }

    fun createShoppingList(listName: String, ownPhoneNumber: String): Single<ShoppingListDTO> {
        val shoppingListEntity = ShoppingListEntity(name = listName, ownPhoneNumber = ownPhoneNumber)
        return Single.create<ShoppingListDTO> {
            // The id returned by the insert is narrowed from Long to Int and stored on the entity
            // before conversion, so the emitted DTO carries the new id.
            shoppingListEntity.id = shoppingListDao.insertShoppingList(shoppingListEntity).toInt()
            it.onSuccess(shoppingListEntity.toShoppingListDTO())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateShoppingList(shoppingList: ShoppingListDTO): Completable {
        return shoppingListDao.updateShoppingList(shoppingList.toEntity())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
