/*
 * Keeps the email being typed and publishes whether it fits the platform email pattern. On submit
 * it saves the last value to settings and posts an event for the screen to navigate.
 */
package com.ru.rennonor.ui.main.fragment.scanngo.onboarding

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import livedata.SingleLiveEvent
import app.session.MeltavoPreferences
import java.util.regex.Pattern

class ScanAndGoEmailViewModel(private val settings: MeltavoPreferences) : ViewModel() {
    val emailValid: LiveData<Boolean>
        get() = _emailValid

    private val _emailValid: MutableLiveData<Boolean> = MutableLiveData()
    private var email: String = ""

    val submitEvent: LiveData<Unit>
        get() = _submitEvent

    private val _submitEvent = SingleLiveEvent<Unit>()

    private fun isValidEmail(target: String): Boolean {
        val pattern = Pattern.compile(Patterns.EMAIL_ADDRESS.pattern())
        return pattern.matcher(target).matches()
    }

    fun updateEmail(value: String) {
        _emailValid.value = isValidEmail(value)
        email = value
    }

    fun submit() {
        // submit does no validity check of its own; it stores whatever updateEmail last received.
        settings.email = email
        // postValue hands the value to the main thread, so observers see it asynchronously.
        _submitEvent.postValue(Unit)
    }
}
