/*
 * Wraps an upstream flow in a channel-flow operator so its buffer capacity, overflow policy and
 * context can be set; collecting passes each upstream value straight to the collector.
 */
package app.sharedflow

import app.channels.BufferOverflow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class BufferedFlow<T>(
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, T>(flow, context, capacity, onBufferOverflow) {
    /**
     * Returns a fresh instance over the same upstream that carries the given settings.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = BufferedFlow(flow, context, capacity, onBufferOverflow)

    override fun dataFlow(): Flow<T> = flow

    override suspend fun collectTo(collector: FlowCollector<T>) {
        flow.collect(collector)
    }
}
