// Stand-in for the Jivo chat SDK's ResourceLoader (not served): runs MediaRepositoryImpl's media
// request on the I/O executor.
package app.loader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.executors.ExecutorProvider

/** Runs source on the I/O executor and posts its result once. */
class ResourceLoader<T> private constructor(private val executors: ExecutorProvider, private val source: () -> T) {

    fun load(): LiveData<LoadResult<T>> {
        val result = MutableLiveData<LoadResult<T>>()
        executors.ioExecutor().execute {
            result.postValue(
                try {
                    LoadResult.Success(source())
                } catch (e: Exception) {
                    LoadResult.Error(e)
                }
            )
        }
        return result
    }

    class Builder(private val executors: ExecutorProvider) {
        fun <S> source(source: () -> S): Steps<S> = Steps(executors, source)
    }

    class Steps<S>(private val executors: ExecutorProvider, private val source: () -> S) {
        fun <T> map(mapper: (S) -> T): Steps<T> = Steps(executors) { mapper(source()) }

        fun build(): ResourceLoader<S> = ResourceLoader(executors, source)
    }
}
