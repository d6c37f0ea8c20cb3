/*
 * Creates the delivery user through UserRepository to get its delivery token, registers one order
 * under that token on the Backend rule, and builds OrderDetailsViewModel with the order's id in
 * its SavedStateHandle. loadOrder and cancelOrder are called in turn, each followed by idling the
 * looper until uiState shows the result. The no-op ProfileActions is there only to build
 * UserPreferences.
 */
package com.rennonor.delivery.ui.history.details.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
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
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Order details: the order opened from history loads, and cancelling it shows it cancelled. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsViewModelTest {

    @get:Rule val backend = Backend()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun openedOrderLoadsAndCancelShowsItCancelled() {
        // The view model's requests carry this token, so the order must be added under the same
        // one.
        val token = UserRepository(UserPreferences(context, MainScope(), noActions), MeltavoPreferences(context, MainScope()))
            .getOrCreateUser().deliveryToken
        backend.server.addDeliveryOrder(token, """{"order_id":"o7","order_number":"6480-5001","order_status":"order_received",
            "reject_order_is_available":true,"cheque":"https://ofd.example/c/7","address":{"street":"Тверская"},
            "total_summ_with_sales":476.0,"time_of_order":"01.10.2024 10:05"}""")

        // The order_id key in the handle names the order to load; o7 matches the order added
        // above.
        val viewModel = graphViewModel(OrderDetailsViewModel::class.java, SavedStateHandle(mapOf("order_id" to "o7")))
        viewModel.loadOrder()
        idleUntil { viewModel.uiState.value.orderDetails != null }
        // order_received maps to RECEIVED, and the order starts out cancellable.
        assertEquals(HistoryOrderStatus.RECEIVED, viewModel.uiState.value.orderDetails!!.status)
        assertEquals(true, viewModel.uiState.value.orderDetails!!.rejectOrderIsAvailable)

        viewModel.cancelOrder()
        // Waiting for loading to end as well as for the status makes the state read below final.
        idleUntil { viewModel.uiState.value.orderDetails?.status == HistoryOrderStatus.CANCELED && !viewModel.uiState.value.loading }
        // A cancelled order no longer offers rejection.
        assertFalse(viewModel.uiState.value.orderDetails!!.rejectOrderIsAvailable)
    }

    /**
     * Every callback does nothing; the profile flow is never driven here.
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
