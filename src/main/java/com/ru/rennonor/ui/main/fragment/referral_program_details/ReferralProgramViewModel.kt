/*
 * Exposes referral program details and a referral URL to the UI as LiveData. Construction starts
 * one load on an IO thread and posts the result on the main thread. Errors are only logged, and
 * the subscription is disposed when the ViewModel is cleared.
 */
package com.ru.rennonor.ui.main.fragment.referral_program_details

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import card.data.CardRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ReferralProgramViewModel(
    private val repository: ReferralProgramRepository,
    private val cardMeltavoRepository: CardRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val referralUrl = MutableLiveData<String>()

    val programResult = MutableLiveData<ReferralProgramResultEntity>()

    init {
        loadProgram()
    }

    private fun loadProgram() {
        repository.getReferralProgram()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ programResult.value = it }, ErrorLogger).let { disposables.add(it) }
    }

    fun buildReferralUrl(cardNumber: String?) {
        // A null card number sets the URL to null rather than leaving the previous value in place.
        referralUrl.value = cardNumber?.let { "https://www.verno-info.ru/referral-to-store?id=$it" }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private object ErrorLogger : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            // localizedMessage may be null, and orEmpty logs an empty message in that case.
            Log.e("ReferralProgram", error.localizedMessage.orEmpty())
        }
    }

    companion object
}
