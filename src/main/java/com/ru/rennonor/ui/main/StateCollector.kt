/*
 * Flow collector that refreshes the activity's content when it receives NoOp.NoOpImpl.
 */
package com.ru.rennonor.ui.main

import kotlinx.coroutines.flow.FlowCollector
import noop.NoOp

internal class StateCollector(
    private val activity: MainActivity,
) : FlowCollector<NoOp> {

    override suspend fun emit(value: NoOp) {
        // Other NoOp values are ignored.
        if (value == NoOp.NoOpImpl) activity.refreshContent()
    }
}
