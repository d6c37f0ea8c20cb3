/*
 * One-shot effects for the history screen; OpenOrderDetails carries the order id to open.
 */
package com.rennonor.delivery.ui.history.list.ui

sealed interface OrdersHistoryEffect {
    data class OpenOrderDetails(val orderId: String) : OrdersHistoryEffect
}
