/*
 * Turns LoginNavigator calls into UI actions on the phone sign-up fragment: error dialogs,
 * navigation on the shared LoginViewModel through navigateTo, the progress dialog, and a captcha
 * flow whose token returns to handleCaptchaResult. navigateToConfirmCode reads the phone field, so
 * the fragment's binding must already be inflated.
 */
package com.alretra.rennonor.ui.login.enterPhone

import android.content.DialogInterface
import app.extensions.progressDialog
import com.alretra.rennonor.ui.form.showErrorDialog
import com.alretra.rennonor.ui.login.LoginDirection
import com.alretra.rennonor.ui.login.LoginNavigationTarget
import com.alretra.rennonor.ui.login.LoginNavigator
import com.alretra.rennonor.ui.login.showCaptcha

class LoginViewCallback(
    private val fragment: SignUpPhoneFragment
) : LoginNavigator {

    override fun showMessage(message: String) {
        fragment.showErrorDialog(message)
    }

    /**
     * Unlike the string overload, resource-id messages use the dialog that leads back to the login
     * screen.
     */
    override fun showMessage(messageId: Int) {
        showErrorWithActions(fragment.getString(messageId))
    }

    override fun navigateToRegistration(username: String) {
        fragment.navigateTo {
            navigate(LoginDirection.FromSignUpPhoneToRegistrationScreen(username = username))
        }
    }

    override fun navigateToConfirmCode(headerMeltavo: String?) {
        fragment.navigateTo {
            navigate(
                LoginDirection.FromSignUpPhoneToConfirmCodeScreen(LoginNavigationTarget.ToLoginByPhone, headerMeltavo,
                    fragment.binding.editPhone.text.toString()))
        }
    }

    override fun showProgress(show: Boolean) {
        fragment.progressDialog(show)
    }

    override fun resolveCaptcha(username: String?) {
        fragment.showCaptcha(fragment::handleCaptchaResult) {
            fragment.showErrorDialog(localizedMessage ?: "")
        }
    }

    /**
     * Formats with params, then uses the plain string overload, so dismissing this dialog does not
     * navigate.
     */
    override fun showMessageResource(messageStringId: Int, vararg params: Any?) {
        showMessage(fragment.getString(messageStringId, *params))
    }

    /**
     * Both the button click and cancellation navigate to the login screen with true.
     */
    fun showErrorWithActions(message: String) {
        val cancelListener = DialogInterface.OnCancelListener {
            fragment.navigateTo { navigate(LoginDirection.ToLoginScreen(true)) }
        }
        val clickListener = DialogInterface.OnClickListener { _, _ ->
            fragment.navigateTo { navigate(LoginDirection.ToLoginScreen(true)) }
        }
        fragment.showErrorDialog(message, clickListener, cancelListener)
    }
}
