package com.ru.rennonor.ui.main.fragment.favorite_category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import category.CategoryRepository
import com.rennonor.data.model.entity.CategoryEntity
import app.core.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import livedata.SingleLiveEvent

@HiltViewModel
class FavoriteCategoryViewModel @Inject constructor(private val repo: CategoryRepository) :
    ViewModel(), CategorySelectionHandler {

    val categories = MutableLiveData<List<CategoryEntity>?>()
    private val disposables = CompositeDisposable()
    val unselected = MutableLiveData<List<CategoryEntity>?>()
    val selected = MutableLiveData<List<CategoryEntity>?>()
    val loadingState = MutableLiveData<Result<Any>>()
    val selectedCount = MutableLiveData<Int>()
    val maxSelectable = MutableLiveData<Int>()
    val errors = SingleLiveEvent<Throwable>()

    // Moves an item from the unselected list to the selected one while below the limit.
    override fun select(position: Int) {
        // Selection is ignored until a limit has been published to maxSelectable.
        val maxCount = maxSelectable.value ?: return
        val count = selectedCount.value ?: 0
        // A missing count counts as zero, and a tap at or above the limit changes nothing.
        if (count >= maxCount) return
        val _selected = selected.value?.toMutableList()
        val _unselected = unselected.value?.toMutableList()
        // The item is read before removeAt shifts the list. The position must be a valid index
        // into unselected, or this throws.
        _unselected?.get(position)?.let { _selected?.add(it) }
        _unselected?.removeAt(position)
        // The lists are copied and reassigned, so observers get new list instances rather than
        // edits in place.
        unselected.value = _unselected
        selected.value = _selected
    }

    // Moves an item back to the unselected list and keeps that list ordered by id.
    override fun deselect(position: Int) {
        val _selected = selected.value?.toMutableList()
        val _unselected = unselected.value?.toMutableList()
        _selected?.get(position)?.let { _unselected?.add(it) }
        _selected?.removeAt(position)
        // The returned item would otherwise land at the end. Re-sorting by id restores id
        // order, while selected keeps its tap order.
        unselected.value = _unselected?.sortedWith(EntityComparator())?.toMutableList()
        selected.value = _selected
    }

    fun loadCategories() {
        // Loading happens only once. An empty result leaves the list empty, so the next call loads
        // again.
        if (!categories.value.isNullOrEmpty()) return
        disposables.add(repo.getCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(errors::postValue) { values ->
                categories.postValue(values.toMutableList())
            })
    }

    fun saveSelection() {
        // Entries with a null id are dropped. With no selected list, nothing is sent and
        // no progress is posted.
        val params = selected.value?.mapNotNull { category -> category.id } ?: return
        loadingState.postValue(Result.progress(true))
        disposables.add(repo.fetchCategories(params.toList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingState.postValue(Result.success(Any()))
            }) { e ->
                loadingState.postValue(Result.failure(e))
            })
    }

    override fun onCleared() {
        // Disposing the subscriptions stops their callbacks from posting after the ViewModel is
        // cleared.
        disposables.clear()
        super.onCleared()
    }

    private class EntityComparator : Comparator<CategoryEntity> {
        override fun compare(o1: CategoryEntity, o2: CategoryEntity): Int {
            // compareValues puts a null id before any non-null one.
            return compareValues(o1.id, o2.id)
        }
    }
}
