/*
 * Builds the two actions that leave the phone screen; each stores the phone under "phone", the key
 * that PasswordRecoveryCodeFragmentArgs.fromBundle reads.
 */
package com.ru.rennonor.ui.sign_new.fragment.password_recovery.phone

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ru.rennonor.R
import login.SignAction

/**
 * Actions of sign_navigation taken from the password-recovery phone screen; both carry the phone.
 */
object PasswordRecoveryFragmentDirections {

    /**
     * This action and the next differ only in their action id; the caller picks the destination.
     */
    fun actionPasswordRecoveryFragmentToPasswordRecoveryCodeFragment(phone: String): NavDirections =
        SignAction(R.id.action_passwordRecoveryFragment_to_passwordRecoveryCodeFragment, bundleOf("phone" to phone))

    fun actionPasswordRecoveryFragmentToPasswordRecoveryCodeMeltavoFragment2(phone: String): NavDirections =
        SignAction(R.id.action_passwordRecoveryFragment_to_passwordRecoveryCodeMeltavoFragment2, bundleOf("phone" to phone))
}
