/*
 * Removes the observer from the owner's lifecycle when the Compose DisposableEffect ends, so no
 * events reach it afterwards.
 */
package com.rennonor.delivery.ui.history.details.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {

    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }

}
