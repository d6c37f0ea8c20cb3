package com.ru.rennonor.ui.sign_meltavo.fragment.recovery.code

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ru.rennonor.R
import login.SignAction

/**
 * Actions of sign_navigation taken from the Meltavo password-recovery code screen.
 */
object PasswordRecoveryCodeMeltavoFragmentDirections {

    fun toPasswordRecoveryPasswordMeltavoFragment(phone: String, code: String): NavDirections =
        SignAction(R.id.to_passwordRecoveryPasswordMeltavoFragment, bundleOf("phone" to phone, "code" to code))
}
