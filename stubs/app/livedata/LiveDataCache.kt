// Stand-in for the Jivo chat SDK's LiveDataCache (not served): MediaRepositoryImpl's load state
// per media URL.
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** One LiveData per key, kept for the cache's lifetime. */
class LiveDataCache<K, V> {
    private val values = HashMap<K, MutableLiveData<V>>()

    @Synchronized
    fun getOrPut(key: K, initial: V): LiveData<V> = values.getOrPut(key) { MutableLiveData(initial) }

    @Synchronized
    operator fun set(key: K, value: V) {
        values.getOrPut(key) { MutableLiveData() }.postValue(value)
    }
}
