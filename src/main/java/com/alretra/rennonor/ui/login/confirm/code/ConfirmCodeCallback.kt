/*
 * Receives code-confirmation events: messages given by resource id, the end of progress, a sent
 * code and an expired code.
 */
package com.alretra.rennonor.ui.login.confirm.code

import app.ui.messages.MessageView
import app.ui.messages.ProgressView

interface ConfirmCodeCallback : MessageView, ProgressView {
    fun showMessage(messageId: Int)
    fun hideProgress()
    fun onCodeSent()
    fun onCodeExpired()
}
