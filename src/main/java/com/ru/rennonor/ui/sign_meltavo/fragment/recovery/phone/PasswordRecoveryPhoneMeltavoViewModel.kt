/*
 * Holds private state for the phone step of password recovery: a phone number, a one-shot result
 * event and a code. Nothing here reads or writes that state, and onCleared clears the disposable
 * container.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.recovery.phone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import livedata.SingleLiveEvent
import app.core.Result

class PasswordRecoveryPhoneMeltavoViewModel : ViewModel() {

    private val phoneNumber = MutableLiveData<String>()
    private val result = SingleLiveEvent<Result<Any>>()

    private var code = ""

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
