/*
 * Holds the state of one order's details screen and turns screen actions into repository calls and
 * one-off events. Screen state lives in a single StateFlow. loadOrder and requestProductReturn
 * replace it whole from a fresh order model, while the other handlers copy it and change single
 * flags such as loading or a dialog's visibility. Navigation and links to open go out through the
 * events Channel. Most handlers take the order id from the last loaded state, so they have an id
 * only after a load has succeeded; loadOrder itself reads the id from saved state. The cart path
 * runs checkCart, which either completes the order at once or shows a dialog; observeOrderStatus
 * exports the cart and then runs the same completion step.
 */
package com.rennonor.delivery.ui.history.details.ui

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennonor.data.model.remote.delivery.order.HistoryOrderStatus
import com.rennonor.data.model.remote.product.ProductUiItem
import app.core.Either
import app.date.parseDate
import delivery3.DeliveryRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import delivery.store.UserPreferences

class OrderDetailsViewModel(
    private val repository: DeliveryRepository,
    private val userPreferences: UserPreferences,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Only this class writes the backing flow; the screen reads it through the read-only uiState
     * view.
     */
    private val _uiState = MutableStateFlow(OrderDetailsScreenState())
    val uiState: StateFlow<OrderDetailsScreenState>
        get() = _uiState

    /**
     * A default Channel is rendezvous, so each send suspends until a receiver takes the action;
     * that is why every send runs inside a launched coroutine.
     */
    var events = Channel<OrderDetailsScreenAction>()
        private set

    /**
     * Follows the saved-state value under "order_id". It is null until that key is set, and
     * loadOrder then requests the order with an empty id.
     */
    val orderIdState = savedStateHandle.getStateFlow("order_id", null as String?)

    private var selectedProductId: String? = null

    fun cancelOrder() {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }

            // collectLatest cancels the handling of an earlier emission if the repository emits
            // again before that handling finishes.
            repository.cancelOrder(uiState.value.orderDetails?.orderId)
                .collectLatest { result ->
                    when (result) {
                        is Either.Left -> {
                            val message = result.left.localizedMessage ?: ""

                            Log.e("OrderDetailsViewModel", message)

                            _uiState.update { it.copy(loading = false) }
                        }

                        is Either.Right -> {
                            // Loading is not cleared here; it stays true until the reload's own
                            // success or failure branch resets it.
                            loadOrder()
                        }
                    }
                }
        }
    }

    fun loadOrder() {
        // The flag is raised before the coroutine starts, so the screen sees loading as soon as
        // this call returns.
        _uiState.update { it.copy(loading = true) }

        viewModelScope.launch {
            repository.getOrder(orderIdState.value ?: "")
                .collectLatest { result ->
                    when (result) {
                        is Either.Left -> {
                            val message = result.left.localizedMessage ?: ""

                            Log.e("OrderDetailsViewModel", message)

                            _uiState.update { it.copy(loading = false) }
                        }

                        is Either.Right -> {
                            val model = result.right
                            // A null replacementNeeded counts as false and keeps the received
                            // status.
                            val updated = model.copy(
                                status = if (model.replacementNeeded == true) {
                                    HistoryOrderStatus.REPLACE
                                } else {
                                    model.status
                                },
                            )
                            // The dialog flag reads the status as received, not the override
                            // above, so replacementNeeded alone does not open the dialog.
                            val showReplacementDialog =
                                model.status == HistoryOrderStatus.REPLACE
                            val date = model.orderInfo?.date
                            // Example: for an order dated five minutes ago, elapsed is 300 s and
                            // 900 s remain. The division truncates, so 299,999 ms counts as 299 s.
                            // A missing date gives timestamp 0, which makes the result a large
                            // negative number.
                            val timeStamp = date?.parseDate("dd.MM.yyyy HH:mm")?.time ?: 0L
                            // Seconds left of the 20-minute payment window since the order date.
                            val paymentExpireTimeLeft =
                                (1200L - (System.currentTimeMillis() - timeStamp) / 1000).toInt()

                            val replacementExpireTimeLeft = model.replacementTime ?: 0
                            // The payment method comes from a locally stored map keyed by order
                            // id, and is empty when the order has no entry.
                            val paymentMethod = userPreferences.getOrderPaymentMethodMap()[model.orderId]
                                ?: ""

                            // A new state is built rather than copied, so any field not passed,
                            // such as cartNotEmptyDialogVisible, takes its constructor default.
                            _uiState.emit(
                                OrderDetailsScreenState(
                                    orderDetails = updated,
                                    loading = false,
                                    warningReplacementDialogVisible = showReplacementDialog,
                                    paymentExpireTimeLeft = paymentExpireTimeLeft,
                                    replacementExpireTimeLeft = replacementExpireTimeLeft,
                                    paymentMethod = paymentMethod,
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Only hides the cart dialog; the loading flag is left as it is.
     */
    fun hideLoading() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(cartNotEmptyDialogVisible = false)
            }
        }
    }

    fun sendCheque() {
        viewModelScope.launch {
            // Sends an empty cheque value when no order is loaded or the order has no cheque.
            val action = OrderDetailsScreenAction.OpenCheque(
                uiState.value.orderDetails?.cheque ?: ""
            )

            events.send(action)
        }
    }

    /**
     * Unlike loadOrder, this shows the returned model as it is, without the replacementNeeded
     * status override.
     */
    fun requestProductReturn(productId: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            val orderId = uiState.value.orderDetails?.orderId

            repository.removeProduct(
                orderId = orderId,
                productId = productId,
            ).collectLatest { result ->
                when (result) {
                    is Either.Left -> {
                        val message = result.left.localizedMessage ?: ""
                        Log.e("OrderDetailsViewModel", message)
                        _uiState.update { it.copy(loading = false) }
                    }

                    is Either.Right -> {
                        val model = result.right
                        val showReplacementDialog =
                            model.status == HistoryOrderStatus.REPLACE

                        val date = model.orderInfo?.date
                        val timeStamp = date?.parseDate("dd.MM.yyyy HH:mm")?.time ?: 0L
                        // Seconds left of the 20-minute payment window since the order date.
                        val paymentExpireTimeLeft =
                            (1200L - (System.currentTimeMillis() - timeStamp) / 1000).toInt()

                        val replacementExpireTimeLeft = model.replacementTime ?: 0
                        val paymentMethod = userPreferences.getOrderPaymentMethodMap()[model.orderId]
                            ?: ""

                        _uiState.emit(
                            OrderDetailsScreenState(
                                orderDetails = model,
                                loading = false,
                                warningReplacementDialogVisible = showReplacementDialog,
                                paymentExpireTimeLeft = paymentExpireTimeLeft,
                                replacementExpireTimeLeft = replacementExpireTimeLeft,
                                paymentMethod = paymentMethod,
                            )
                        )
                    }
                }
            }

        }
    }

    fun showContent() {
        viewModelScope.launch {
            _uiState.emit(
                uiState.value.copy(
                    warningReplacementDialogVisible = false
                )
            )
        }
    }

    fun resolveAppUrl() {
        // Both lookups key on the loaded order's number. The plain number gives the web URL and
        // "app_url_" plus the number gives an app link; a null number turns the second key into
        // "app_url_null".
        val paymentUrls = userPreferences.getPaymentUrlsMap()
        val orderId = uiState.value.orderDetails?.orderId ?: ""
        val url = paymentUrls[uiState.value.orderDetails?.orderInfo?.orderNumber] ?: ""
        val appUrl = paymentUrls["app_url_${uiState.value.orderDetails?.orderInfo?.orderNumber}"] ?: ""

        viewModelScope.launch {
            // An app link takes priority and is sent together with the web URL and order id.
            // Without it, only the web URL is sent, which may be empty.
            if (appUrl.isNotEmpty()) {
                events.send(OrderDetailsScreenAction.OpenSberPay(url, appUrl, orderId))
            } else {
                val action = OrderDetailsScreenAction.OpenBrowser(url)

                events.send(action)
            }
        }
    }

    fun checkCart() {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            repository.getCart().collectLatest { result ->
                when (result) {
                    is Either.Left -> {
                        val message = result.left.localizedMessage ?: ""
                        println(message)

                        _uiState.update { it.copy(loading = false) }
                    }

                    is Either.Right -> {
                        val cart = result.right.cart

                        // The cart counts as empty only when both lists are null or empty. For
                        // example, one combo and no products makes it non-empty, so the dialog
                        // shows and the order is not completed.
                        val isCartEmpty =
                            cart?.productsList.orEmpty().isEmpty() && cart?.comboList.orEmpty()
                                .isEmpty()

                        _uiState.update {
                            it.copy(loading = false, cartNotEmptyDialogVisible = !isCartEmpty)
                        }

                        // With an empty cart, the order is completed at once and no dialog
                        // appears.
                        if (isCartEmpty) {
                            fetchOrder()
                        }
                    }
                }
            }
        }
    }

    fun selectProduct(item: ProductUiItem) {
        // The id is stored before the coroutine starts, so it is set even if the event has not
        // been delivered yet.
        selectedProductId = item.id

        viewModelScope.launch {
            val orderId = uiState.value.orderDetails?.orderId ?: ""
            val action = OrderDetailsScreenAction.OpenProduct(
                product = item,
                orderId = orderId,
            )
            events.send(action)
        }
    }

    fun openSupportChat() {
        viewModelScope.launch {
            // Only asks the screen to open the support chat. Nothing is reloaded here.
            events.send(OrderDetailsScreenAction.OpenSupportChat)
        }
    }

    /**
     * Completes the loaded order through the repository. On success, it clears loading and sends
     * Back so the screen can leave; on failure, it only prints the message.
     */
    private fun fetchOrder() {
        viewModelScope.launch {
            val orderId = uiState.value.orderDetails?.orderId

            repository.completeOrder(orderId)
                .collectLatest { result ->
                    when (result) {
                        is Either.Left -> {
                            val message = result.left.localizedMessage ?: ""
                            println(message)
                        }

                        is Either.Right -> {
                            _uiState.update { it.copy(loading = false) }

                            val action = OrderDetailsScreenAction.Back
                            events.send(action)
                        }
                    }
                }
        }
    }

    /**
     * Exports the cart. On success, it hides the cart dialog and then completes the order through
     * fetchOrder, the same ending as checkCart's empty-cart branch.
     */
    fun observeOrderStatus() {
        viewModelScope.launch {
            repository.exportCart()
                .collectLatest { result ->
                    when (result) {
                        is Either.Left -> {
                            val message = result.left.localizedMessage ?: ""
                            println(message)
                        }

                        is Either.Right -> {
                            _uiState.update { it.copy(cartNotEmptyDialogVisible = false) }
                            fetchOrder()
                        }
                    }
                }
        }
    }
}
