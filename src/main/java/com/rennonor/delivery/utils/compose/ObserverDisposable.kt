/*
 * Cleanup result for a DisposableEffect: when the effect leaves composition or its key changes,
 * dispose removes the observer from the owner's lifecycle.
 */
package com.rennonor.delivery.utils.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
