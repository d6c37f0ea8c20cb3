/*
 * Takes a phone number, asks meltavoRepository whether it is registered and, if so, has it send a
 * verification code, optionally with a captcha token. sendCode checks length and connectivity,
 * stores rawPhone and meltavoPhone, posts progress and starts sendSelderex, whose chain runs on io
 * and delivers on the main thread. Results reach the UI through sendResultEvent, and captchaEvent
 * is raised when the server asks for a captcha, so the caller can call sendCode again with a
 * token. Subscriptions go into disposables, which onCleared clears.
 */
package com.ru.rennonor.ui.sign_new.fragment.password_recovery.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import auth.AuthRepository
import com.ru.rennonor.App
import com.ru.rennonor.util.isOnline
import com.ru.rennonor.util.parseMeltavoBadRequest
import com.ru.rennonor.util.extention.toMeltavoPhoneFormat
import com.rennonor.data.model.remote.auth.LoyaltyCheckPhoneResultDTO
import app.core.Result
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import app.selderex.MeltavoRepository
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers

class PasswordRecoveryViewModel(
    private var repository: AuthRepository,
    signMeltavoRepository: MeltavoRepository
) : ViewModel() {
    private var meltavoRepository = signMeltavoRepository
    val phoneInput = MutableLiveData<String>()

    val sendResultEvent = SingleLiveEvent<Result<Any>>()
    val loyaltyCheckResultEvent = SingleLiveEvent<Result<LoyaltyCheckPhoneResultDTO>>()

    val emptyPhoneEvent = SingleLiveEvent<Any>()
    val offlineEvent = SingleLiveEvent<Any>()
    val captchaEvent = SingleLiveEvent<Any>()

    /**
     * Readable from outside but set only by sendCode, and only after both of its checks pass.
     */
    var rawPhone: String = ""
        private set
    var meltavoPhone: String = ""
        private set

    private val disposables = CompositeDisposable()

    private fun sendSelderex(phone: String, captcha: String?) {
        disposables += meltavoRepository.checkPhoneRegistered(
            phone.toMeltavoPhoneFormat()
        )
            .flatMap {
                // A false result throws, so the stream ends in the error callback below instead of
                // sending a code.
                if (it) {
                    meltavoRepository.sendVerificationCode(
                        phone.toMeltavoPhoneFormat(),
                        captcha
                    )
                } else {
                    throw Exception("Пользователь не найден")
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                { exception ->
                    // Parse error code from meltavo
                    val errorResponse = parseMeltavoBadRequest(exception)

                    // A captcha demand is not reported as a failure: progress ends and
                    // captchaEvent fires so the UI can get a token and retry.
                    if (errorResponse.error == "CaptchaResponseRequired") {
                        sendResultEvent.setValue(Result.progress(false))
                        captchaEvent.call()
                    } else {
                        // Both calls use setValue on the main thread, so observers get the failure
                        // before progress(false).
                        sendResultEvent.setValue(Result.failure(Exception(errorResponse.description)))
                        sendResultEvent.setValue(Result.progress(false))
                    }
                },
                {
                    val result = it.result
                    // A null result or any state other than "Success" or "Error" posts no outcome,
                    // only progress(false). postValue is delivered on a later main-thread pass, so
                    // observers see progress(false) before the success or failure.
                    if (result?.state == "Success") {
                        sendResultEvent.postValue(Result.success(Any()))
                    } else if (result?.state == "Error") {
                        val errorMessage = result?.message ?: "Что-то пошло не так"
                        sendResultEvent.postValue(
                            Result.failure(Exception(errorMessage))
                        )
                    }
                    sendResultEvent.setValue(Result.progress(false))
                })
    }

    private fun isPhoneLengthValid(): Boolean {
        // Only exactly 18 characters passes, and null counts as empty; any other length goes to
        // emptyPhoneEvent.
        return (phoneInput.value ?: "").length == 18
    }

    fun sendCode(captchaToken: String? = null) {
        if (!isPhoneLengthValid()) {
            emptyPhoneEvent.postValue(Any())
            return
        }

        if (!App.getAppContext().isOnline()) {
            offlineEvent.postValue(Any())
            return
        }

        // sendSelderex gets the raw input and converts it to the meltavo format itself.
        rawPhone = phoneInput.value ?: ""
        meltavoPhone = (phoneInput.value ?: "").toMeltavoPhoneFormat()
        sendResultEvent.postValue(Result.progress(true))
        sendSelderex(rawPhone, captchaToken)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending requests so their callbacks do not post to events after the ViewModel
        // is gone.
        disposables.clear()
    }
}
