/*
 * Tells a LoginViewModel to navigate to the confirm-code screen with target ToLoginByPhone,
 * carrying the stored phone and null as the third argument.
 */
package com.ru.rennonor.ui.sign_meltavo.fragment.signup.phone

import com.alretra.rennonor.ui.login.LoginDirection
import com.alretra.rennonor.ui.login.LoginNavigationTarget
import com.alretra.rennonor.ui.login.LoginViewModel

internal class NavigateToLoginByPhone(private val phone: String): (LoginViewModel) -> Unit {
    override fun invoke(loginViewModel: LoginViewModel) {
        loginViewModel.navigate(LoginDirection.ToConfirmCodeScreen(LoginNavigationTarget.ToLoginByPhone, phone, null))
    }
}
