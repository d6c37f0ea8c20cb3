package com.rennonor.delivery.utils.compose

import android.content.BroadcastReceiver
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LifecycleOwner

@Composable
fun BroadcastManager(
    activity: ComponentActivity,
    lifecycleOwner: LifecycleOwner,
    intentFilter: String,
    broadcastReceiver: BroadcastReceiver
) {
    // Keyed on lifecycleOwner: if the owner changes, the old observer is removed and a new one is
    // attached to the new owner.
    DisposableEffect(lifecycleOwner) {
        // 1 - Define the lifecycle aware mecanism
        val observer = ReceiverLifecycleObserver(activity, broadcastReceiver, intentFilter)

        // 2 - Add this observer to the LifecycleOwner
        lifecycleOwner.lifecycle.addObserver(observer)

        // 3 - Return an object responsible of cleaning the effect
        ObserverDisposable(lifecycleOwner, observer)
    }
}
