/*
 * Lists the registration and login routes carried by LoginDirection values.
 */
package com.alretra.rennonor.ui.login

enum class LoginNavigationTarget {

    ToChooseRegion,
    ToRegisterByCard,
    ToRegisterByPhone,
    ToLoginByCard,
    ToLoginByPhone;

    companion object {
        /**
         * Matches exact, case-sensitive names only; unknown strings return null instead of
         * throwing as valueOf does.
         */
        fun fromString(s: String): LoginNavigationTarget? {
            values().forEach {
                if (it.name == s) return it
            }
            return null
        }
    }
}
