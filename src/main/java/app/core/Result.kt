package app.core

/**
 * Progress carries no data; T is kept so all three cases share one Result<T>.
 */
sealed class Result<out T> {
    data class Progress<T>(val loading: Boolean) : Result<T>()
    data class Success<T>(val data: T) : Result<T>()
    data class Failure<T>(val e: Throwable) : Result<T>()

    /**
     * These factories return the base type, so inference yields Result<T> rather than a subclass.
     */
    companion object {
        fun <T> success(data: T): Result<T> = Success(data)
        fun <T> progress(isLoading: Boolean): Result<T> = Progress<T>(isLoading)
        fun <T> failure(e: Throwable): Result<T> = Failure<T>(e)
    }
}
