package app.media

/**
 * Ready marks a cached result and carries no Media; Success carries the loaded one.
 */
sealed class MediaLoadState {
    object Loading : MediaLoadState()
    object Ready : MediaLoadState()
    object Expired : MediaLoadState()

    data class Error(val messageError: String? = null) : MediaLoadState()
    data class Success(val media: Media = Media()) : MediaLoadState()
}
