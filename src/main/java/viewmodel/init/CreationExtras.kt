package viewmodel.init

abstract class CreationExtras {

    abstract operator fun <T> get(key: Key<T>): T?

    internal val map: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     *  Key for the elements of [CreationExtras]
     *  @param T type of an element associated with this key.
     */
    interface Key<T>

    /**
     * Empty [CreationExtras]
     */
    object Empty : CreationExtras() {
        // Holds nothing, so get returns null for every key.
        override fun <T> get(key: Key<T>) : T? = null
    }

}
