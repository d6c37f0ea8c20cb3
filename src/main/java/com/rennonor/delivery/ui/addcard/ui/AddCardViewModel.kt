/*
 * Holds the add-card form state and submits it to the card repository. Each field update copies
 * the current state with one field changed and drops input past a length cap. saveCard reads a
 * snapshot of the fields, sets loading, and then collects the repository result on viewModelScope.
 */
package com.rennonor.delivery.ui.addcard.ui

import ui.addcard.AddCardScreenState
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.Either
import cards.CardRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.products.ProductsGroupRepository
import java.util.Locale

class AddCardViewModel(
    private val repo: ProductsGroupRepository,
    private val cardRepository: CardRepository,
) : ViewModel() {
    private val state = MutableStateFlow(AddCardScreenState())
    val getState get() = state

    fun updateCardNumber(cardNumber: String) {
        // Accepts up to 16 characters; a 17-character value is ignored and the field keeps its
        // previous text.
        if (cardNumber.length < 17) {
            state.update {
                it.copy(it.cardFieldsState.copy(cardNumber = cardNumber))
            }
        }
    }

    fun updateCvv(cvv: String) {
        // Capped at 3 characters, so a fourth digit leaves the state unchanged.
        if (cvv.length < 4) {
            state.update {
                it.copy(it.cardFieldsState.copy(cvv = cvv))
            }
        }
    }

    fun updateExpiryDate(expiryDate: String) {
        // Capped at 4 characters, so a value like 1225 fits but 12/25 is dropped.
        if (expiryDate.length < 5) {
            state.update {
                it.copy(it.cardFieldsState.copy(expiryDate = expiryDate))
            }
        }
    }

    fun updateHolderName(name: String) {
        state.update {
            it.copy(it.cardFieldsState.copy(name = name.uppercase(Locale.getDefault())))
        }
    }

    /** Hands the card to the repository; [onSaved] runs once the bank has bound it. */
    fun saveCard(onSaved: () -> Unit) {
        // The snapshot is taken before launching, so edits made during the request don't change
        // what is sent.
        val card = state.value.cardFieldsState
        state.update { it.copy(loading = true) }
        viewModelScope.launch {
            cardRepository.addCard(card.cardNumber, card.expiryDate, card.cvv, card.name).collect { result ->
                state.update { it.copy(loading = false) }
                when {
                    // Loading is cleared on every emission. Only errorCode "0" counts as success;
                    // any other code, or a Left, is only logged.
                    result is Either.Right && result.right.errorCode == "0" -> onSaved()
                    result is Either.Right -> Log.e("AddCardViewModel", result.right.errorMessage.orEmpty())
                    result is Either.Left -> Log.e("AddCardViewModel", result.left.localizedMessage.orEmpty())
                }
            }
        }
    }
}
