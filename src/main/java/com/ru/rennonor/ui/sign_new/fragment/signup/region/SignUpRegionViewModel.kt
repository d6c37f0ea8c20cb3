/*
 * Performs anonymous registration: registerAnonym calls the repository on an io thread, handles
 * the reply on the main thread and reports progress as SignUpState values through state. A reply
 * with an auth result stores its access and refresh tokens in the preferences and then emits
 * SuccessState. An error, or a reply without an auth result, turns loading off and emits an
 * ErrorState. Subscriptions go into one container, which onCleared clears.
 */
package com.ru.rennonor.ui.sign_new.fragment.signup.region

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.session.MeltavoPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import livedata.SingleLiveEvent
import app.selderex.MeltavoRepository

class SignUpRegionViewModel(
    private val signMeltavoRepository: MeltavoRepository,
    private val settings: MeltavoPreferences
) : ViewModel() {
    private val _state = SingleLiveEvent<SignUpState>()
    val state: LiveData<SignUpState>
        get() = _state
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun registerAnonym() {
        disposables.add(
            signMeltavoRepository.registerAnonymous()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _state.value = SignUpState.LoadingState(true) }
                .subscribeBy(onError = {
                    _state.value = SignUpState.LoadingState(false)
                    _state.value = SignUpState.ErrorState(it)
                }, onSuccess = { response ->
                    val authResult = response.data?.authResult
                    if (authResult != null) {
                        // Tokens are stored before SuccessState, so an observer reacting to
                        // success finds them already saved.
                        settings.saveTokens(
                            authResult.accessToken!!,
                            authResult.refreshToken!!
                        )
                        _state.value = SignUpState.SuccessState
                    } else {
                        // No auth result: report the server's message as an error
                        val message = response.result?.message ?: ""
                        // Loading is switched off before the error, matching the onError path.
                        _state.value = SignUpState.LoadingState(false)
                        _state.value = SignUpState.ErrorState(Throwable(message))
                    }
                })
        )
    }
}
