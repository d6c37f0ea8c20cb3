/*
 * Backs the password recovery code screen: it holds the typed code and a countdown, and sends
 * results to the UI as one-shot events. setPhone must be called before resendCode, or the initial
 * empty phone is what gets checked. resendCode restarts the 60-second countdown and checks the
 * stored phone through the repository, posting progress and then success or failure to
 * phoneResult. submitCode emits the code only when it is complete and the device is online.
 * onCleared disposes both the timer and the pending phone checks.
 */
package com.ru.rennonor.ui.sign_new.fragment.password_recovery.code

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.Result
import auth.AuthRepository
import com.ru.rennonor.App
import com.ru.rennonor.util.isOnline
import com.rennonor.data.model.remote.auth.LoyaltyCheckPhoneResultDTO
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import livedata.SingleLiveEvent

class PasswordRecoveryCodeViewModel(private val repository: AuthRepository) : ViewModel() {

    private var phone = ""
    private var timerSubscription: Disposable? = null
    /**
     * Collects every phone-check subscription so that onCleared can cancel them together.
     */
    private val phoneSubscriptions = CompositeDisposable()

    private val code = MutableLiveData<String>()
    private val secondsLeft = MutableLiveData<Int>()

    private val offlineEvent = SingleLiveEvent<Any>()
    private val invalidCodeEvent = SingleLiveEvent<Any>()
    private val codeSubmitEvent = SingleLiveEvent<String>()
    private val phoneResult = SingleLiveEvent<Result<LoyaltyCheckPhoneResultDTO>>()

    fun getCode() = code

    fun getInvalidCodeEvent() = invalidCodeEvent

    fun getOfflineEvent() = offlineEvent

    fun getPhoneResult() = phoneResult

    fun getCodeSubmitEvent() = codeSubmitEvent

    fun getSecondsLeft() = secondsLeft

    /**
     * Checks run in this order, so an incomplete code reports invalid even when offline.
     */
    fun submitCode() {
        when {
            !isCodeComplete() -> invalidCodeEvent.postValue(Any())
            !App.getAppContext().isOnline() -> offlineEvent.postValue(Any())
            else -> codeSubmitEvent.postValue(code.value)
        }
    }

    /**
     * A null code counts as empty, so exactly four characters are required: "123" and "12345" both
     * fail.
     */
    private fun isCodeComplete() = (code.value ?: "").length == 4

    fun resendCode() {
        startCountdown()
        sendPhone(phone)
    }

    fun setPhone(phone: String) {
        this.phone = phone
    }

    private fun sendPhone(phone: String) {
        when {
            !App.getAppContext().isOnline() -> offlineEvent.postValue(Any())
            else -> {
                // Progress is posted first, so the UI shows loading until success or failure
                // replaces it.
                phoneResult.postValue(Result.progress(true))
                val request = repository.checkPhone(phone)
                    .subscribeOn(Schedulers.io())

                phoneSubscriptions.add(request.subscribeBy(
                    onError = { phoneResult.postValue(Result.failure(it)) },
                    onSuccess = {
                        phoneResult.postValue(
                            Result.success(it)
                        )
                    }
                ))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        timerSubscription?.dispose()
        phoneSubscriptions.dispose()
    }

    fun startCountdown() {
        // Disposing the running timer first keeps two countdowns from posting interleaved values
        // after a resend.
        timerSubscription?.dispose()

        // Emits the seconds left, from 59 down to 0, once a second
        timerSubscription = Flowable.interval(1, TimeUnit.SECONDS)
            .take(60)
            .map { t: Long -> 59 - t }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { secondsLeft.postValue(it.toInt()) })
    }
}
