/*
 * Collects pending deep-link values and opens stories for each one, always using the story list
 * that was fixed when this collector was built.
 */
package com.ru.rennonor.ui.main.fragment.main

import com.rennonor.data.model.entity.stories.StoryWithSlides
import kotlinx.coroutines.flow.collectLatest

internal class StoriesCollector(
    private val fragment: FragmentMain,
    private val stories: List<StoryWithSlides>,
) {

    suspend fun collectStories() {
        fragment.deepLinkViewModel.getPendingDeepLinkFlowStream().collectLatest { StoryOpener(stories, fragment).open(it) }
    }
}
