/*
 * Waits a given delay, then checks whether access and refresh tokens are stored and reports the
 * result through a one-shot event, while a separate event carries sign-in requests. The timer's
 * subscription is held in a composite disposable that onCleared empties, so a check still pending
 * then never runs.
 */
package com.ru.rennonor.ui.sign

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import livedata.SingleLiveEvent
import app.session.MeltavoPreferences

class SignActivityViewModel(private var settings: MeltavoPreferences) : ViewModel() {

    private val disposables = CompositeDisposable()
    val authState = SingleLiveEvent<Boolean>()
    val signRequest = SingleLiveEvent<Unit>()

    // Checks the stored tokens once the given delay in seconds has passed
    fun getAuth(delay: Long) {
        Observable.timer(delay, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { checkAuth() }
            .addTo(disposables)
    }

    fun requestSign() {
        signRequest.value = Unit
    }

    private fun checkAuth() {
        val accessToken = settings.accessToken
        val refreshToken = settings.refreshToken
        // Both tokens must be non-null to report true; if either one is missing, the result is
        // false.
        if (accessToken != null && refreshToken != null) {
            authState.postValue(true)
        } else {
            authState.postValue(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
