package com.alretra.rennonor.ui.login.proxy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ru.rennonor.R

/**
 * Actions of sign_navigation taken from the returning-user login screen.
 */
object ProxyLoginDirections {

    fun toFormFragment(): NavDirections = ActionOnlyNavDirections(R.id.toFormFragment)

    fun toSignUpPhoneFragment(): NavDirections = ActionOnlyNavDirections(R.id.toSignUpPhoneFragment)
}
