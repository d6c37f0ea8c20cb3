/*
 * Keeps a BroadcastReceiver registered with the activity's LocalBroadcastManager only between
 * resume and pause of the observed lifecycle. On each resume the filter string becomes a
 * single-action IntentFilter, and every other event is ignored. Added to an already-resumed owner,
 * it still receives ON_RESUME because the lifecycle replays events.
 */
package com.rennonor.delivery.utils.compose

import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ReceiverLifecycleObserver(
    private val activity: ComponentActivity,
    private val receiver: BroadcastReceiver,
    private val intentFilter: String
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                LocalBroadcastManager.getInstance(activity).registerReceiver(
                    receiver,
                    IntentFilter(intentFilter)
                )
            }

            Lifecycle.Event.ON_PAUSE -> {
                // Undoes the registration made on ON_RESUME.
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
            }

            else -> {}
        }
    }
}
