package app.media

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import app.executors.ExecutorProvider
import app.livedata.FileNameParser
import app.livedata.LiveDataCache
import app.livedata.loadSilentlyResource
import app.loader.LoadResult
import app.loader.ResourceLoader
import app.media.api.MediaApi
import java.util.regex.Pattern

class MediaRepositoryImpl(val api: MediaApi, private val schedulers: ExecutorProvider) : MediaRepository {
    private val cache: LiveDataCache<String, MediaLoadState> = LiveDataCache()

    override fun loadMedia(path: String): LiveData<MediaLoadState> {
        // Only media-service URLs need their info fetched; other paths are usable right away
        val state = if (mediaUrlPattern.matcher(path).matches()) {
            cache.getOrPut(path, MediaLoadState.Loading).also { data ->
                if (data.value is MediaLoadState.Loading) {
                    loadMediaInfo(path).loadSilentlyResource {
                        onCacheResult { cached -> if (cached) cache[path] = MediaLoadState.Ready }
                        onMediaLoaded { media ->
                            when {
                                media.isExpired -> cache[path] = MediaLoadState.Expired
                                else -> cache[path] = MediaLoadState.Success(media)
                            }
                        }
                        onMediaError { cache[path] = MediaLoadState.Error() }
                    }
                }
            }
        } else {
            // Other paths get a file name guessed from the URL and never enter Loading.
            val fileName = URLUtil.guessFileName(path, null, null)
            val item = Media(fileName, path)
            cache.getOrPut(path, MediaLoadState.Success(item))
        }
        return state
    }

    private fun loadMediaInfo(path: String): LiveData<LoadResult<Media>> {
        return ResourceLoader.Builder(schedulers)
            .source { api.getMediaInfo(path) }
            .map { headers ->
                val fileName = parseContentDisposition(headers)
                when {
                    // A non-empty file name marks the media as served by the media service,
                    // enabling thumbnail widths; empty headers mean expired.
                    fileName.isNotEmpty() -> Media(fileName, path, headers.isEmpty(), true)
                    else -> Media("", path, headers.isEmpty(), false)
                }
            }
            .build()
            .load()
    }

    private fun parseContentDisposition(headers: Map<String, List<String>>?): String {
        // Only the first content-disposition value is read; a missing map or header passes null to
        // the parser.
        val disposition = headers?.get("content-disposition")?.get(0)
        return FileNameParser.parseFileName(disposition)
    }

    companion object {
        private val mediaUrlPattern: Pattern = Pattern.compile("https://media.*\\.chatservice\\.example.*")
    }
}
