package app.auth

/**
 * Outcome of authentication: nothing, a token, or an error message.
 */
sealed class AuthResult {
  object AuthEmpty : AuthResult()
  data class Token(val token: String) : AuthResult()
  data class Error(val error: String) : AuthResult()
}
