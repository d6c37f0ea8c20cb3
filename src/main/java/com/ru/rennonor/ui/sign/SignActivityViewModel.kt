package com.ru.rennonor.ui.sign

import androidx.lifecycle.ViewModel
import io.reactivex.n_2
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import livedata.SingleLiveEvent
import session.AuthPreferences
import rx.disposables.b_2

class SignActivityViewModel(private var settings: AuthPreferences) : ViewModel() {

    private val disposables = b_2()
    val authState = SingleLiveEvent<Boolean>()
    val signRequest = SingleLiveEvent<Unit>()

    // Checks the stored tokens once the given delay in seconds has passed
    fun getAuth(delay: Long) {
        uw.a_2.a(disposables, n_2.timer(delay, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(xv.a_2.a())
            .subscribe { checkAuth() })
    }

    fun requestSign() {
        // This sets value rather than posting it, so it must be called on the main thread.
        signRequest.value = Unit
    }

    private fun checkAuth() {
        val accessToken = settings.accessToken
        val refreshToken = settings.refreshToken
        // Both tokens must be non-null. If either the access or the refresh token is missing,
        // false is posted. An empty but non-null string still counts as present.
        if (accessToken != null && refreshToken != null) {
            authState.postValue(true)
        } else {
            authState.postValue(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.d()
    }
}
