package prefstore

import prefsource.ReadablePref

/**
 * A stored value that can be written (and read, where the implementation reads it).
 */
interface Preference<T> : ReadablePref<T> {
    fun set(value: T)
}
