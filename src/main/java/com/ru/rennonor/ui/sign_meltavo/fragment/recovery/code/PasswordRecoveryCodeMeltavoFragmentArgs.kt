/*
 * Holds the phone sent to the code screen. fromBundle turns a missing or null "phone" into an
 * empty string, the same as the default.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.recovery.code

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of passwordRecoveryCodeMeltavoFragment2 in sign_navigation.
 */
data class PasswordRecoveryCodeMeltavoFragmentArgs(val phone: String = "") : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordRecoveryCodeMeltavoFragmentArgs =
            PasswordRecoveryCodeMeltavoFragmentArgs(bundle.getString("phone") ?: "")
    }
}
