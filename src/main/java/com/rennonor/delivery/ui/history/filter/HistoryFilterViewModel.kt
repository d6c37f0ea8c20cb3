/*
 * Holds the order history filter as one StateFlow, and each method replaces it with an updated
 * copy of OrderFilterState. Statuses, dates and sort order change on their own, and resetFilter
 * restores every default.
 */
package com.rennonor.delivery.ui.history.filter

import androidx.lifecycle.ViewModel
import com.rennonor.data.model.remote.delivery.order.HistoryOrderStatus
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ui.history.filter.OrderFilterState

class HistoryFilterViewModel : ViewModel() {
	private val mutableState = MutableStateFlow(OrderFilterState())
	fun updateStatus(add: Boolean, status: HistoryOrderStatus) {
		mutableState.value = when (add) {
			// Prepends the status. Adding one that is already present leaves a duplicate, and
			// removing it filters out every copy.
			true -> mutableState.value.copy(statuses = listOf(status) + mutableState.value.statuses)
			else -> mutableState.value.copy(statuses = mutableState.value.statuses.filter { it != status })
		}
	}

	val state: StateFlow<OrderFilterState> = mutableState

	fun clearDates() {
		mutableState.value =
			mutableState.value.copy(startDateText = "", endDateText = "", startDate = null, endDate = null)
	}

	fun resetFilter() {
		mutableState.value = OrderFilterState()
	}

	fun setDateRange(startDate: Long?, endDate: Long?) {
		// Dates are epoch milliseconds formatted in the device locale. A null bound leaves its
		// text empty.
		val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

		mutableState.value = mutableState.value.copy(
			startDateText = if (startDate != null) simpleDateFormat.format(startDate) else "",
			endDateText = if (endDate != null) simpleDateFormat.format(endDate) else "",
			startDate = startDate,
			endDate = endDate
		)
	}

	fun setDescending(descending: Boolean?) {
		mutableState.value = mutableState.value.copy(descending = descending)
	}
}
