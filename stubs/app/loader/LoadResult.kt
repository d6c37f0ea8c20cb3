// Stand-in for the Jivo chat SDK's loader result (not served), read by MediaRepositoryImpl.
package app.loader

/** What a ResourceLoader got: the data, or why it failed. */
sealed class LoadResult<out T> {
    data class Success<T>(val data: T, val fromCache: Boolean = false) : LoadResult<T>()
    data class Error(val error: Throwable) : LoadResult<Nothing>()
}
