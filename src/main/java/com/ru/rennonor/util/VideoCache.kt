/*
 * Keeps one ExoPlayer SimpleCache in the app cache directory, created on first request and
 * evicting least recently used data beyond 100 MiB; ExoPlayer allows one SimpleCache per folder.
 */
package com.ru.rennonor.util

import android.content.Context

import com.google.android.exoplayer2.upstream.cache.SimpleCache

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor

object VideoCache {
    private var instance: SimpleCache? = null

    fun getInstance(context: Context): SimpleCache {
        if (instance == null) {
            instance = SimpleCache(
                context.cacheDir,
                LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024)
            )
        }
        return instance!!
    }
}
