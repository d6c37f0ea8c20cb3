/*
 * Converts a network story into the stored story-with-slides form, turning a null id or order into
 * 0.
 */
package com.rennonor.data.model.remote.stories

import com.rennonor.data.model.entity.stories.StoryEntity
import com.rennonor.data.model.entity.stories.StoryWithSlides

fun Story.toStoryWithSlides(): StoryWithSlides = StoryWithSlides(
    storyEntity = StoryEntity(
        id = this.id ?: 0,
        name = this.name,
        order = this.order ?: 0,
        previewPath = this.previewPath,
        storyEvent = this.storyEvent,
        active = this.active == 1,
    ),
    storySlides = screens?.map { it.toStorySlideEntity() }
        ?.onEach {
            // Slide entities are built with storyId 0, so each is relinked here to this story;
            // null screens give an empty slide list.
            it.storyId = this.id ?: 0
        } ?: listOf())
