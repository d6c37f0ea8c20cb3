/*
 * Opens the stories screen at the tapped position and passes the whole story list as an array.
 */
package com.ru.rennonor.ui.main.fragment.main

import com.ru.rennonor.ui.stories.StoriesActivity
import com.rennonor.data.model.entity.stories.StoryWithSlides

class StoriesClickHandler(
    private val main: FragmentMain,
    private val stories: List<StoryWithSlides>
) {

    fun openStoriesAt(position: Int) {
        // The click is tracked even when the list is empty and no screen opens.
        main.analytics.trackEvent("click_view_stories")
        if (stories.isNotEmpty()) {
            StoriesActivity.start(
                context = main.requireContext(),
                position = position,
                stories = stories.toTypedArray()
            )
        }
    }
}
