/*
 * Forwards each login-code action straight to LoginRepository along with the caller's callback,
 * which receives the outcome, and supplies the resend countdown. The view model keeps no state of
 * its own, so its methods can be called in any order.
 */
package com.alretra.rennonor.ui.login.confirm.code

import androidx.lifecycle.ViewModel
import com.alretra.rennonor.ui.login.LoginNavigator
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import login.LoginRepository

class ConfirmCodeViewModel(private val loginRepository: LoginRepository) : ViewModel() {

    suspend fun confirmCode(
        headerMeltavo: String,
        captchaToken: String?,
        code: String,
        callback: ConfirmCodeCallback
    ) {
        loginRepository.confirmCode(headerMeltavo, captchaToken, code, callback)
    }

    suspend fun verifyCode(code: String, callback: ConfirmCodeCallback) {
        // Unlike confirmCode, this path sends only the code, with no header or captcha token.
        loginRepository.loginWithPhoneCode(code, callback)
    }

    suspend fun requestCode(headerMeltavo: String, callback: CodeRequestCallback) {
        loginRepository.resendCode(headerMeltavo,callback)
    }

    suspend fun checkLogin(callback: LoginNavigator) {
        loginRepository.retrySession(callback)
    }

    // Emits 59 down to 0, one value per second.
    fun startCountdown(): Flow<Int> {
        // onEach waits before every emission, so 59 arrives after one second and 0 after sixty;
        // each new collector restarts the count from 59.
        val countdown = (59 downTo 0)
            .asFlow()
            .onEach {
                delay(1000)
            }
        return flow {
            countdown.collect { emit(it) }
        }
    }
}
