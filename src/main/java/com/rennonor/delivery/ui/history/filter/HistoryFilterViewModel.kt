package com.rennonor.delivery.ui.history.filter

import androidx.lifecycle.ViewModel
import com.rennonor.data.model.remote.delivery.order.HistoryOrderStatus
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ui.history.filter.OrderFilterState

class HistoryFilterViewModel : ViewModel() {
	private val state = MutableStateFlow(OrderFilterState())
	fun updateStatus(add: Boolean, status: HistoryOrderStatus) {
		state.value = when (add) {
			// The new status goes first; adding one already present duplicates it, and removal
			// drops every copy.
			true -> state.value.copy(statuses = listOf(status) + state.value.statuses)
			else -> state.value.copy(statuses = state.value.statuses.filter { it != status })
		}
	}

	fun getState(): StateFlow<OrderFilterState> = state

	/**
	 * Clears both dates but keeps the statuses and sort order.
	 */
	fun clearDates() {
		state.value =
			state.value.copy(startDateText = "", endDateText = "", startDate = null, endDate = null)
	}

	fun resetFilter() {
		state.value = OrderFilterState()
	}

	fun setDateRange(startDate: Long?, endDate: Long?) {
		// Uses the device locale and default time zone; a null bound clears its text.
		val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

		state.value = state.value.copy(
			startDateText = if (startDate != null) simpleDateFormat.format(startDate) else "",
			endDateText = if (endDate != null) simpleDateFormat.format(endDate) else "",
			startDate = startDate,
			endDate = endDate
		)
	}

	fun setDescending(descending: Boolean?) {
		state.value = state.value.copy(descending = descending)
	}
}
