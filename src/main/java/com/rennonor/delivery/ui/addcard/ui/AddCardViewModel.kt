package com.rennonor.delivery.ui.addcard.ui

import ui.addcard.AddCardScreenState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.products.ProductsGroupRepository
import java.util.Locale

class AddCardViewModel(
    private val repo: ProductsGroupRepository
) : ViewModel() {
    private val state = MutableStateFlow(AddCardScreenState())
    val getState get() = state

    /**
     * Input of 17 or more characters is dropped and the previous value kept, so the number holds
     * at most 16.
     */
    fun updateCardNumber(cardNumber: String) {
        if (cardNumber.length < 17) {
            state.update {
                it.copy(it.cardFieldsState.copy(cardNumber = cardNumber))
            }
        }
    }

    /**
     * At most 3 characters are kept for the CVV and 4 for the expiry date; longer input is
     * ignored.
     */
    fun updateCvv(cvv: String) {
        if (cvv.length < 4) {
            state.update {
                it.copy(it.cardFieldsState.copy(cvv = cvv))
            }
        }
    }

    fun updateExpiryDate(expiryDate: String) {
        if (expiryDate.length < 5) {
            state.update {
                it.copy(it.cardFieldsState.copy(expiryDate = expiryDate))
            }
        }
    }

    /**
     * Upper-cased with the device's default locale; unlike the other fields, there is no length
     * limit.
     */
    fun updateHolderName(name: String) {
        state.update {
            it.copy(it.cardFieldsState.copy(name = name.uppercase(Locale.getDefault())))
        }
    }
}
