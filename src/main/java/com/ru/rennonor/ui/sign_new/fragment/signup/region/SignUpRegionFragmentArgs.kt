/*
 * Restores username and userMode from a navigation Bundle, using an empty username and
 * UserMode.BASIC when an entry is missing.
 */
package com.ru.rennonor.ui.sign_new.fragment.signup.region

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ru.rennonor.ui.sign.UserMode

/**
 * Arguments of selectRegionFragment in sign_navigation; missing values take the graph's defaults.
 */
data class SignUpRegionFragmentArgs(
    val username: String = "",
    val userMode: UserMode = UserMode.BASIC
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpRegionFragmentArgs {
            // Set before reading so that getSerializable can resolve the UserMode class with this
            // app's class loader.
            bundle.classLoader = SignUpRegionFragmentArgs::class.java.classLoader
            // The safe cast turns a missing entry, or a value of another type, into BASIC instead
            // of throwing.
            return SignUpRegionFragmentArgs(
                bundle.getString("username") ?: "",
                bundle.getSerializable("userMode") as? UserMode ?: UserMode.BASIC
            )
        }
    }
}
