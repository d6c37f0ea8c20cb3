package com.ru.rennonor.ui.sign_meltavo.fragment.recovery.code

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the Meltavo password-recovery SMS code screen: the entered code, two-way bound by
 * fragment_meltavo_password_recovery_code.
 */
class PasswordRecoveryCodeMeltavoViewModel : ViewModel() {
    val code = MutableLiveData<String>()
}
