/*
 * Connects the login screen to LoginRepository. Suspend and launched methods run anonymous,
 * captcha and key-file logins, and the repository reports back through the LoginNavigator passed
 * in. navigate queues LoginDirection events on a channel, and the UI collects them through
 * observeEvents. Card-number state lives in the repository, so loginWithKeyFile sets or clears it
 * before loginWithKeys.
 */
package com.alretra.rennonor.ui.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth2.LoginType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginRepository
import java.io.File

class LoginViewModel constructor(private val loginRepository: LoginRepository) : ViewModel() {

    /**
     * Rendezvous channel: each send suspends until a collector receives it, and receiveAsFlow
     * gives each event to only one collector.
     */
    private val events: Channel<LoginDirection> = Channel()

    fun observeEvents(): Flow<LoginDirection> = events.receiveAsFlow()

    suspend fun isProxyEnabled(): Boolean = loginRepository.isSettingEnabled()

    suspend fun login(
        username: String,
        captchaToken: String?,
        callback: LoginNavigator
    ) {
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher, and a null captcha token is sent as an empty string.
            loginRepository.loginWithAnonymously(username, captchaToken.orEmpty(), callback)
        }
    }

    fun sendConfirmationCode(captchaToken: String?, callback: LoginNavigator) {
        viewModelScope.launch {
            // A null token ends the coroutine without calling the repository.
            loginRepository.loginWithCaptcha(captchaToken ?: return@launch, callback)
        }
    }

    suspend fun loginWithKeyFile(
        keysFile: File,
        username: String,
        loginByCard: Boolean,
        authStateCallback: LoginNavigator
    ) {
        // Card login stores the username as the card number, while phone login clears any card
        // number left from an earlier attempt.
        val loginType: LoginType = when (loginByCard) {
            true -> {
                loginRepository.setCardNumber(username)
                LoginType.BY_CARD_NUMBER
            }
            else -> {
                loginRepository.clearCardNumber()
                LoginType.BY_PHONE
            }
        }

        loginRepository.loginWithKeys(keysFile, username, loginType, authStateCallback)
    }

    fun onCardNumberChanged(card: String) {
        loginRepository.setCardNumber(card)
    }

    fun navigate(direction: LoginDirection) {
        viewModelScope.launch {
            events.send(direction)
        }
    }
}
