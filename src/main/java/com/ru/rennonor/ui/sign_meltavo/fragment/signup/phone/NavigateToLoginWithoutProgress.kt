/*
 * Stateless singleton that makes a LoginViewModel navigate to the login screen, passing false to
 * ToLoginScreen.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone

import com.alretra.rennonor.ui.login.LoginDirection
import com.alretra.rennonor.ui.login.LoginViewModel

internal object NavigateToLoginWithoutProgress: (LoginViewModel) -> Unit {
    override fun invoke(loginViewModel: LoginViewModel) {
        loginViewModel.navigate(LoginDirection.ToLoginScreen(false))
    }
}
