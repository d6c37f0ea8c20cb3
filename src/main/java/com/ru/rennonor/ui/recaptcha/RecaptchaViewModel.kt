/*
 * Exposes an AuthResult event holder for observers, while only postState writes to it, and it does
 * so through postValue.
 */
package com.ru.rennonor.ui.recaptcha

import androidx.lifecycle.ViewModel
import livedata.SingleLiveEvent
import app.auth.AuthResult

class RecaptchaViewModel : ViewModel() {

    private val _state = SingleLiveEvent<AuthResult>()
    val state: SingleLiveEvent<AuthResult> get() = _state

    fun postState(state: AuthResult) {
        _state.postValue(state)
    }
}
