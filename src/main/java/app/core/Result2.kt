package app.core

/**
 * Progress carries no data; T is kept so all three cases share one Result2<T>.
 */
sealed class Result2<out T> {
    data class Progress<T>(val loading: Boolean) : Result2<T>()
    data class Success<T>(val data: T) : Result2<T>()
    data class Failure<T>(val e: Throwable) : Result2<T>()

    /**
     * These factories return the base type, so inference yields Result2<T> rather than a subclass.
     */
    companion object {
        fun <T> success(data: T): Result2<T> = Success(data)
        fun <T> progress(isLoading: Boolean): Result2<T> = Progress<T>(isLoading)
        fun <T> failure(e: Throwable): Result2<T> = Failure<T>(e)
    }
}
