/*
 * Registers a user by phone by passing a keys file and a username to the repository's key login;
 * the navigator callback receives the result.
 */
package com.alretra.rennonor.ui.login.enterPhone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import auth2.LoginType
import com.alretra.rennonor.ui.login.LoginNavigator
import java.io.File
import login.LoginRepository

class SignUpPhoneViewModel(private val loginRepository: LoginRepository) : ViewModel() {

    val statusMessage = MutableLiveData<String>()
    suspend fun registerWithPhone(
        keysFile: File,
        username: String,
        callback: LoginNavigator,
    ) {
        // LoginType.BY_PHONE marks this key-based login as a phone registration.
        loginRepository.loginWithKeys(
            keysFile,
            username,
            LoginType.BY_PHONE,
            callback
        )
    }
}
