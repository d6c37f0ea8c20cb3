/*
 * Loads stored categories and submits the chosen favorite category ids through CategoryRepository,
 * publishing outcomes as LiveData. Each Rx chain runs on the IO scheduler, delivers on the main
 * thread and is added to one CompositeDisposable that onCleared clears, so no callback fires after
 * the ViewModel is cleared. Load failures go to errors, while a save reports Progress and then
 * Success or Failure on results.
 */
package com.ru.rennonor.ui.main.fragment.favorite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import category.CategoryRepository
import com.rennonor.data.model.entity.CategoryEntity
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import app.core.Result
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class FavoriteViewModel(
    private val repo: CategoryRepository
) : ViewModel() {
    val categories = MutableLiveData<List<CategoryEntity>>()
    val errors = SingleLiveEvent<Throwable>()
    val results = SingleLiveEvent<Result<Any>>()
    val selectedCount = MutableLiveData<Int?>()

    private val disposables = CompositeDisposable()

    fun loadLocalCategories() {
        disposables.add(
            repo.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    { errors.postValue(it) },
                    { categories.postValue(it.toMutableList()) }
                )
        )
    }

    fun setFavoriteCategories(categories: List<Int>) {
        // Progress is posted before the request starts, so observers can show a spinner until the
        // outcome arrives.
        results.postValue(Result.progress(true))

        disposables.add(
            repo.fetchCategories(categories)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { results.postValue(Result.success(Any())) },
                    { results.postValue(Result.failure(it)) }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
