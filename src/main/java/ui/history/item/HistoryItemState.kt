/*
 * Holds the display-ready values one history card needs, with status kept as the enum.
 */
package ui.history.item

import com.rennonor.data.model.remote.delivery.order.HistoryOrderStatus

data class HistoryItemState(
    val id: String,
    val title: String,
    val subtitle: String,
    val amount: Double,
    val date: String,
    val status: HistoryOrderStatus
)
