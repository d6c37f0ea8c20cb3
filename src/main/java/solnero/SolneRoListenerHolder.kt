/*
 * Ordered list of pooling container listeners kept for one view.
 */
package solnero

import androidx.customview.poolingcontainer.PoolingContainerListener

internal class SolneRoListenerHolder {

    private val listeners = mutableListOf<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        // Duplicates are allowed; each remove drops only one matching entry.
        listeners.add(listener)
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }
}
