/*
 * Turns the backend's callback-based layout updates for one activity into a cold Flow. Each
 * collection registers its own consumer, passes values through a buffered channel to the
 * collector, and unregisters that consumer when collection ends or is cancelled.
 */
package androidx.window.layout

import android.app.Activity
import androidx.core.util.Consumer
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class WindowInfoTrackerImpl(
    private val windowMetricsCalculator: WindowMetricsCalculator,
    private val windowBackend: WindowBackend
) : WindowInfoTracker {

    override fun windowLayoutInfo(activity: Activity): Flow<WindowLayoutInfo> {
        return flow {
            // Holds up to 10 pending values. When the collector falls behind, trySend drops the
            // oldest value, so the backend callback never blocks.
            val channelConsumer = Channel<WindowLayoutInfo>(
                capacity = 10, 
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
            val consumer = Consumer<WindowLayoutInfo> { value ->
                channelConsumer.trySend(value)
            }
            windowBackend.registerLayoutChangeCallback(activity, Runnable::run, consumer)
            try {
                for (value in channelConsumer) {
                    emit(value)
                }
            } finally {
                windowBackend.unregisterLayoutChangeCallback(consumer)
            }
        }
    }

    companion object
}
