/*
 * Holds the phone and SMS code for the new-password screen. fromBundle reads each key on its own,
 * so a bundle with only "phone" gives code "".
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.recovery.password

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of passwordRecoveryPasswordMeltavoFragment in sign_navigation.
 */
data class PasswordRecoveryPasswordMeltavoFragmentArgs(val phone: String = "", val code: String = "") : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordRecoveryPasswordMeltavoFragmentArgs =
            PasswordRecoveryPasswordMeltavoFragmentArgs(bundle.getString("phone") ?: "", bundle.getString("code") ?: "")
    }
}
