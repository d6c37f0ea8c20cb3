/*
 * Screen states for sign-up: success, a loading flag, or an error carrying its cause.
 */
package com.ru.rennonor.ui.sign_new.fragment.signup.region

sealed interface SignUpState{
    object SuccessState : SignUpState
    data class LoadingState(val state: Boolean): SignUpState
    data class ErrorState(val error: Throwable): SignUpState
}
