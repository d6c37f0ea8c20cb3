/*
 * Builds the action that opens the phone sign-up screen, passing the username under the "username"
 * key.
 */
package navgraph

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ru.rennonor.R
import login.SignAction

/**
 * Global actions of sign_navigation.
 */
object GlobalDirections {

    fun globalToSignUpPhoneMeltavoFragment(username: String): NavDirections =
        SignAction(R.id.globalToSignUpPhoneMeltavoFragment, bundleOf("username" to username))
}
