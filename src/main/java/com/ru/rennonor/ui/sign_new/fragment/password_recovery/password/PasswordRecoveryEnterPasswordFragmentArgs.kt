/*
 * Reads the phone and code arguments from a navigation Bundle, and each missing or null entry
 * becomes the empty string.
 */
package com.ru.rennonor.ui.sign_new.fragment.password_recovery.password

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of passwordRecoveryEnterPasswordFragment in sign_navigation.
 */
data class PasswordRecoveryEnterPasswordFragmentArgs(val phone: String = "", val code: String = "") : NavArgs {

    companion object {
        /**
         * Lets Java call fromBundle as a static method; its keys match those written by
         * PasswordRecoveryCodeFragmentDirections.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordRecoveryEnterPasswordFragmentArgs =
            PasswordRecoveryEnterPasswordFragmentArgs(bundle.getString("phone") ?: "", bundle.getString("code") ?: "")
    }
}
