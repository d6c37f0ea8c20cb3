/*
 * Reports the outcome of a code request to the screen as error or success text.
 */
package com.alretra.rennonor.ui.login.confirm.code

interface CodeRequestCallback {
    fun showError(message: String)
    fun showSuccess(message: String)
}
