/*
 * Loads FAQ entries from FaqRepository with RxJava and exposes them as LiveData, together with an
 * empty-state flag, two progress flags and the last error. Each load's subscription is kept in
 * disposables, which onCleared clears.
 */
package com.ru.rennonor.ui.main.fragment.faq

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.ru.rennonor.util.plus
import com.rennonor.data.model.remote.FaqDTO
import io.reactivex.disposables.CompositeDisposable
import faq.FaqRepository
import io.reactivex.rxkotlin.subscribeBy

class FAQFragmentViewModel(
    private val faqRepository: FaqRepository
) : ViewModel() {

    val refreshProgress = MutableLiveData<Boolean>()
    val loadingProgress = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable>()
    private val disposables = CompositeDisposable()

    // Loading starts on first access
    val faqs: MutableLiveData<List<FaqDTO>> by lazy {
        MutableLiveData<List<FaqDTO>>().also {
            loadFaqs(loadingProgress)
        }
    }

    /**
     * Reading faqs here runs its lazy initializer during construction, so the first load begins
     * when the view model is created; the flag is true for a null or empty list.
     */
    val emptyState = faqs.map {
        it == null || it.isEmpty()
    }

    fun refresh() {
        loadFaqs(refreshProgress)
    }

    /**
     * The progress argument picks which flag this load drives, and doFinally resets it after
     * either success or error.
     */
    private fun loadFaqs(progress: MutableLiveData<Boolean>) {
        disposables.plus(
            faqRepository.getAllFaq()
                .doOnSubscribe { progress.value = true }
                .doFinally { progress.value = false }
                .subscribeBy(
                    { error.value = it },
                    { faqs.value = it }
                )
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
