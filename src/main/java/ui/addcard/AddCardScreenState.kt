/*
 * Add-card screen state: the card input fields plus a loading flag, false by default.
 */
package ui.addcard

data class AddCardScreenState(
    val cardFieldsState: CardFieldsState = CardFieldsState(),
    val loading: Boolean = false,
)
