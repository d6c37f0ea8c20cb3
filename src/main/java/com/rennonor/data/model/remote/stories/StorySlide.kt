/*
 * Gson model of one story slide; whiteText is an integer flag that the entity converter treats as
 * true only when it equals 1.
 */
package com.rennonor.data.model.remote.stories

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a slide missing a key, such as order, keeps that default of 0.
 */
class StorySlide(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("media_href") val mediaHref: String? = null,
    @SerializedName("media_path") val mediaPath: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("white_text") val whiteText: Int? = 0,
    @SerializedName("order") val order: Int? = 0,
) : Serializable
