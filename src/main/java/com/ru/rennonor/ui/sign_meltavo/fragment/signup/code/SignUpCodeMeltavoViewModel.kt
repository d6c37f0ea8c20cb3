/*
 * Checks the entered code's length, then sends it to the repository with a bearer header built
 * from the stored registration token, posting progress, success or failure to registrationResult
 * on the main thread. The resend path calls cancelSession and restarts the countdown that feeds
 * resendTimer only after that call completes. All subscriptions go into one CompositeDisposable
 * that onCleared clears.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.code

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.Result
import app.selderex.MeltavoRepository
import app.session.MeltavoPreferences
import com.rennonor.data.model.remote.meltavo.BeginRegistrationResult
import com.rennonor.data.model.remote.meltavo.MeltavoResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import livedata.SingleLiveEvent

/**
 * Confirms the registration's phone number with the SMS code. The code can be requested again once
 * the countdown reaches zero.
 */
class SignUpCodeMeltavoViewModel(
    private val signRepository: MeltavoRepository,
    private val settings: MeltavoPreferences
) : ViewModel() {
    /**
     * Two-way input; sendCode treats a null value as empty.
     */
    val code = MutableLiveData<String>()
    val codeError = SingleLiveEvent<Any>()
    val registrationResult = SingleLiveEvent<Result<MeltavoResponse<BeginRegistrationResult>>>()
    val resendTimer = MutableLiveData<Int>()

    private val disposables = CompositeDisposable()
    private var timer: Disposable? = null

    /**
     * Built on each read, so a token stored after construction is still used.
     */
    private val token: String
        get() = "Bearer " + (settings.registrationToken ?: "")

    fun sendCode() {
        val value = code.value.orEmpty()
        // For example, "12345" (5 characters) fires codeError and sends nothing.
        if (value.length != CODE_LENGTH) {
            codeError.call()
            return
        }
        // Set before the request so the screen can show loading; the outcome below replaces it.
        registrationResult.value = Result.progress(true)
        disposables += signRepository.confirmRegistration(value, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { registrationResult.value = Result.failure(it) },
                onSuccess = { response ->
                    registrationResult.value = if (response.data != null) {
                        // A reply with null data counts as a failure even though the call itself
                        // succeeded.
                        Result.success(response)
                    } else {
                        Result.failure(Exception(response.result?.message ?: ""))
                    }
                }
            )
    }

    /**
     * Asks for a new SMS code and restarts the countdown once it is sent.
     */
    fun onResendCode() {
        // Errors go to registrationResult, so its observers also see resend failures.
        disposables += signRepository.cancelSession(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { registrationResult.value = Result.failure(it) },
                onComplete = { startTimer() }
            )
    }

    /**
     * Counts resendTimer down from 59 to 0, one value a second.
     */
    fun startTimer() {
        // Stops any running countdown so that two never write resendTimer at once.
        timer?.dispose()
        // Emits 0 to 59, the first value at once; the map turns 0 into 59 and 59 into 0, and
        // observeOn moves the writes to the main thread.
        timer = Observable.intervalRange(0, TIMER_SECONDS, 0, 1, TimeUnit.SECONDS)
            .map { (TIMER_SECONDS - 1 - it).toInt() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resendTimer.value = it }
            .also { disposables += it }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private companion object {
        const val CODE_LENGTH = 6
        const val TIMER_SECONDS = 60L
    }
}
