/*
 * Drives a screen that swaps one product in an order for a replacement. On creation, the view
 * model reads the order id and the product to replace from the saved state. It stores that
 * product's total sale price as a spending limit and loads candidate replacements into a cart held
 * in the state flow. addProductToCart puts a candidate in the cart only if its cost is within the
 * limit. submitReplacement sends the first cart item with a positive count to the repository, and
 * selectProduct and submitReplacement push screen events through the channel.
 */
package com.rennonor.delivery.ui.history.replace.ui

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennonor.data.model.remote.cart.CartDTO
import com.rennonor.data.model.remote.cart.CartItems
import com.rennonor.data.model.remote.cart.Math
import com.rennonor.data.model.remote.product.ProductUiItem
import com.rennonor.data.model.remote.product.toProduct
import com.rennonor.delivery.ui.catalog.ui.CatalogDestination
import app.core.Either
import app.delivery.ReplacementRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import replaceproduct.ReplaceProductState

class ReplaceProductViewModel(
    private val repository: ReplacementRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val _state = MutableStateFlow(ReplaceProductState())
    val state: StateFlow<ReplaceProductState>
        get() = _state.asStateFlow()

    /**
     * A default Channel() has no buffer, so each send suspends until the screen receives the
     * event.
     */
    var events = Channel<HistoryReplaceUiState>()
        private set

    val orderId = savedStateHandle.getStateFlow<String?>("order_id", null)
    val product = savedStateHandle.getStateFlow<ProductUiItem?>("product", null)

    init {
        loadReplacements()
    }

    private fun loadReplacements() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    productToReplace = product.value,
                    originalProductSumm = product.value?.totalSalePrice?.toDouble() ?: 0.0
                )
            }

            // With collectLatest, a new emission cancels handling of the previous one. A Left
            // result is only logged and leaves the state unchanged.
            repository.getReplacementProducts(
                orderId.value ?: "",
                state.value.selectedProduct?.id
            ).collectLatest { product ->
                when (product) {
                    is Either.Left -> Log.e("ReplaceProductViewModel", product.left.localizedMessage ?: "")
                    is Either.Right -> {
                        _state.update {
                            // The whole cart is rebuilt from the returned products list.
                            it.copy(cart = CartDTO(cart = CartItems(productsList = product.right.products)))
                        }
                    }
                }
            }
        }
    }

    fun addProductToCart(
        productUIItem: ProductUiItem,
        resultCallback: (CatalogDestination) -> Unit
    ) {
        viewModelScope.launch {
            // The callback always fires twice, first with DetailsDestination and then with
            // ReplaceDestination, whether or not the product fits.
            resultCallback(CatalogDestination.DetailsDestination)
            val totalAmount = state.value.originalProductSumm
            // For example, an addedCount of 3 at a sale price of 120.0 gives 360.0, which is
            // accepted against a limit of 400.0. A missing price counts as 0.0, so it always
            // passes.
            val totalSum = (productUIItem.addedCount * (productUIItem.pricelist?.withSale ?: 0.0))

            if (totalSum <= totalAmount) {
                val productsList = state.value.cart?.cart?.productsList.orEmpty()
                // The first item with a positive count is taken as the previous choice, and it is
                // cleared by copying it with count 0.
                val oldProduct =
                    productsList
                        .firstOrNull { (it?.count ?: 0) > 0 }
                        ?.copy(count = 0)
                _state.update { current ->
                    // Reset the previously chosen product's count and put the new product in its place
                    val updatedProducts = current.cart?.cart?.let { cart ->
                        cart.copy(
                            productsList = productsList.map {
                                // Both ids fall back to 0 when null before they are compared.
                                if (it?.id ?: 0 == oldProduct?.id ?: 0) oldProduct else it
                            }.map {
                                if (it?.id ?: 0 == productUIItem.id) {
                                    productUIItem.toProduct()
                                } else it
                            })
                    }
                    // totalSumm is the sale price times addedCount, and it is null when there is
                    // no sale price.
                    current.copy(
                        cart = CartDTO(
                            cart = updatedProducts,
                            math = Math(totalSumm = productUIItem.pricelist?.withSale?.times(productUIItem.addedCount))
                        )
                    )
                }
            }
            resultCallback(CatalogDestination.ReplaceDestination)
        }
    }

    fun submitReplacement() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            // The last two arguments are the id and count of the first cart item with a positive
            // count. Both are null when no item has been added.
            repository.replaceProduct(
                orderId.value ?: "",
                state.value.selectedProduct?.id,
                state.value.cart?.cart?.productsList?.firstOrNull { (it?.count ?: 0) > 0 }?.id,
                state.value.cart?.cart?.productsList?.firstOrNull { (it?.count ?: 0) > 0 }?.count,
            ).collectLatest {
                when (it) {
                    is Either.Left -> {
                        Log.e("OrderDetailsViewModel", it.left.localizedMessage ?: "")
                        // On success, isLoading stays true and only the Idle event is sent.
                        _state.update { it.copy(isLoading = false) }
                    }

                    is Either.Right -> events.send(HistoryReplaceUiState.Idle)
                }
            }
        }
    }

    fun selectProduct(product: ProductUiItem) {
        viewModelScope.launch {
            _state.update { it.copy(selectedProduct = product) }
            // Because the channel has no buffer, this coroutine waits here until the event is
            // collected.
            events.send(HistoryReplaceUiState.Loading)
        }
    }
}
