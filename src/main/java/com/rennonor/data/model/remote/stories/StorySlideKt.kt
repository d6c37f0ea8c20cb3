package com.rennonor.data.model.remote.stories

import android.media.MediaMetadataRetriever
import com.rennonor.data.model.entity.stories.StorySlideEntity

fun StorySlide.toStorySlideEntity(): StorySlideEntity {
    return StorySlideEntity(
        id ?: 0,
        0,
        mediaHref,
        link,
        title,
        text,
        whiteText == 1,
        order ?: 0
    ).apply {
        // Video slides get their duration read from the media metadata
        if (this@toStorySlideEntity.mediaHref?.endsWith("mp4") == true) {
            val mmr = MediaMetadataRetriever()
            try {
                // Opening a remote source blocks the calling thread and throws if it cannot be read.
                mmr.setDataSource(this@toStorySlideEntity.mediaHref ?: "", mapOf())
                val duration =
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
                // The duration is in milliseconds. If the key is missing, the entity keeps its
                // default.
                duration?.let {
                    this.duration = it
                }
            } catch (e: Exception) {
                // The source could not be read; the entity keeps its default duration.
            } finally {
                mmr.release()
            }
        }
    }
}
