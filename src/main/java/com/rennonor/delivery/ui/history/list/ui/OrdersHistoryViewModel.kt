/*
 * Backs an order-history screen: loadOrders and applyFilter each raise the loading flag, launch a
 * coroutine in viewModelScope and collect an Either flow from OrdersRepository into the shared
 * state flow. loadOrders fills only the active order, taken from the first order returned, while
 * applyFilter fills the order list from a filtered query and then calls loadOrders. Order taps
 * leave as one-off effects through the events channel.
 */
package com.rennonor.delivery.ui.history.list.ui

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ui.history.item.toHistoryItemState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.history.filter.OrderFilterState
import rt.OrdersRepository
import app.core.Either

class OrdersHistoryViewModel(
    private val repo: OrdersRepository,
) : ViewModel() {
    val state = MutableStateFlow(OrdersHistoryScreenState())
    /**
     * Built with the default rendezvous capacity, so send suspends until a collector takes the
     * effect.
     */
    val events = Channel<OrdersHistoryEffect>()

    fun loadOrders() {
        state.update { it.copy(loading = true) }
        viewModelScope.launch {
            // collectLatest cancels handling of an older emission when a newer one arrives. A Left
            // value only clears the loading flag.
            repo.getOrders().collectLatest { ordersEither ->
                when (ordersEither) {
                    is Either.Left -> state.update { it.copy(loading = false) }

                    is Either.Right -> {
                        // Only activeOrder and loading change here; the orders list stored by
                        // applyFilter is kept.
                        state.update {
                            it.copy(
                                activeOrder = ordersEither.right.orders.firstOrNull()?.toHistoryItemState(),
                                loading = false,
                            )
                        }
                    }
                }
            }
        }
    }

    fun applyFilter(filter: OrderFilterState = OrderFilterState()) {
        state.update { it.copy(loading = true) }
        viewModelScope.launch {
            // An empty value falls back to the other one; if both are empty, null is passed.
            repo.getOrders(
                dateFrom = filter.startDateText.takeIf { it.isNotEmpty() }
                    ?: filter.endDateText.takeIf { it.isNotEmpty() },
                dateTo = filter.endDateText.takeIf { it.isNotEmpty() }
                    ?: filter.startDateText.takeIf { it.isNotEmpty() },
                orderStatus = filter.statuses,
            ).collectLatest { ordersEither ->
                when (ordersEither) {
                    is Either.Left -> {
                        Log.e(
                            "OrdersHistoryViewModel",
                            ordersEither.left.localizedMessage.orEmpty(),
                        )
                        state.update { it.copy(loading = false) }
                    }

                    is Either.Right -> {
                        val fetchedOrders =
                            ordersEither.right.orders.map { it.toHistoryItemState() }

                        state.emit(
                            state.value.copy(
                                orders = fetchedOrders.let {
                                    // Only an explicit false reverses the list; true or null keep
                                    // the repository order, so A, B, C with false becomes C, B, A.
                                    if (filter.descending == false) it.reversed() else it
                                },
                                loading = false,
                            ),
                        )

                        // Runs after the filtered list is stored and sets loading back to true
                        // until the unfiltered fetch fills activeOrder, so each filtered emission
                        // also starts another collection.
                        loadOrders()
                    }
                }
            }
        }
    }

    fun selectOrder(orderId: String) {
        viewModelScope.launch {
            events.send(OrdersHistoryEffect.OpenOrderDetails(orderId))
        }
    }
}
