/*
 * Collects card request results into cart screen state: a failure is only logged, while a success
 * maps each card binding through toCardItemState and writes the list, with the stored selected
 * card id, into the view model's uiState.
 */
package com.rennonor.delivery.ui.cart

import android.util.Log
import app.core.Either
import com.rennonor.data.model.remote.card.Binding
import com.rennonor.data.model.remote.card.Cards
import com.rennonor.data.model.remote.card.CardType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import order.status.CardItemState

class CardsResultCollector(
    private val model: CartViewModel
) : FlowCollector<Either<Exception, Cards>> {

    override suspend fun emit(value: Either<Exception, Cards>) {
        when (value) {
            is Either.Left -> Log.e("CartViewModel", value.left.localizedMessage.orEmpty())
            is Either.Right -> {
                val cardItems = value.right.cards
                    ?.map { card -> card.toCardItemState() }

                // A null cards list leaves state untouched; an empty list still replaces the old
                // items and hides the payment methods button.
                cardItems?.let {
                    // update retries the copy if another writer changes state meanwhile.
                    model.uiState.update { currentState ->
                        currentState.copy(
                            cardItems = cardItems,
                            selectedCardId = model.userPreferences.getSelectedCardId(),
                            paymentMethodsButtonVisible = cardItems.isNotEmpty()
                        )
                    }
                }
            }
        }
    }
}

/** A bank card as the payment lists show it: its last four digits and its type. */
fun Binding.toCardItemState() = CardItemState(
    title = "**** ${maskedPan.takeLast(4)}",
    id = bindingId,
    // SberPay bindings get their own type; otherwise fall back to CUP
    cardType = if (paymentWay == "SBERPAY") CardType.SBER_PAY
    else cardType ?: CardType.CUP
)
