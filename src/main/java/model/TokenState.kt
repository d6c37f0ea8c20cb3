package model

/**
 * How the reCAPTCHA page ended; its name travels as the "state" extra of the page's result.
 */
enum class TokenState {
    Token, Error, Expired
}
