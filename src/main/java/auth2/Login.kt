/*
 * Holds a login value together with the kind of identifier it is.
 */
package auth2

data class Login(val value: String, val loginType: LoginType)
