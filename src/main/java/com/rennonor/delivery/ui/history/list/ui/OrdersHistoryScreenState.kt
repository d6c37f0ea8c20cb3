/*
 * Screen state holding the order rows, an optional active order and a loading flag that starts
 * true.
 */
package com.rennonor.delivery.ui.history.list.ui

import ui.history.item.HistoryItemState

data class OrdersHistoryScreenState(
    val orders: List<HistoryItemState> = emptyList(),
    val activeOrder: HistoryItemState? = null,
    val loading: Boolean = true,
)
