/*
 * Builds the NavDirections for the two actions that leave the sign-up phone screen.
 */
package signup

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ru.rennonor.R
import login.SignAction

/**
 * Actions of sign_navigation taken from the sign-up phone screen.
 */
object SignUpPhoneFragmentDirections {

    /**
     * Carries no arguments.
     */
    fun actionSignUpPhoneFragmentToFormFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpPhoneFragment_to_formFragment)

    /**
     * The Bundle keys are the literal strings "headerMeltavo" and "phone", so renaming a parameter
     * leaves the keys unchanged.
     */
    fun actionSignUpPhoneFragmentToConfirmCodeFragment(headerMeltavo: String, phone: String): NavDirections =
        SignAction(R.id.action_signUpPhoneFragment_to_confirmCodeFragment,
            bundleOf("headerMeltavo" to headerMeltavo, "phone" to phone))
}
