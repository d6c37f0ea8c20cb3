// Stand-in for the Jivo chat SDK's ContactFormItemViewModel (the chat row asking the client's name,
// email and phone; the SDK is not served): each field's text and whether it is filled in right
// (its end icon), submit once all are, which hands the contact info to Jivo and shows the
// placeholder in place of the inputs.
package com.fensanix.sdk.ui.chat.items.contacts

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import chatconfig.ContactInfo
import com.jivosite.sdk.Jivo

class ContactFormItemViewModel {

    private val name = MutableLiveData("")
    private val email = MutableLiveData("")
    private val phone = MutableLiveData("")
    private val sent = MutableLiveData(false)

    private val nameValid = name.map { it.isNotBlank() }
    private val emailValid = email.map { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
    private val phoneValid = phone.map { Patterns.PHONE.matcher(it).matches() }

    private val submitEnabled = MediatorLiveData<Boolean>().apply {
        val update = { _: Any? -> value = nameValid.value == true && emailValid.value == true && phoneValid.value == true && sent.value != true }
        listOf(nameValid, emailValid, phoneValid, sent).forEach { addSource(it, update) }
    }

    fun getName(): MutableLiveData<String> = name

    fun getEmail(): MutableLiveData<String> = email

    fun getPhone(): MutableLiveData<String> = phone

    fun isNameEnabled(): LiveData<Boolean> = nameValid

    fun isEmailEnabled(): LiveData<Boolean> = emailValid

    fun isPhoneEnabled(): LiveData<Boolean> = phoneValid

    fun isSubmitEnabled(): LiveData<Boolean> = submitEnabled

    fun isPlaceholderVisible(): LiveData<Boolean> = sent

    fun isFormHidden(): LiveData<Boolean> = MutableLiveData(false)

    fun onSubmitClick() {
        Jivo.setContactInfo(ContactInfo(name.value, phone.value, email.value))
        sent.value = true
    }
}
