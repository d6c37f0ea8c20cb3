/*
 * Shows an exception's localized message through the fragment's showError, falling back to an
 * empty string when that message is null.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone

import com.ru.rennonor.util.showError

internal class ShowErrorHandler(private val fragment: SignUpPhoneMeltavoFragment): (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        fragment.showError(exception.localizedMessage ?: "")
    }
}
