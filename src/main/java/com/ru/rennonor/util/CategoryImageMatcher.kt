/*
 * Maps a category id to background and foreground drawables, with a fixed default for each.
 */
package com.ru.rennonor.util

import com.ru.rennonor.R

object CategoryImageMatcher {

    private val backgroundMap = mapOf<Int, Int>()

    private val foregroundMap = mapOf<Int, Int>()

    fun getBackgroundResource(id: Int): Int {
        // An id with no entry in the map gets DEFAULT_BACKGROUND.
        return backgroundMap[id] ?: DEFAULT_BACKGROUND
    }

    fun getForegroundResource(id: Int): Int {
        // An id with no entry in the map gets DEFAULT_FOREGROUND.
        return foregroundMap[id] ?: DEFAULT_FOREGROUND
    }

    const val DEFAULT_BACKGROUND = R.drawable.ellipse_favorite_category

    const val DEFAULT_FOREGROUND = R.drawable.some_fish
}
