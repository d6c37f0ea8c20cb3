/*
 * Drives phone sign-up: it holds the typed phone and password, sends them to the repository's
 * login call and reports the outcome through one-shot events. beginRegistration runs the request
 * on the io scheduler and delivers progress, failure or success to authResult on the main thread.
 * When the server demands a captcha, it fires captchaRequiredEvent instead, and the caller can
 * call again with a captcha token. loadActions fetches actions with the stored registration token.
 * Both share one CompositeDisposable, which onCleared clears.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ru.rennonor.util.parseMeltavoBadRequest
import com.rennonor.data.model.remote.meltavo.Actions
import com.rennonor.data.model.remote.meltavo.AuthResponse
import com.rennonor.data.model.remote.meltavo.BeginRegistrationResult
import com.rennonor.data.model.remote.meltavo.LoginAndPassword
import com.rennonor.data.model.remote.meltavo.MeltavoResponse
import app.core.Result
import livedata.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import app.session.MeltavoPreferences
import app.selderex.MeltavoRepository

class SignUpPhoneMeltavoViewModel(
    private val signRepository: MeltavoRepository,
    private val settings: MeltavoPreferences
) : ViewModel()
{
    val username = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val successEvent = SingleLiveEvent<Unit>()
    val authResult = SingleLiveEvent<Result<MeltavoResponse<AuthResponse>>>()
    val actions = SingleLiveEvent<Result<Actions>>()

    private var registration: BeginRegistrationResult? = null
    val beginRegistrationResult = SingleLiveEvent<Result<BeginRegistrationResult>>()

    val captchaRequiredEvent = SingleLiveEvent<Any>()

    /**
     * Read from preferences on each access; when none is stored, loadActions sends a bare "Bearer
     * " header.
     */
    private val token: String
        get() = settings.registrationToken ?: ""
    private val disposables = CompositeDisposable()

    fun beginRegistration(captchaToken: String? = null) {
        // postValue lets this run from any thread; the progress state reaches observers later on
        // the main thread.
        authResult.postValue(Result.progress(true))

        // The access token from a registration result goes with the login; an empty string is sent
        // while none is held.
        val pToken = registration?.accessToken ?: ""
        // Strip phone formatting characters
        val login = username.value?.replace(Regex("[+ ()]+"), "") ?: ""
        val pass = password.value ?: ""

        disposables += signRepository
            .login(pToken, LoginAndPassword(login, pass), captchaToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { t ->
                val badResponse = parseMeltavoBadRequest(t)
                if (badResponse.error == "CaptchaResponseRequired") {
                    // A captcha demand ends progress without emitting a failure and signals the
                    // screen to get a captcha token and retry.
                    authResult.setValue(Result.progress(false))
                    captchaRequiredEvent.call()
                } else {
                    // The failure is emitted before progress ends, so observers see the error
                    // first.
                    authResult.setValue(Result.failure(Exception(badResponse.description)))
                    authResult.setValue(Result.progress(false))
                }
            }) {
                // successEvent fires only when the server returned an auth result and a non-empty
                // password was entered.
                if (it.data?.authResult != null && password.value?.isNotEmpty() == true) {
                    successEvent.setValue(Unit)
                }

                if (it.data?.authResult == null) {
                    authResult.setValue(Result.failure(Exception(it?.result?.message ?: "")))
                } else {
                    // postValue queues success behind the synchronous progress(false) below, so
                    // observers see progress end before the success arrives.
                    authResult.postValue(Result.success(it))
                }

                authResult.setValue(Result.progress(false))
            }
    }

    fun loadActions() {
        disposables += signRepository.getActions("Bearer $token")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                actions.postValue(Result.failure(it))
            }) {
                // A response without data becomes a failure carrying the server's message, which
                // may be null.
                it.data?.let {
                    actions.postValue(Result.success(it))
                } ?: actions.postValue(Result.failure(Exception(it?.result?.message)))
            }
    }

    fun setUsername(phone: String) {
        username.value = phone
    }

    override fun onCleared() {
        super.onCleared()

        // Disposing pending requests keeps their callbacks from posting to events after the view
        // model is cleared.
        disposables.clear()
    }
}
