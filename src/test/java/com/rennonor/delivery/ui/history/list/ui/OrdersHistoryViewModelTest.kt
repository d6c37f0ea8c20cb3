/*
 * Adds two orders for the delivery user created through UserRepository, a completed one and a
 * later one still delivering, then applies a status filter on OrdersHistoryViewModel and reads its
 * state. The filter narrows the listed orders, while the active order is shown even though the
 * filter excludes it. Idling stops only once loading has ended and an active order is set.
 */
package com.rennonor.delivery.ui.history.list.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.session.MeltavoPreferences
import app.session.ProfileActions
import com.rennonor.data.model.remote.delivery.order.HistoryOrderStatus
import com.ru.rennonor.Backend
import com.ru.rennonor.graphViewModel
import com.ru.rennonor.idleUntil
import delivery.UserRepository
import delivery.store.UserPreferences
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.history.filter.OrderFilterState

/** Order history: the user's orders filtered by status, and the latest order shown as the active one. */
@RunWith(RobolectricTestRunner::class)
class OrdersHistoryViewModelTest {

    @get:Rule val backend = Backend()
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Builds an order's JSON with the fields the list shows: number as title, time as date, and
     * status.
     */
    private fun order(id: String, number: String, status: String, time: String) =
        """{"order_id":"$id","order_number":"$number","address":{"street":"Тверская","building":"1"},
            "total_summ_with_sales":476.0,"time_of_order":"$time","order_status":"$status"}"""

    @Test
    fun filterByStatusListsMatchingOrdersAndLatestIsActive() {
        val token = UserRepository(UserPreferences(context, MainScope(), noActions), MeltavoPreferences(context, MainScope()))
            .getOrCreateUser().deliveryToken
        backend.server.addDeliveryOrder(token, order("o1", "6480-4983", "order_is_completed", "30.09.2024 16:32"))
        backend.server.addDeliveryOrder(token, order("o2", "6480-5001", "order_is_delivering", "01.10.2024 10:05"))

        val viewModel = graphViewModel(OrdersHistoryViewModel::class.java)
        // Filtering by COMPLETED must keep only o1; the filter is applied right after
        // construction, before any load is awaited.
        viewModel.applyFilter(OrderFilterState(statuses = listOf(HistoryOrderStatus.COMPLETED)))

        // Both conditions are awaited, so the state read below holds the filtered list and the
        // active order together.
        idleUntil { !viewModel.state.value.loading && viewModel.state.value.activeOrder != null }
        val state = viewModel.state.value
        // Only the completed order is listed; the delivering o2 is filtered out.
        assertEquals(listOf("6480-4983"), state.orders.map { it.title })
        assertEquals("30.09.2024 16:32", state.orders.single().date)
        // o2, still delivering, is the active order although the filter hides it from the list.
        assertEquals("6480-5001", state.activeOrder!!.title)
        assertEquals(HistoryOrderStatus.DELIVERING, state.activeOrder!!.status)
    }

    /**
     * No-op callbacks, needed only to build UserPreferences.
     */
    private val noActions = object : ProfileActions {
        override fun onBack() {}
        override fun onSkip() {}
        override fun onConfirm() {}
        override fun submitProfile(fullName: String, phone: String, email: String?) {}
        override fun onDismiss() {}
        override fun onRetry() {}
    }
}
