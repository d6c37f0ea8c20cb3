/*
 * Raw card entry text with every field starting empty; nothing here validates or formats it.
 */
package ui.addcard

data class CardFieldsState(
    val cardNumber: String = "",
    val expiryDate: String = "",
    val cvv: String = "",
    val name: String = "",
)
