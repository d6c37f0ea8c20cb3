/*
 * Immutable data for one card row, enabled by default.
 */
package order.status

import com.rennonor.data.model.remote.card.CardType

data class CardItemState(
    val title: String,
    val id: String,
    val cardType: CardType,
    val enabled: Boolean = true
)
