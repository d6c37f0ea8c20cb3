/*
 * Shows the items of one shopping list. setRequiredShoppingList must run first, as it stores the
 * id that loading and adding use and starts the list's own stream. Two database streams are kept,
 * one for the list record and one for its items, and each is replaced rather than stacked when
 * restarted. publish hides the item pending deletion; writes go straight to the repository and the
 * screen follows the item stream, except a rename, which is applied locally once the write
 * completes.
 */
package com.ru.rennonor.ui.main.fragment.shopping_list_items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.shoppinglist.ShoppingListRepository as ShoppingItemRepository
import com.rennonor.data.model.remote.shopping_list.ShoppingItemDTO
import com.rennonor.data.model.remote.shopping_list.ShoppingListDTO
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import livedata.SingleLiveEvent
import repository.ShoppingListRepository

/**
 * The items of one shopping list from the local database. A swiped item is only hidden until
 * deleteRecentlyRemovedShoppingItem commits it; undo brings it back.
 */
class ShoppingItemsViewModel(
    private val listRepository: ShoppingListRepository,
    private val itemRepository: ShoppingItemRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private var itemsDisposable: Disposable? = null
    private var listDisposable: Disposable? = null
    /**
     * 0 until setRequiredShoppingList runs; addNewShoppingItem and loadItems use whatever value is
     * stored at that moment.
     */
    private var shoppingListId = 0
    private var allShoppingItems: List<ShoppingItemDTO> = emptyList()
    private var recentlyRemoved: ShoppingItemDTO? = null
    /**
     * Exposed read-only through isDescriptionHintVisible.
     */
    private val descriptionHintVisible = MutableLiveData<Boolean>()

    val shoppingList = MutableLiveData<ShoppingListDTO>()
    val shoppingItems = MutableLiveData<List<ShoppingItemDTO>>()
    val newShoppingListName = MutableLiveData<String>()
    val onNewShoppingItemCreated = SingleLiveEvent<ShoppingItemDTO>()
    val onShowError = SingleLiveEvent<Throwable>()
    val isRefreshing = MutableLiveData(false)

    fun isDescriptionHintVisible(): LiveData<Boolean> = descriptionHintVisible

    fun setRequiredShoppingList(shoppingListId: Int) {
        this.shoppingListId = shoppingListId
        listDisposable?.let { disposables.remove(it) }
        // Removing the previous subscription disposes it, so the stream of an earlier list cannot
        // overwrite shoppingList after a switch.
        listDisposable = listRepository.getShoppingList(shoppingListId)
            .subscribeBy(onError = { onShowError.value = it }, onNext = { shoppingList.value = it })
            .also { disposables += it }
        loadItems()
    }

    fun onRefresh() {
        isRefreshing.value = true
        loadItems()
    }

    fun updateCurrentShoppingList(name: String) {
        // Nothing happens until the list stream has emitted once.
        val list = shoppingList.value ?: return
        val renamed = list.copy(name = name)
        // shoppingList and newShoppingListName change only after the write completes; on error
        // both keep the old name.
        disposables += listRepository.updateShoppingList(renamed)
            .subscribeBy(onError = { onShowError.value = it }, onComplete = {
                shoppingList.value = renamed
                newShoppingListName.value = name
            })
    }

    fun addNewShoppingItem(name: String) {
        disposables += itemRepository.addItem(shoppingListId, name)
            .subscribeBy(onError = { onShowError.value = it }, onSuccess = { onNewShoppingItemCreated.value = it })
    }

    fun updateShoppingItem(item: ShoppingItemDTO) {
        // Nothing is changed locally; the item stream is left to show the update.
        disposables += itemRepository.updateItem(item)
            .subscribeBy(onError = { onShowError.value = it })
    }

    fun setShoppingListToDelete(position: Int) {
        // A second swipe before the commit replaces the pending item, which then shows again
        // undeleted; an out-of-range position clears it.
        recentlyRemoved = shoppingItems.value?.getOrNull(position)
        publish()
    }

    fun undoDeleteShoppingItem() {
        recentlyRemoved = null
        publish()
    }

    fun deleteRecentlyRemovedShoppingItem() {
        val item = recentlyRemoved ?: return
        // Cleared before the call, so repeating the commit does nothing; the item reappears in
        // publish until the stream emits the list without it.
        recentlyRemoved = null
        disposables += itemRepository.deleteItem(item)
            .subscribeBy(onError = { onShowError.value = it })
    }

    private fun loadItems() {
        // Only the item subscription is replaced; pending add/update/delete calls keep running.
        itemsDisposable?.let { disposables.remove(it) }
        itemsDisposable = itemRepository.getItems(shoppingListId)
            .subscribeBy(
                onError = {
                    isRefreshing.value = false
                    onShowError.value = it
                },
                onNext = {
                    isRefreshing.value = false
                    allShoppingItems = it
                    publish()
                }
            ).also { disposables += it }
    }

    private fun publish() {
        // The hint follows the visible items, so hiding the last item by a swipe already shows it.
        val visible = allShoppingItems.filter { it.id != recentlyRemoved?.id }
        shoppingItems.value = visible
        descriptionHintVisible.value = visible.isEmpty()
    }

    override fun onCleared() {
        disposables.clear()
    }
}
