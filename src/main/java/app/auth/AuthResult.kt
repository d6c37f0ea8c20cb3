/*
 * Models an auth outcome as no result, a token, or an error message.
 */
package app.auth

sealed class AuthResult {
  object AuthEmpty : AuthResult()
  data class AuthToken(val token: String) : AuthResult()
  data class AuthError(val error: String) : AuthResult()
}
