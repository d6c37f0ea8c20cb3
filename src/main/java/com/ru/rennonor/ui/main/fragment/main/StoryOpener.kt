/*
 * Starts the stories screen from the fragment's context with a one-story array or the whole list.
 */
package com.ru.rennonor.ui.main.fragment.main

import com.ru.rennonor.ui.stories.StoriesActivity
import com.rennonor.data.model.entity.stories.StoryWithSlides

internal class StoryOpener(
    private val stories: List<StoryWithSlides>,
    private val fragment: FragmentMain,
) {

    // Opens the story with the given id, or all stories when none matches.
    fun open(item: String?) {
        // Matching compares the id as text, so id 42 matches only the string "42"; a null item
        // matches nothing.
        val story = stories.firstOrNull { it.storyEntity.id.toString() == item }
        if (story != null) {
            StoriesActivity.start(fragment.requireContext(), 0, arrayOf(story))
        } else {
            // An empty story list still starts the screen, with an empty array.
            StoriesActivity.start(
                fragment.requireContext(),
                0,
                stories.toTypedArray(),
            )
        }
    }
}
