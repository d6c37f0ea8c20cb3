/*
 * Sends the account-removal confirmation and reports the outcome through deleteResult: progress
 * first, then success with the response or failure with the error. The call runs on the io
 * scheduler, lands on the main thread and is disposed in onCleared.
 */
package com.ru.rennonor.ui.main.fragment.meltavo_profile.deleteProfile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.Result
import app.meltavo.MeltavoRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent

/**
 * Deletes the loyalty profile with the SMS code and the reason the user picked
 * (POST v1.2/User/Deregistration/Confirm).
 */
class DeleteMeltavoProfileCodeViewModel(
    private val meltavoRepository: MeltavoRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val deleteResult = SingleLiveEvent<Result<Any>>()

    /** The SMS code field of fragment_delete_profile_code (two-way bound). */
    val code = MutableLiveData<String>()

    /**
     * The code is passed in rather than read from the code field, so the caller picks what is
     * sent. Each call starts a new request, even if one is still running.
     */
    fun deleteProfile(confirmCode: String, reason: String) {
        deleteResult.value = Result.progress(true)
        disposables += meltavoRepository.confirmWithReason(confirmCode, reason)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { deleteResult.value = Result.failure(it) },
                onSuccess = { deleteResult.value = Result.success(it) }
            )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
