/*
 * Builds the navigation action that leads to the enter-password screen.
 */
package com.ru.rennonor.ui.sign_new.fragment.password_recovery.code

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ru.rennonor.R
import login.SignAction

/**
 * Actions of sign_navigation taken from the password-recovery code screen.
 */
object PasswordRecoveryCodeFragmentDirections {

    /**
     * Stores phone and code under "phone" and "code", the same keys that
     * PasswordRecoveryEnterPasswordFragmentArgs.fromBundle reads.
     */
    fun actionPasswordRecoveryCodeFragmentToPasswordRecoveryEnterPasswordFragment(phone: String, code: String): NavDirections =
        SignAction(R.id.action_passwordRecoveryCodeFragment_to_passwordRecoveryEnterPasswordFragment, bundleOf("phone" to phone, "code" to code))
}
