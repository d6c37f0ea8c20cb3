package app.login.cloud

/**
 * An error body of the token endpoints with the X-Meltavo-2FA header that came with it.
 */
data class ApiError(
    val type: String,
    val message: String,
    val twoFactor: String
)
