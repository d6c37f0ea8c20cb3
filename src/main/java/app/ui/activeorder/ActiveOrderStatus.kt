/*
 * Reloads the order history whenever an "update_order_details" broadcast arrives, by passing a
 * receiver to BroadcastManager with the given activity and lifecycle owner.
 */
package app.ui.activeorder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import com.rennonor.delivery.ui.history.list.ui.OrdersHistoryViewModel
import com.rennonor.delivery.utils.compose.BroadcastManager

@Composable
fun ActiveOrderStatus(
    activity: ComponentActivity,
    lifecycleOwner: LifecycleOwner,
    ordersHistoryViewModel: OrdersHistoryViewModel
) {
    // remember keeps one receiver instance across recompositions, so BroadcastManager gets the
    // same object each time.
    val receiver = remember {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                ordersHistoryViewModel.loadOrders()
            }
        }
    }

    BroadcastManager(
        activity,
        lifecycleOwner,
        "update_order_details",
        receiver
    )
}
