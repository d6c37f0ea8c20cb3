/*
 * Holds the cards to list and the id of the selected card.
 */
package app.belvidex.ui

import order.status.CardItemState

internal data class SelectPaymentScreenState(
    val cardItems: List<order.status.CardItemState> = emptyList(),
    val selectedCardId: String = "",
)
