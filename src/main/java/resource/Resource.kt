package resource

/**
 * State of a one-off request: in progress, done with data, or failed.
 */
sealed class Resource<out T> {
    data class Loading(val loading: Boolean) : Resource<Nothing>()
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val exception: Throwable) : Resource<Nothing>()

    companion object {
        fun <T> success(data: T): Resource<T> = Success(data)
        fun <T> loading(loading: Boolean): Resource<T> = Loading(loading)
        fun <T> error(exception: Throwable): Resource<T> = Error(exception)
    }
}
