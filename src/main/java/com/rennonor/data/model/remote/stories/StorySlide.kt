package com.rennonor.data.model.remote.stories

import java.io.Serializable
import rf.c_2

/**
 * whiteText is an Int flag, and the entity mapping treats only 1 as true.
 */
class StorySlide(
    @c_2("id") val id: Int? = 0,
    @c_2("media_href") val mediaHref: String? = null,
    @c_2("media_path") val mediaPath: String? = null,
    @c_2("link") val link: String? = null,
    @c_2("title") val title: String? = null,
    @c_2("text") val text: String? = null,
    @c_2("white_text") val whiteText: Int? = 0,
    @c_2("order") val order: Int? = 0,
) : Serializable
