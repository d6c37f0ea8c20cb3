package ui.history.filter

import com.rennonor.data.model.remote.delivery.order.HistoryOrderStatus

/**
 * Filter of the delivery order history: chosen statuses, a date range (epoch millis, with its
 * "dd.MM.yyyy" text), the sort order (null = not chosen) and the search texts.
 */
data class OrderFilterState(
    val statuses: List<HistoryOrderStatus> = emptyList(),
    val startDateText: String = "",
    val endDateText: String = "",
    val startDate: Long? = null,
    val endDate: Long? = null,
    val descending: Boolean? = null,
    val orderNumber: String = "",
    val searchText: String = "",
) {
    /** 1 when a date range is set, plus 1 when a sort order is chosen. */
    val dateFilterCount: Int
        get() = (if (startDate != null || endDate != null) 1 else 0) + (if (descending != null) 1 else 0)

    val isFilterApplied: Boolean
        get() = dateFilterCount + statuses.size > 0
}
