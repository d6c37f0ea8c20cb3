/*
 * Removes a lifecycle observer from its owner when Compose disposes the effect. After the screen
 * leaves composition, the observer registered in DisposableEffect gets no more events.
 */
package com.rennonor.delivery.ui.addresses.select.ui

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.DisposableEffectResult

class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val lifecycleObserver: LifecycleEventObserver
): DisposableEffectResult {

    override fun dispose() {
        owner.lifecycle.removeObserver(lifecycleObserver)
    }
}
