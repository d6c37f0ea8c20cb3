package login

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.ru.rennonor.R
import com.ru.rennonor.ui.sign.UserMode

/**
 * Actions of sign_navigation taken from the login screen, with the arguments their destinations
 * read.
 */
object LoginFragmentDirections {

    fun toSendCodeFragment(headerMeltavo: String, phone: String): NavDirections =
        SignAction(R.id.toSendCodeFragment, bundleOf("headerMeltavo" to headerMeltavo, "phone" to phone))

    fun toSelectRegionFragment(username: String, userMode: UserMode): NavDirections =
        SignAction(R.id.toSelectRegionFragment, bundleOf("username" to username, "userMode" to userMode))
}

/** An action of sign_navigation with its arguments. */
data class SignAction(override val actionId: Int, override val arguments: Bundle) : NavDirections
