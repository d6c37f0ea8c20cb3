/*
 * Holds the card picker's screen state in one MutableStateFlow. loadCards fills the card list from
 * the card repository and pairs it with the selected id stored in user preferences. deleteCard
 * removes a card from the list after the repository reports success, and selectCard writes a new
 * choice to both the state and preferences. Repository failures are only logged, so the state
 * keeps its previous values.
 */
package com.rennonor.delivery.ui.belvidex.ui

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.Either
import app.products.ProductsGroupRepository
import app.belvidex.ui.SelectPaymentScreenState
import cards.CardRepository
import com.rennonor.delivery.ui.cart.toCardItemState
import delivery.store.UserPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectPaymentViewModel(
    private val repo: ProductsGroupRepository,
    private val sberPayRepository: CardRepository,
    private val userPreferences: UserPreferences
) : ViewModel() {

    internal val cardsState = MutableStateFlow(SelectPaymentScreenState())

    /** The user's cards, listed as the cart's payment sheet lists them, and the one chosen before. */
    fun loadCards() {
        viewModelScope.launch {
            // Each emission replaces the whole list, and collectLatest cancels handling of an
            // older emission when a newer one arrives; each call to loadCards starts another
            // collector.
            sberPayRepository.getCards().collectLatest { result ->
                when (result) {
                    is Either.Left -> Log.e("SelectPaymentViewModel", result.left.localizedMessage ?: "")
                    is Either.Right -> cardsState.update {
                        // The selection is reread from preferences on each emission, so an id
                        // saved by selectCard survives a reload.
                        it.copy(
                            cardItems = result.right.cards.orEmpty().map { card -> card.toCardItemState() },
                            selectedCardId = userPreferences.getSelectedCardId(),
                        )
                    }
                }
            }
        }
    }

    fun deleteCard(cardId: String) {
        viewModelScope.launch {
            sberPayRepository.deleteCard(cardId).collectLatest { result ->
                when (result) {
                    is Either.Left -> Log.e("CartViewModel", result.left.localizedMessage ?: "")
                    is Either.Right -> {
                        // Only an error code of exactly "0" removes the card; any other code
                        // leaves the list as it was, and nothing is logged.
                        if (result.right.errorCode == "0") {
                            cardsState.update {
                                it.copy(
                                    cardItems = it.cardItems.filter { it.id != cardId },
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun selectCard(cardId: String) {
        // The state changes at once, and the id is also saved so the next loadCards restores it.
        cardsState.update { it.copy(selectedCardId = cardId) }
        userPreferences.setSelectedCardId(cardId)
    }
}
