/*
 * Checks a new password and its confirmation from two LiveData inputs, then sends it to the
 * repository together with the phone and code set earlier. submit() checks the format first and
 * the match second, and posts an error or a valid event at each step. When offline it posts
 * submitEvent and stops, and otherwise sendNewPassword reports progress, failure or success
 * through requestState. setPhone and setCode should be called before submit, because the request
 * uses whatever they hold, which is empty by default.
 */
package com.ru.rennonor.ui.sign_new.fragment.password_recovery.password

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import auth.AuthRepository
import com.ru.rennonor.App
import com.ru.rennonor.util.isOnline
import app.core.Result
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.rxkotlin.subscribeBy

class PasswordRecoveryEnterPasswordViewModel(
    private var repository: AuthRepository
) : ViewModel() {
    val passwordInput = MutableLiveData<String>()
    val confirmPasswordInput = MutableLiveData<String>()

    val formatErrorEvent = SingleLiveEvent<Any>()
    val mismatchErrorEvent = SingleLiveEvent<Any>()
    val formatValidEvent = SingleLiveEvent<Any>()
    val matchValidEvent = SingleLiveEvent<Any>()
    val submitEvent = SingleLiveEvent<Any>()

    val requestState = SingleLiveEvent<Result<Any>>()

    private var phone = ""
    private var code = ""

    /**
     * Posts progress(true), then runs confirmPhone on the io scheduler with the password as a
     * text/plain body; results use postValue because callbacks arrive off the main thread.
     */
    private fun sendNewPassword(password: String) {
        requestState.postValue(Result.progress(true))
        repository.confirmPhone(
            phone,
            code,
            password.toRequestBody("text/plain".toMediaTypeOrNull())
        )
            .subscribeOn(Schedulers.io())
            .subscribeBy({
                requestState.postValue(Result.failure(it))
            }, {
                requestState.postValue(Result.success(it))
            })
    }

    private fun isPasswordValid(): Boolean {
        // matches() needs the whole string to fit: at least one digit, one lowercase and one
        // uppercase ASCII letter, only ASCII letters and digits, length six or more. So "Abc123"
        // passes, "abc123" and "Abc12!" fail, and null fails.
        return passwordInput.value?.matches(Regex("(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])[0-9a-zA-Z]{6,}")) ?: false
    }

    private fun isPasswordConfirmed(): Boolean {
        // submit only reaches this after the format check, so the password is non-null here.
        return confirmPasswordInput.value == passwordInput.value
    }

    fun submit() {
        if (!isPasswordValid()) {
            formatErrorEvent.postValue(Any())
            return
        }
        formatValidEvent.postValue(Any())

        if (!isPasswordConfirmed()) {
            mismatchErrorEvent.postValue(Any())
            return
        }
        matchValidEvent.postValue(Any())

        // When offline, the submit event is posted and nothing is sent.
        if (!App.getAppContext().isOnline()) {
            submitEvent.postValue(Any())
            return
        }

        sendNewPassword(passwordInput.value ?: "")
    }

    fun setCode(code: String) {
        this.code = code
    }

    fun setPhone(phone: String) {
        this.phone = phone
    }
}
