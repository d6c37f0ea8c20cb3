/*
 * Gson model of a story and its slides, made Serializable so the whole object can be serialized by
 * Java.
 */
package com.rennonor.data.model.remote.stories

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * active is an integer flag: the converter to StoryWithSlides treats only 1 as true.
 */
class Story(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("order") val order: Int? = 0,
    @SerializedName("preview_path") val previewPath: String? = null,
    @SerializedName("story_event") val storyEvent: String? = null,
    @SerializedName("active") val active: Int? = 0,
    @SerializedName("screens") val screens: List<StorySlide>? = null,
) : Serializable
