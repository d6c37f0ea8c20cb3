/*
 * Keeps the full set of shopping lists from a database stream for the stored user's phone number,
 * and derives what the screen shows in publish, which drops the list pending deletion and any list
 * older than the chosen period. Every emission of the stream, change of period or change of the
 * pending removal goes back through publish. Deletion takes two steps: setShoppingListToDelete
 * only hides a list, and the repository is called only when deleteRecentlyRemovedShoppingList
 * commits it.
 */
package com.ru.rennonor.ui.main.fragment.shopping_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.session.MeltavoPreferences
import app.sorting.SortPeriod
import com.rennonor.data.model.remote.shopping_list.ShoppingListDTO
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import livedata.SingleLiveEvent
import org.joda.time.DateTime
import repository.ShoppingListRepository

/**
 * The user's shopping lists from the local database, filtered by the chosen period. A swiped list
 * is only hidden until deleteRecentlyRemovedShoppingList commits it; undo brings it back.
 */
@HiltViewModel
class ShoppingListViewModel @Inject constructor(
    private val repository: ShoppingListRepository,
    private val settings: MeltavoPreferences
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private var listsDisposable: Disposable? = null
    private var allShoppingLists: List<ShoppingListDTO> = emptyList()
    /**
     * At most one list waits for deletion; choosing another replaces it, and the replaced one
     * shows again without being deleted.
     */
    private var recentlyRemoved: ShoppingListDTO? = null

    val shoppingLists = MutableLiveData<List<ShoppingListDTO>>()
    val isDescriptionHintVisible = MutableLiveData<Boolean>()
    val onShoppingListCreated = SingleLiveEvent<ShoppingListDTO>()
    val onShowError = SingleLiveEvent<Throwable>()
    val currentSortType = MutableLiveData(SortPeriod.ALL)
    val isRefreshing = MutableLiveData(false)

    private val ownPhoneNumber: String
        get() = settings.user?.phone.orEmpty()

    fun loadAll() {
        // Only the list subscription is replaced; pending create/delete calls keep running.
        listsDisposable?.let { disposables.remove(it) }
        // A stream: every emission replaces allShoppingLists and republishes, and the first
        // emission or an error ends the refresh spinner set by onRefresh.
        listsDisposable = repository.getShoppingLists(ownPhoneNumber)
            .subscribeBy(
                onError = {
                    isRefreshing.value = false
                    onShowError.value = it
                },
                onNext = {
                    isRefreshing.value = false
                    allShoppingLists = it
                    publish()
                }
            ).also { disposables += it }
    }

    fun onRefresh() {
        isRefreshing.value = true
        loadAll()
    }

    fun sortShoppingLists(period: SortPeriod) {
        currentSortType.value = period
        publish()
    }

    fun addNewShoppingList(name: String) {
        disposables += repository.createShoppingList(name, ownPhoneNumber)
            .subscribeBy(
                onError = { onShowError.value = it },
                onSuccess = { onShoppingListCreated.value = it }
            )
    }

    fun setShoppingListToDelete(position: Int) {
        // position counts rows of the shown, filtered list; a position out of range yields null
        // and so cancels any pending removal.
        recentlyRemoved = shoppingLists.value?.getOrNull(position)
        publish()
    }

    fun undoDeleteShoppingList() {
        recentlyRemoved = null
        publish()
    }

    fun deleteRecentlyRemovedShoppingList() {
        val shoppingList = recentlyRemoved ?: return
        // Cleared before the call, so a second commit does nothing; publish is not run here, so
        // the screen changes only when the stream emits again.
        recentlyRemoved = null
        disposables += repository.deleteShoppingList(shoppingList)
            .subscribeBy(onError = { onShowError.value = it })
    }

    private fun publish() {
        val from = when (currentSortType.value) {
            // from is the cutoff and a list is shown only if created strictly after it: with
            // MONTH, a list made ten days ago stays and one made two months ago goes. ALL gives
            // null and keeps every list.
            SortPeriod.WEEK -> DateTime.now().minusWeeks(1)
            SortPeriod.MONTH -> DateTime.now().minusMonths(1)
            SortPeriod.HALF_A_YEAR -> DateTime.now().minusMonths(6)
            else -> null
        }
        val visible = allShoppingLists.filter {
            it.id != recentlyRemoved?.id && (from == null || it.createdAt.isAfter(from))
        }
        // The hint follows all lists, not the visible ones, so it stays hidden when the period or
        // a pending removal empties the shown list.
        isDescriptionHintVisible.value = allShoppingLists.isEmpty()
        shoppingLists.value = visible
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
