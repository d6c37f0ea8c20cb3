/*
 * Rebuilds the phone argument from a navigation Bundle, and a missing or null "phone" entry
 * becomes the empty string.
 */
package com.ru.rennonor.ui.sign_new.fragment.password_recovery.code

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of passwordRecoveryCodeFragment in sign_navigation.
 */
data class PasswordRecoveryCodeFragmentArgs(val phone: String = "") : NavArgs {

    companion object {
        /**
         * Lets Java callers use fromBundle as a static method.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordRecoveryCodeFragmentArgs =
            PasswordRecoveryCodeFragmentArgs(bundle.getString("phone") ?: "")
    }
}
