/*
 * Lists the identifier kinds a login can use, each with a fixed wireName string.
 */
package auth2

enum class LoginType {
    BY_PHONE,
    BY_EMAIL,
    BY_CARD_NUMBER;

    val wireName: String
        get() {
            return when (this) {
                BY_PHONE -> "phone"
                BY_EMAIL -> "email"
                BY_CARD_NUMBER -> "cardNumber"
            }
        }

    companion object
}
