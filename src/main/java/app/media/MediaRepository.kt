package app.media

import androidx.lifecycle.LiveData

interface MediaRepository {
    /**
     * Emits the loading state of the media at path as it changes.
     */
    fun loadMedia(path: String): LiveData<MediaLoadState>
}
