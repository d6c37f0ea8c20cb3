package com.rennonor.common.utils

import app.core.RetryController
import app.core.RetryController.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

/**
 * Values from both flows interleave as they arrive, with no order between them; the result
 * completes once both complete.
 */
infix fun <T> Flow<T>.mergeWith(another: Flow<T>): Flow<T> = merge(this, another)

/**
 * Collects the flow from [flowProvider] each time this trigger switches to RETRYING
 * and sets the trigger back to IDLE for every emitted value.
 */
fun <T> RetryController.retryOnTrigger(
    flowProvider: () -> Flow<T>
): Flow<T> = state
    .filter { it == State.RETRYING }
    .flatMapConcat { flowProvider() }
    .onEach { state.value = State.IDLE }
