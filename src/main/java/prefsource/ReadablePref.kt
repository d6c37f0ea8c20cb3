package prefsource

/**
 * A stored value that can be read; a preference that does not read its value gives null.
 */
interface ReadablePref<T> {
    fun get(): T? = null
}
