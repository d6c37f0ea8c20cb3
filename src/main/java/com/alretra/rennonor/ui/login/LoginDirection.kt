/*
 * Sealed set of screens that LoginViewModel.navigate queues and observeEvents delivers, so a when
 * over it can be exhaustive without an else branch. Registration and code-confirmation targets
 * carry the LoginNavigationTarget that the next screen acts on.
 */
package com.alretra.rennonor.ui.login

sealed interface LoginDirection {
    object ToSignUpScreen : LoginDirection

    data class ToLoginScreen(val proxy: Boolean) : LoginDirection

    data class ToRegistrationScreen(
        val intentAction: LoginNavigationTarget,
        val username: String
    ) : LoginDirection

    data class ToSelectRegionAndRegistrationScreen(
        val intentAction: LoginNavigationTarget,
        val username: String
    ) : LoginDirection

    data class ToConfirmCodeScreen(
        val intentAction: LoginNavigationTarget,
        val headerMeltavo: String?,
        val phone: String?
    ) : LoginDirection

    /**
     * Has the same fields as ToConfirmCodeScreen, but as a distinct type a receiver can handle the
     * phone sign-up path in its own branch.
     */
    data class FromSignUpPhoneToConfirmCodeScreen(
        val intentAction: LoginNavigationTarget,
        val headerMeltavo: String?,
        val phone: String?
    ) : LoginDirection

    object ToCaptchaScreen : LoginDirection

    object ToForgotPasswordScreen : LoginDirection

    object ToStartScreen : LoginDirection

    object ToBackScreen : LoginDirection

    /**
     * intentAction defaults to ToRegisterByPhone, so callers need to supply only the username.
     */
    data class FromSignUpPhoneToRegistrationScreen(
        val intentAction: LoginNavigationTarget = LoginNavigationTarget.ToRegisterByPhone,
        val username: String
    ) : LoginDirection
}
