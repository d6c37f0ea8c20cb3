/*
 * Handles the outcome of placing an order. Both branches turn progress off. A failure syncs the
 * store only when it is not an internet error, then shows its message as a toast. A success runs
 * the callback, syncs the store and saves a payment method label for the order in user
 * preferences. It then requests payment for the order's number and total, and skips that request
 * when either is missing.
 */
package com.rennonor.delivery.ui.cart

import android.util.Log
import app.core.Either
import app.network.NetworkErrors.isInternetError
import com.rennonor.data.model.remote.delivery.order.Order
import com.rennonor.data.source.remote.api.exceptions.ApiException
import com.rennonor.data.source.remote.api.exceptions.AuthException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt

class OrderResultCollector(
    private val onProgress: (Boolean) -> Unit,
    private val model: CartViewModel,
    private val onSuccess: () -> Unit
) : FlowCollector<Either<Exception, Order>> {
    override suspend fun emit(value: Either<Exception, Order>) {
        when (value) {
            is Either.Left -> {
                val exception = value.left
                when (exception) {
                    is ApiException -> {
                        Log.e("CartViewModel", exception.localizedMessage ?: "")
                    }

                    is AuthException -> {
                        Log.e("TAG", exception.localizedMessage ?: "")
                    }
                }
                onProgress(false)
                if (!exception.isInternetError()) {
                    model.syncStoreWhenReady()
                }
                model.uiState.update {
                    it.copy(
                        toastText = exception.localizedMessage
                    )
                }
            }

            is Either.Right -> {
                onProgress(false)
                onSuccess()
                model.syncStoreWhenReady()

                val order = value.right

                // No card matches when the selected id is absent from the list; the binding id
                // then falls back to an empty string.
                val selectedCard = model.uiState.value.cardItems.find { it.id == model.uiState.value.selectedCardId }
                // The stored map is updated in place
                val labels = model.userPreferences.getOrderPaymentMethodMap() as MutableMap<String, String>

                // Option id "1" picks the first label and also sets isAndroid on the payment
                // request; any other id gets the second label.
                val paymentMethodLabel = if (model.uiState.value.selectedOptionId == "1") {
                    "По SberPay"
                } else {
                    "По карте"
                }
                // A null order id stores the label under the empty key.
                labels[order.orderId ?: ""] = paymentMethodLabel
                model.userPreferences.setOrderPaymentMethodMap(labels.toMap())

                val orderIdThirdParty = order.orderInfo?.orderNumber
                // The label is already saved even when no payment request follows.
                if (orderIdThirdParty.isNullOrEmpty()) return

                val orderSum = order.math?.totalSummWithSales ?: return

                // A total of 12.5 is sent as 1250.
                model.requestPayment(
                    orderId = orderIdThirdParty,
                    // amount in minor currency units
                    orderSum = (orderSum * 100).roundToInt(),
                    bindingId = selectedCard?.id ?: "",
                    isAndroid = model.uiState.value.selectedOptionId == "1",
                    orderResponse = order.orderId ?: ""
                )
            }
        }
    }
}
