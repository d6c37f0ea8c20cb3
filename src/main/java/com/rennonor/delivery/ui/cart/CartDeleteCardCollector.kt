/*
 * Handles the result of deleting a saved card. A failure is reported through the view model, and a
 * success drops the card with the matching id from the UI state's card list.
 */
package com.rennonor.delivery.ui.cart

import com.rennonor.data.model.remote.card.DeleteCardResponse
import app.core.Either
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CartDeleteCardCollector(
    private val model: CartViewModel,
    private val cardId: String,
) : FlowCollector<Either<Exception, DeleteCardResponse>> {
    override suspend fun emit(value: Either<Exception, DeleteCardResponse>) {
        when (value) {
            is Either.Left -> model.invokeReportError(value.left)
            is Either.Right -> {
                // Only the string code "0" removes the card; any other code leaves the list
                // unchanged and reports nothing.
                if (value.right.errorCode == "0") {
                    model.uiStateFlow.update { state ->
                        state.copy(cardItems = state.cardItems.filterNot { it.id == cardId })
                    }
                }
            }
        }
    }
}
