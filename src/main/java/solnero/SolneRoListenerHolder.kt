package solnero

/**
 * Listeners stay in insertion order; duplicates are kept, and remove drops one occurrence.
 */
internal class SolneRoListenerHolder {

    private val listeners = mutableListOf<SolneRoListener>()

    fun addListener(listener: SolneRoListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: SolneRoListener) {
        listeners.remove(listener)
    }
}
