// Stand-in for the Jivo chat SDK's loadSilentlyResource (not served): hands a loader's first
// result to MediaRepositoryImpl's callbacks without a lifecycle owner.
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.loader.LoadResult

/** What to do with a loaded media resource. */
class ResourceCallbacks<T> {
    internal var cacheResult: (Boolean) -> Unit = {}
    internal var loaded: (T) -> Unit = {}
    internal var failed: (Throwable) -> Unit = {}

    fun onCacheResult(block: (Boolean) -> Unit) {
        cacheResult = block
    }

    fun onMediaLoaded(block: (T) -> Unit) {
        loaded = block
    }

    fun onMediaError(block: (Throwable) -> Unit) {
        failed = block
    }
}

/** Observes the first result without a lifecycle owner and hands it to the callbacks. */
fun <T> LiveData<LoadResult<T>>.loadSilentlyResource(block: ResourceCallbacks<T>.() -> Unit) {
    val callbacks = ResourceCallbacks<T>().apply(block)
    observeForever(object : Observer<LoadResult<T>> {
        override fun onChanged(value: LoadResult<T>) {
            removeObserver(this)
            when (value) {
                is LoadResult.Success -> {
                    callbacks.cacheResult(value.fromCache)
                    callbacks.loaded(value.data)
                }
                is LoadResult.Error -> callbacks.failed(value.error)
            }
        }
    })
}
