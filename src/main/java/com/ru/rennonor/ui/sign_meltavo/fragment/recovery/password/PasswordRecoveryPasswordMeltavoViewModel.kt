/*
 * Checks a new password and its confirmation, then asks the repository to reset the password for
 * the stored phone and smsCode. Progress and the outcome are published through result. Failed
 * checks are sent as one-shot events and skip the request. Callers must set phone and smsCode
 * before calling resetPassword.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.recovery.password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennonor.data.model.remote.meltavo.BeginRegistrationResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import app.selderex.MeltavoRepository
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers
import app.core.Result

class PasswordRecoveryPasswordMeltavoViewModel(
    private val signRepository: MeltavoRepository
) : ViewModel() {

    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()
    val result = MutableLiveData<Result<BeginRegistrationResult>>()
    val passwordError = SingleLiveEvent<Any>()
    val passwordMismatch = SingleLiveEvent<Any>()

    var phone: String = ""
    var smsCode: String = ""

    private val disposables = CompositeDisposable()

    // At least six Latin letters or digits, with a digit, a lowercase and an uppercase letter.
    private fun isPasswordValid(): Boolean {
        // A null value becomes empty, which fails the pattern.
        val pass = password.value ?: ""
        // The lookaheads require each character class. For example, "abc123" fails because it has
        // no uppercase letter, while "Abc123" passes.
        val regex = "(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])[0-9a-zA-Z]{6,}"
        return pass.matches(regex.toRegex())
    }

    /**
     * Two nulls would compare equal, but resetPassword checks validity first, so a null password
     * never reaches this check.
     */
    private fun passwordsMatch(): Boolean = password.value == confirmPassword.value

    fun resetPassword() {
        if (!isPasswordValid()) {
            passwordError.postValue(Any())
            return
        }
        if (!passwordsMatch()) {
            passwordMismatch.postValue(Any())
            return
        }

        // Both callbacks reset progress to false before posting the final value. Observers
        // therefore see progress(true), then progress(false), then success or failure.
        result.value = Result.progress(true)
        disposables.add(
            signRepository.resetPassword(phone, smsCode, password.value ?: "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onError = {
                    result.value = Result.progress(false)
                    result.value = Result.failure(Exception("Введен неверный код из СМС или истек срок его действия. Повторите запрос."))
                },
                onSuccess = { response ->
                    result.value = Result.progress(false)
                    val data = response.data
                    if (data != null) {
                        result.value = Result.success(data)
                    } else {
                        result.value = Result.failure(Exception("Введен неверный код из СМС или истек срок его действия. Повторите запрос."))
                    }
                }
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing any pending request stops its callbacks from writing to result after the
        // ViewModel is cleared.
        disposables.clear()
    }
}
