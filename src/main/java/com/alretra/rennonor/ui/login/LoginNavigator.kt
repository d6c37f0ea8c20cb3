/*
 * Callback that LoginRepository calls receive; it adds message, registration, confirm-code and
 * captcha navigation to the progress and message views.
 */
package com.alretra.rennonor.ui.login

import app.ui.messages.MessageView
import app.ui.messages.ProgressView

interface LoginNavigator : ProgressView, MessageView {
    fun showMessage(messageId: Int)
    fun navigateToRegistration(username: String)
    fun navigateToConfirmCode(headerMeltavo: String? = null)
    fun resolveCaptcha(username: String? = null)
}
