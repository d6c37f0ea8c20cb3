package com.rennonor.data.model.remote.stories

import java.io.Serializable
import rf.c_2

/**
 * Every field is nullable with a default. The active flag is an Int and counts as true only when
 * it equals 1.
 */
class Story(
    @c_2("id") val id: Int? = 0,
    @c_2("name") val name: String? = null,
    @c_2("order") val order: Int? = 0,
    @c_2("preview_path") val previewPath: String? = null,
    @c_2("story_event") val storyEvent: String? = null,
    @c_2("active") val active: Int? = 0,
    @c_2("screens") val screens: List<StorySlide>? = null,
) : Serializable
